// Stands in for the app's backend server: the in-memory store behind SnsServer's 16 endpoints, seeded from JSON.
package com.ct.rantu.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Topics with their camps and members, users, comments, replies, hot reviews and talents. Each
 * operation reads the request's {@code data} and answers the response's {@code result.data}
 * (null when the response has none), or throws a {@link Refusal}. Times are epoch milliseconds;
 * the seed gives them relative to the moment it is loaded.
 */
final class SnsStore {

    static final int STATE_OK = 2000000;
    static final int BAD_REQUEST = 4000001;
    static final int NOT_LOGGED_IN = 4010001;
    static final int NOT_YOURS = 4030001;
    static final int NO_CAMP = 4030002;
    static final int NOT_FOUND = 4040001;
    static final int COMMENT_DELETED = 5001001;
    static final int LIKE_COMMENT_GONE = 5005001;
    static final int JOIN_CLOSED = 5005004;
    static final int JOIN_REPEATED = 5005005;
    static final int TOPIC_ENDED = 5005054;

    /** Comment list sort types: newest first, hottest (likes + replies), ranked by likes. */
    static final int SORT_NEWEST = 1;
    static final int SORT_HOT = 2;
    static final int SORT_RANK = 3;

    /** A user's attitude to a comment, reply or review, and the like types that set it. */
    static final int ATTITUDE_NONE = 0;
    static final int ATTITUDE_LIKE = 1;
    static final int ATTITUDE_UNLIKE = 2;

    /** objType of PK comments and replies; their objId is the topic id. */
    static final int OBJ_TYPE_PK = 1;

    /**
     * A refused request: the answer carries this code and message in result.state.
     */
    static final class Refusal extends Exception {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Seed {
        List<User> users = new ArrayList<>();
        List<Topic> topics = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        List<Reply> replies = new ArrayList<>();
        List<Review> reviews = new ArrayList<>();
        List<Talent> talents = new ArrayList<>();
    }

    static class User {
        long ucid;
        long rtid;
        String nickName;
        String avatar;
        int gender;
        List<Equipment> equipments = new ArrayList<>();
    }

    /** Serialised as it is: its field names are the wire names. */
    static class Equipment {
        long id;
        int type;
        int styleType;
        String name;
        String description;
        String styleImgUrl;
    }

    static class Topic {
        long topicId;
        String title;
        String content;
        String imgUrl;
        int type;
        long startsInSeconds;
        long endsInSeconds;
        List<Camp> camps = new ArrayList<>();
        List<Member> members = new ArrayList<>();
        transient long startTime;
        transient long endTime;
    }

    static class Camp {
        long campId;
        int campType;
        String content;
        int supporterCount;
    }

    /** A user's place in a camp of a topic. */
    static class Member {
        long id;
        long ucid;
        long campId;
    }

    /** What comments, replies and reviews share: an author, a time, likes and unlikes. */
    static class Post {
        long ucid;
        String content;
        int contentType;
        long secondsAgo;
        int likeCount;
        int unlikeCount;
        Map<Long, Integer> attitudes = new HashMap<>();
        boolean deleted;
        transient long modifyTime;

        int attitude(long uid) {
            Integer value = attitudes.get(uid);
            return value == null ? ATTITUDE_NONE : value;
        }
    }

    static class Comment extends Post {
        String commentId;
        long topicId;
        String phoneModel;
    }

    static class Reply extends Post {
        String replyId;
        String commentId;
        long replyToUcid;
    }

    static class Review extends Post {
        String recordId;
        String reviewId;
        int gameId;
        String gameName;
        String phoneModel;
        int replyCount;
        String userTotalScore;
        List<Addition> additions = new ArrayList<>();
        List<DimensionScore> dimensionScores = new ArrayList<>();
        List<TagInfo> tagInfoList = new ArrayList<>();
    }

    static class Addition {
        String additionId;
        String content;
        int contentType;
        long secondsAgo;
    }

    /** Serialised as it is. */
    static class DimensionScore {
        long dimensionId;
        String score;
        String name;
    }

    /** Serialised as it is. */
    static class TagInfo {
        int tagId;
        String tagName;
        String tagUrl;
        int tagType;
        String typeName;
    }

    static class Talent {
        long ucid;
        int gameId;
        String gameName;
        int likeCount;
        String reviewId;
        int type;
        int userNiceOrder;
    }

    private final Gson gson = new Gson();
    private final long loadTime;
    private final Seed seed;
    private long nextPostId;
    private long nextMemberId;

    private SnsStore(Seed seed, long loadTime) {
        this.seed = seed;
        this.loadTime = loadTime;
        for (Topic topic : seed.topics) {
            topic.startTime = loadTime + topic.startsInSeconds * 1000;
            topic.endTime = loadTime + topic.endsInSeconds * 1000;
            for (Member member : topic.members) {
                member.id = ++nextMemberId;
            }
        }
        for (Comment comment : seed.comments) {
            comment.modifyTime = loadTime - comment.secondsAgo * 1000;
            nextPostId = Math.max(nextPostId, numericId(comment.commentId));
        }
        for (Reply reply : seed.replies) {
            reply.modifyTime = loadTime - reply.secondsAgo * 1000;
            nextPostId = Math.max(nextPostId, numericId(reply.replyId));
        }
        for (Review review : seed.reviews) {
            review.modifyTime = loadTime - review.secondsAgo * 1000;
        }
    }

    static SnsStore load(Reader seedJson, long now) {
        return new SnsStore(new Gson().fromJson(seedJson, Seed.class), now);
    }

    // ---- topics

    JsonObject top(JsonObject data) throws Refusal {
        int topCount = (int) requireLong(data, "topCount");
        final long now = now();
        List<Topic> topics = new ArrayList<>(seed.topics);
        // ongoing first, then those not started, then the ended; the latest start first within each
        Collections.sort(topics, new Comparator<Topic>() {
            @Override
            public int compare(Topic a, Topic b) {
                int byPhase = Integer.compare(phase(a, now), phase(b, now));
                return byPhase != 0 ? byPhase : Long.compare(b.startTime, a.startTime);
            }
        });
        JsonArray list = new JsonArray();
        for (int i = 0; i < topics.size() && i < topCount; i++) {
            list.add(topicJson(topics.get(i), now));
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    JsonObject topicDetail(JsonObject data, long headerUid) throws Refusal {
        long uid = asker(data, headerUid);
        Topic topic = topic(requireLong(data, "topicId"));
        JsonObject out = new JsonObject();
        out.add("topicInfo", topicJson(topic, now()));
        Member member = member(topic, uid);
        out.addProperty("joinStatus", member != null ? 1 : 0);
        if (member != null) {
            out.add("userCamp", userCampJson(topic, member, uid));
        }
        return out;
    }

    JsonObject joinCamp(JsonObject data, long headerUid) throws Refusal {
        long uid = requireLogin(data, headerUid);
        Topic topic = topic(requireLong(data, "topicId"));
        long campId = requireLong(data, "campId");
        Camp camp = null;
        for (Camp c : topic.camps) {
            if (c.campId == campId) {
                camp = c;
            }
        }
        if (camp == null) {
            throw new Refusal(BAD_REQUEST, "no such camp");
        }
        if (phase(topic, now()) != 0) {
            throw new Refusal(JOIN_CLOSED, "the topic is not open");
        }
        if (member(topic, uid) != null) {
            throw new Refusal(JOIN_REPEATED, "already joined");
        }
        Member member = new Member();
        member.id = ++nextMemberId;
        member.ucid = uid;
        member.campId = campId;
        topic.members.add(member);
        camp.supporterCount++;
        return null;
    }

    // ---- comments

    JsonObject commentList(JsonObject data, long headerUid) throws Refusal {
        final long uid = asker(data, headerUid);
        Topic topic = topic(requireLong(data, "topicId"));
        Long type = optLong(data, "type");
        int sortType = type == null ? SORT_NEWEST : type.intValue();
        List<Comment> sorted = sortedComments(topic, sortType);

        List<Comment> ranked = new ArrayList<>();
        for (Comment comment : sorted) {
            if (!comment.deleted) {
                ranked.add(comment);
            }
        }
        String cursor = optString(data, "lastRecordId");
        List<Comment> shown = page(sorted, cursor, data, new Visible<Comment>() {
            @Override
            public boolean test(Comment comment) {
                return !comment.deleted && (uid <= 0 || comment.ucid != uid);
            }

            @Override
            public String id(Comment comment) {
                return comment.commentId;
            }
        });

        JsonObject out = new JsonObject();
        if (isFirstPage(cursor) && pageNumber(data) <= 1) {
            Comment own = null;
            for (Comment comment : ranked) {
                if (uid > 0 && comment.ucid == uid && (own == null || comment.modifyTime > own.modifyTime)) {
                    own = comment;
                }
            }
            if (own != null) {
                out.add("ownerComment", commentEntry(topic, own, uid, ranked.indexOf(own) + 1));
            }
        }
        JsonArray list = new JsonArray();
        for (Comment comment : shown) {
            list.add(commentEntry(topic, comment, uid, ranked.indexOf(comment) + 1));
        }
        out.add("list", list);
        return out;
    }

    JsonObject commentDetail(JsonObject data, long headerUid) throws Refusal {
        long uid = asker(data, headerUid);
        Comment comment = liveComment(requireString(data, "commentId"), COMMENT_DELETED);
        Topic topic = topic(comment.topicId);
        JsonObject out = new JsonObject();
        out.add("commentInfo", commentInfo(comment, uid));
        out.add("userCamp", userCampJson(topic, member(topic, comment.ucid), comment.ucid));
        return out;
    }

    JsonObject mostLiked(JsonObject data, long headerUid) throws Refusal {
        long uid = asker(data, headerUid);
        Topic topic = topic(requireLong(data, "topicId"));
        JsonObject out = new JsonObject();
        Comment positive = mostLiked(topic, 1);
        Comment opposite = mostLiked(topic, 2);
        if (positive != null) {
            JsonObject side = new JsonObject();
            side.add("commentInfo", commentInfo(positive, uid));
            out.add("positiveComment", side);
        }
        if (opposite != null) {
            JsonObject side = new JsonObject();
            side.add("commentInfo", commentInfo(opposite, uid));
            out.add("oppositeComment", side);
        }
        return out;
    }

    JsonObject commentCount(JsonObject data) throws Refusal {
        Topic topic = topic(requireLong(data, "topicId"));
        int count = 0;
        for (Comment comment : seed.comments) {
            if (comment.topicId == topic.topicId && !comment.deleted) {
                count++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("commentCount", count);
        return out;
    }

    JsonObject addComment(JsonObject data, long headerUid) throws Refusal {
        long uid = requireLogin(data, headerUid);
        Topic topic = topic(requireLong(data, "topicId"));
        if (now() >= topic.endTime) {
            throw new Refusal(TOPIC_ENDED, "the topic has ended");
        }
        if (member(topic, uid) == null) {
            throw new Refusal(NO_CAMP, "join a camp first");
        }
        String content = requireString(data, "content");
        Comment comment = new Comment();
        comment.commentId = String.valueOf(++nextPostId);
        comment.topicId = topic.topicId;
        comment.ucid = uid;
        comment.content = content;
        comment.phoneModel = optString(data, "phoneModel");
        comment.modifyTime = now();
        seed.comments.add(comment);
        JsonObject out = new JsonObject();
        out.addProperty("commentId", comment.commentId);
        return out;
    }

    JsonObject likeComment(JsonObject data, long headerUid) throws Refusal {
        long uid = requireLogin(data, headerUid);
        Comment comment = liveComment(requireString(data, "commentId"), LIKE_COMMENT_GONE);
        if (now() >= topic(comment.topicId).endTime) {
            throw new Refusal(TOPIC_ENDED, "the topic has ended");
        }
        applyAttitude(comment, uid, (int) requireLong(data, "likeType"));
        return null;
    }

    JsonObject deleteComment(JsonObject data, long headerUid) throws Refusal {
        long uid = requireLogin(data, headerUid);
        Comment comment = liveComment(requireString(data, "commentId"), COMMENT_DELETED);
        if (comment.ucid != uid) {
            throw new Refusal(NOT_YOURS, "not your comment");
        }
        comment.deleted = true;
        return null;
    }

    // ---- replies

    JsonObject replyList(JsonObject data, long headerUid) throws Refusal {
        long uid = asker(data, headerUid);
        Comment comment = liveComment(requireString(data, "commentId"), COMMENT_DELETED);
        List<Reply> replies = new ArrayList<>();
        for (Reply reply : seed.replies) {
            if (reply.commentId.equals(comment.commentId)) {
                replies.add(reply);
            }
        }
        // oldest first, as a conversation reads
        Collections.sort(replies, new Comparator<Reply>() {
            @Override
            public int compare(Reply a, Reply b) {
                int byTime = Long.compare(a.modifyTime, b.modifyTime);
                return byTime != 0 ? byTime : Long.compare(numericId(a.replyId), numericId(b.replyId));
            }
        });
        List<Reply> shown = page(replies, optString(data, "lastRecordId"), data, new Visible<Reply>() {
            @Override
            public boolean test(Reply reply) {
                return !reply.deleted;
            }

            @Override
            public String id(Reply reply) {
                return reply.replyId;
            }
        });
        JsonArray list = new JsonArray();
        for (Reply reply : shown) {
            JsonObject entry = new JsonObject();
            entry.add("replyInfo", replyInfo(comment, reply, uid));
            list.add(entry);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    JsonObject likeReply(JsonObject data, long headerUid) throws Refusal {
        long uid = requireLogin(data, headerUid);
        Reply reply = liveReply(String.valueOf(requireLong(data, "replyId")));
        Comment comment = liveComment(reply.commentId, COMMENT_DELETED);
        if (now() >= topic(comment.topicId).endTime) {
            throw new Refusal(TOPIC_ENDED, "the topic has ended");
        }
        applyAttitude(reply, uid, (int) requireLong(data, "likeType"));
        return new JsonObject();
    }

    JsonObject addReply(JsonObject data, long headerUid) throws Refusal {
        long uid = requireLogin(data, headerUid);
        Comment comment = liveComment(requireString(data, "commentId"), COMMENT_DELETED);
        if (now() >= topic(comment.topicId).endTime) {
            throw new Refusal(TOPIC_ENDED, "the topic has ended");
        }
        String content = requireString(data, "content");
        Long replyToUcid = optLong(data, "replyToUcid");
        Reply reply = new Reply();
        reply.replyId = String.valueOf(++nextPostId);
        reply.commentId = comment.commentId;
        reply.ucid = uid;
        reply.replyToUcid = replyToUcid != null && replyToUcid > 0 ? replyToUcid : comment.ucid;
        reply.content = content;
        reply.modifyTime = now();
        seed.replies.add(reply);
        JsonObject out = new JsonObject();
        out.addProperty("replyId", reply.replyId);
        return out;
    }

    JsonObject deleteReply(JsonObject data, long headerUid) throws Refusal {
        long uid = requireLogin(data, headerUid);
        Reply reply = liveReply(requireString(data, "replyId"));
        String commentId = optString(data, "commentId");
        if (commentId != null && !commentId.equals(reply.commentId)) {
            throw new Refusal(NOT_FOUND, "no such reply on this comment");
        }
        if (reply.ucid != uid) {
            throw new Refusal(NOT_YOURS, "not your reply");
        }
        reply.deleted = true;
        return new JsonObject();
    }

    // ---- reviews and talents

    JsonObject hotReviews(JsonObject data, long headerUid) throws Refusal {
        long uid = asker(data, headerUid);
        List<Review> reviews = new ArrayList<>(seed.reviews);
        // the most liked first, the newest first among equals
        Collections.sort(reviews, new Comparator<Review>() {
            @Override
            public int compare(Review a, Review b) {
                int byLikes = Integer.compare(b.likeCount, a.likeCount);
                return byLikes != 0 ? byLikes : Long.compare(b.modifyTime, a.modifyTime);
            }
        });
        List<Review> shown = page(reviews, optString(data, "lastRecordId"), data, new Visible<Review>() {
            @Override
            public boolean test(Review review) {
                return !review.deleted;
            }

            @Override
            public String id(Review review) {
                return review.recordId;
            }
        });
        JsonArray list = new JsonArray();
        int total = 0;
        for (Review review : reviews) {
            if (!review.deleted) {
                total++;
            }
        }
        for (Review review : shown) {
            list.add(reviewJson(review, uid));
        }
        JsonObject out = new JsonObject();
        out.addProperty("totalCount", total);
        out.add("reviewList", list);
        return out;
    }

    JsonObject talents() {
        List<Talent> talents = new ArrayList<>(seed.talents);
        // the most liked first; the sort is stable, so equals keep the seed's order
        Collections.sort(talents, new Comparator<Talent>() {
            @Override
            public int compare(Talent a, Talent b) {
                return Integer.compare(b.likeCount, a.likeCount);
            }
        });
        JsonArray list = new JsonArray();
        for (int i = 0; i < talents.size(); i++) {
            Talent talent = talents.get(i);
            JsonObject entry = new JsonObject();
            entry.addProperty("gameId", talent.gameId);
            entry.addProperty("gameName", talent.gameName);
            entry.addProperty("likeCount", talent.likeCount);
            entry.addProperty("order", i + 1);
            entry.addProperty("userNiceOrder", talent.userNiceOrder);
            entry.addProperty("reviewId", talent.reviewId);
            entry.addProperty("type", talent.type);
            entry.add("userInfo", userInfo(talent.ucid));
            list.add(entry);
        }
        JsonObject out = new JsonObject();
        out.add("recommendList", list);
        return out;
    }

    // ---- lookups and rules

    private long now() {
        return System.currentTimeMillis();
    }

    /**
     * 0 while the topic is open (start <= now < end), 1 before its start, 2 after its end.
     */
    private static int phase(Topic topic, long now) {
        if (now < topic.startTime) {
            return 1;
        }
        return now < topic.endTime ? 0 : 2;
    }

    /**
     * The request's ucid when it names a user, else the header's; 0 is nobody.
     */
    private static long asker(JsonObject data, long headerUid) throws Refusal {
        Long ucid = optLong(data, "ucid");
        long uid = ucid != null && ucid > 0 ? ucid : headerUid;
        return uid > 0 ? uid : 0;
    }

    private static long requireLogin(JsonObject data, long headerUid) throws Refusal {
        long uid = asker(data, headerUid);
        if (uid <= 0) {
            throw new Refusal(NOT_LOGGED_IN, "not logged in");
        }
        return uid;
    }

    private Topic topic(long topicId) throws Refusal {
        for (Topic topic : seed.topics) {
            if (topic.topicId == topicId) {
                return topic;
            }
        }
        throw new Refusal(NOT_FOUND, "no such topic");
    }

    private static Member member(Topic topic, long uid) {
        if (uid <= 0) {
            return null;
        }
        for (Member member : topic.members) {
            if (member.ucid == uid) {
                return member;
            }
        }
        return null;
    }

    private static Camp camp(Topic topic, long campId) {
        for (Camp camp : topic.camps) {
            if (camp.campId == campId) {
                return camp;
            }
        }
        return null;
    }

    private Comment liveComment(String commentId, int goneCode) throws Refusal {
        for (Comment comment : seed.comments) {
            if (comment.commentId.equals(commentId)) {
                if (comment.deleted) {
                    break;
                }
                return comment;
            }
        }
        throw new Refusal(goneCode, "the comment is deleted or unknown");
    }

    private Reply liveReply(String replyId) throws Refusal {
        for (Reply reply : seed.replies) {
            if (reply.replyId.equals(replyId) && !reply.deleted) {
                return reply;
            }
        }
        throw new Refusal(NOT_FOUND, "no such reply");
    }

    private int liveReplyCount(Comment comment) {
        int count = 0;
        for (Reply reply : seed.replies) {
            if (reply.commentId.equals(comment.commentId) && !reply.deleted) {
                count++;
            }
        }
        return count;
    }

    /**
     * The topic's comments, deleted ones included (they still serve as paging cursors), in the
     * order of the sort type; any type but 2 and 3 sorts as newest first.
     */
    private List<Comment> sortedComments(Topic topic, final int sortType) {
        List<Comment> comments = new ArrayList<>();
        for (Comment comment : seed.comments) {
            if (comment.topicId == topic.topicId) {
                comments.add(comment);
            }
        }
        Collections.sort(comments, new Comparator<Comment>() {
            @Override
            public int compare(Comment a, Comment b) {
                int first = 0;
                if (sortType == SORT_HOT) {
                    first = Integer.compare(b.likeCount + liveReplyCount(b), a.likeCount + liveReplyCount(a));
                } else if (sortType == SORT_RANK) {
                    first = Integer.compare(b.likeCount, a.likeCount);
                }
                if (first != 0) {
                    return first;
                }
                int byTime = Long.compare(b.modifyTime, a.modifyTime);
                return byTime != 0 ? byTime : Long.compare(numericId(b.commentId), numericId(a.commentId));
            }
        });
        return comments;
    }

    /**
     * The live comment with the most likes whose author is in the camp of that type; the earlier
     * one among equals.
     */
    private Comment mostLiked(Topic topic, int campType) {
        Comment best = null;
        for (Comment comment : seed.comments) {
            if (comment.topicId != topic.topicId || comment.deleted) {
                continue;
            }
            Member member = member(topic, comment.ucid);
            Camp camp = member == null ? null : camp(topic, member.campId);
            if (camp == null || camp.campType != campType) {
                continue;
            }
            if (best == null || comment.likeCount > best.likeCount
                    || (comment.likeCount == best.likeCount && comment.modifyTime < best.modifyTime)) {
                best = comment;
            }
        }
        return best;
    }

    /**
     * Sets the user's attitude from a like type: 1 like, 2 unlike, 0 withdraw. Asking again for
     * the attitude one already has withdraws it. The counts follow.
     */
    private static void applyAttitude(Post post, long uid, int likeType) throws Refusal {
        if (likeType != ATTITUDE_NONE && likeType != ATTITUDE_LIKE && likeType != ATTITUDE_UNLIKE) {
            throw new Refusal(BAD_REQUEST, "unknown likeType");
        }
        int old = post.attitude(uid);
        int next = likeType == old ? ATTITUDE_NONE : likeType;
        if (old == ATTITUDE_LIKE) {
            post.likeCount--;
        } else if (old == ATTITUDE_UNLIKE) {
            post.unlikeCount--;
        }
        if (next == ATTITUDE_LIKE) {
            post.likeCount++;
        } else if (next == ATTITUDE_UNLIKE) {
            post.unlikeCount++;
        }
        if (next == ATTITUDE_NONE) {
            post.attitudes.remove(uid);
        } else {
            post.attitudes.put(uid, next);
        }
    }

    // ---- paging

    /** Which items a page may show, and the id a cursor names them by. */
    private interface Visible<T> {
        boolean test(T item);

        String id(T item);
    }

    private static boolean isFirstPage(String cursor) {
        return cursor == null || cursor.isEmpty() || "0".equals(cursor);
    }

    private static int pageNumber(JsonObject data) throws Refusal {
        JsonObject page = pageObject(data);
        Long number = optLong(page, "page");
        return number == null ? 1 : number.intValue();
    }

    private static JsonObject pageObject(JsonObject data) throws Refusal {
        JsonElement page = data.get("page");
        if (page == null || !page.isJsonObject()) {
            throw new Refusal(BAD_REQUEST, "missing page");
        }
        return page.getAsJsonObject();
    }

    /**
     * Up to page.size visible items after the cursor (lastRecordId, the id of the last item
     * shown). Without a cursor, page n starts after (n - 1) * size visible items.
     */
    private static <T> List<T> page(List<T> ordered, String cursor, JsonObject data, Visible<T> visible)
            throws Refusal {
        JsonObject page = pageObject(data);
        long size = requireLong(page, "size");
        if (size <= 0) {
            throw new Refusal(BAD_REQUEST, "page size must be positive");
        }
        int start = 0;
        long skip = 0;
        if (isFirstPage(cursor)) {
            skip = Math.max(0, pageNumber(data) - 1) * size;
        } else {
            start = -1;
            for (int i = 0; i < ordered.size(); i++) {
                if (cursor.equals(visible.id(ordered.get(i)))) {
                    start = i + 1;
                }
            }
            if (start < 0) {
                throw new Refusal(BAD_REQUEST, "unknown lastRecordId");
            }
        }
        List<T> out = new ArrayList<>();
        for (int i = start; i < ordered.size() && out.size() < size; i++) {
            T item = ordered.get(i);
            if (!visible.test(item)) {
                continue;
            }
            if (skip > 0) {
                skip--;
            } else {
                out.add(item);
            }
        }
        return out;
    }

    // ---- JSON of the answers

    private JsonObject topicJson(Topic topic, long now) {
        JsonObject out = new JsonObject();
        out.addProperty("topicId", topic.topicId);
        out.addProperty("topicTitle", topic.title);
        out.addProperty("topicContent", topic.content);
        out.addProperty("topicImgUrl", topic.imgUrl);
        out.addProperty("topicType", topic.type);
        out.addProperty("startTime", topic.startTime);
        out.addProperty("endTime", topic.endTime);
        out.addProperty("serverCurTime", now);
        JsonArray camps = new JsonArray();
        for (Camp camp : topic.camps) {
            JsonObject campJson = new JsonObject();
            campJson.addProperty("topicId", topic.topicId);
            campJson.addProperty("campId", camp.campId);
            campJson.addProperty("campType", camp.campType);
            campJson.addProperty("campContent", camp.content);
            campJson.addProperty("supporterCount", camp.supporterCount);
            camps.add(campJson);
        }
        out.add("campInfos", camps);
        return out;
    }

    /**
     * The user's camp in the topic; a user in no camp gets campId and campType 0.
     */
    private JsonObject userCampJson(Topic topic, Member member, long ucid) {
        Camp camp = member == null ? null : camp(topic, member.campId);
        JsonObject out = new JsonObject();
        out.addProperty("id", member == null ? 0 : member.id);
        out.addProperty("ucid", ucid);
        out.addProperty("campId", camp == null ? 0 : camp.campId);
        out.addProperty("campType", camp == null ? 0 : camp.campType);
        out.addProperty("topicId", topic.topicId);
        return out;
    }

    private JsonObject commentEntry(Topic topic, Comment comment, long uid, int orderNumber) {
        JsonObject info = commentInfo(comment, uid);
        info.addProperty("orderNumber", orderNumber);
        JsonObject out = new JsonObject();
        out.add("userCamp", userCampJson(topic, member(topic, comment.ucid), comment.ucid));
        out.add("commentInfo", info);
        return out;
    }

    private JsonObject commentInfo(Comment comment, long uid) {
        User author = user(comment.ucid);
        JsonObject out = new JsonObject();
        out.addProperty("commentId", comment.commentId);
        out.addProperty("objId", String.valueOf(comment.topicId));
        out.addProperty("objType", OBJ_TYPE_PK);
        out.addProperty("content", comment.content);
        out.addProperty("contentType", comment.contentType);
        out.addProperty("phoneModel", comment.phoneModel);
        out.addProperty("nickName", author == null ? null : author.nickName);
        out.addProperty("modifyTime", comment.modifyTime);
        out.addProperty("replyCount", liveReplyCount(comment));
        out.addProperty("likeCount", comment.likeCount);
        out.addProperty("unlikeCount", comment.unlikeCount);
        out.addProperty("userOption", comment.attitude(uid));
        out.add("userInfo", userInfo(comment.ucid));
        return out;
    }

    private JsonObject replyInfo(Comment comment, Reply reply, long uid) {
        JsonObject out = new JsonObject();
        out.addProperty("replyId", reply.replyId);
        out.addProperty("commentId", reply.commentId);
        out.addProperty("objId", String.valueOf(comment.topicId));
        out.addProperty("objType", OBJ_TYPE_PK);
        out.addProperty("content", reply.content);
        out.addProperty("ucid", reply.ucid);
        out.addProperty("replyToUcid", reply.replyToUcid);
        out.addProperty("modifyTime", reply.modifyTime);
        out.addProperty("likeCount", reply.likeCount);
        out.addProperty("unlikeCount", reply.unlikeCount);
        out.addProperty("userOption", reply.attitude(uid));
        out.add("userInfo", userInfo(reply.ucid));
        if (reply.replyToUcid > 0) {
            out.add("replyToUserInfo", userInfo(reply.replyToUcid));
        }
        return out;
    }

    private JsonObject reviewJson(Review review, long uid) {
        JsonObject out = new JsonObject();
        out.addProperty("recordId", review.recordId);
        out.addProperty("reviewId", review.reviewId);
        out.addProperty("gameId", review.gameId);
        out.addProperty("gameName", review.gameName);
        out.addProperty("content", review.content);
        out.addProperty("phoneModel", review.phoneModel);
        out.addProperty("contentType", review.contentType);
        out.addProperty("userOption", review.attitude(uid));
        out.addProperty("createTime", review.modifyTime);
        out.addProperty("modifyTime", review.modifyTime);
        out.addProperty("likeCount", review.likeCount);
        out.addProperty("replyCount", review.replyCount);
        out.addProperty("unlikeCount", review.unlikeCount);
        out.addProperty("userTotalScore", review.userTotalScore);
        JsonObject author = userInfo(review.ucid);
        author.addProperty("phoneModel", review.phoneModel);
        out.add("reviewUserInfo", author);
        if (!review.additions.isEmpty()) {
            JsonArray additions = new JsonArray();
            for (Addition addition : review.additions) {
                long time = loadTime - addition.secondsAgo * 1000;
                JsonObject additionJson = new JsonObject();
                additionJson.addProperty("additionId", addition.additionId);
                additionJson.addProperty("reviewId", review.reviewId);
                additionJson.addProperty("createTime", time);
                additionJson.addProperty("modifyTime", time);
                additionJson.addProperty("gameId", review.gameId);
                additionJson.addProperty("content", addition.content);
                additionJson.addProperty("contentType", addition.contentType);
                additions.add(additionJson);
            }
            JsonObject additionReview = new JsonObject();
            additionReview.addProperty("total", additions.size());
            additionReview.add("additionReviewInfoList", additions);
            out.add("additionReview", additionReview);
        }
        out.add("dimensionScores", gson.toJsonTree(review.dimensionScores));
        out.add("tagInfoList", gson.toJsonTree(review.tagInfoList));
        return out;
    }

    private User user(long ucid) {
        for (User user : seed.users) {
            if (user.ucid == ucid) {
                return user;
            }
        }
        return null;
    }

    /**
     * {summary, equipments}; a user the seed does not know has a summary with the ucid alone.
     */
    private JsonObject userInfo(long ucid) {
        User user = user(ucid);
        JsonObject summary = new JsonObject();
        summary.addProperty("ucid", ucid);
        JsonObject out = new JsonObject();
        if (user != null) {
            summary.addProperty("rtid", user.rtid);
            summary.addProperty("nickName", user.nickName);
            summary.addProperty("avatar", user.avatar);
            summary.addProperty("gender", user.gender);
            out.add("equipments", gson.toJsonTree(user.equipments));
        } else {
            out.add("equipments", new JsonArray());
        }
        out.add("summary", summary);
        return out;
    }

    // ---- request fields

    private static Long optLong(JsonObject data, String name) throws Refusal {
        JsonElement value = data.get(name);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        try {
            return value.getAsLong();
        } catch (RuntimeException e) {
            throw new Refusal(BAD_REQUEST, name + " is not a number");
        }
    }

    private static long requireLong(JsonObject data, String name) throws Refusal {
        Long value = optLong(data, name);
        if (value == null) {
            throw new Refusal(BAD_REQUEST, "missing " + name);
        }
        return value;
    }

    private static String optString(JsonObject data, String name) throws Refusal {
        JsonElement value = data.get(name);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        if (!value.isJsonPrimitive()) {
            throw new Refusal(BAD_REQUEST, name + " is not a string");
        }
        return value.getAsString();
    }

    private static String requireString(JsonObject data, String name) throws Refusal {
        String value = optString(data, name);
        if (value == null || value.trim().isEmpty()) {
            throw new Refusal(BAD_REQUEST, "missing " + name);
        }
        return value;
    }

    private static long numericId(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
