/*
 * Local Realm store for PK comments and their replies. Each public method opens a Realm from the
 * configuration built at construction, either queries it or runs one of the transaction action
 * classes in this package, then closes it before returning. Reads hand back detached copies made
 * with copyFromRealm. findReplies returns null when nothing matches, while findComments and
 * findCommentsBySort return null on bad arguments but an empty list when nothing matches. Writes
 * are skipped on null input, while the two deletes always open a transaction.
 */
package com.ct.rantu.sns.pk.model.cache;

import android.text.TextUtils;

import com.ct.rantu.sns.SnsRealmConfig;
import com.ct.rantu.sns.pk.model.pojo.PkComment;
import com.ct.rantu.sns.pk.model.pojo.PkReplyComment;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class PkCommentCache {

    /**
     * Built once per cache instance and reused by every openRealm call.
     */
    private RealmConfiguration realmConfiguration = new SnsRealmConfig().getConfiguration();

    /**
     * 获取 Realm
     */
    private Realm openRealm() {
        // Every caller pairs this with realm.close() before returning, since each getInstance call
        // must be matched by a close.
        return Realm.getInstance(realmConfiguration);
    }

    public void updateComment(PkComment comment) {
        if (comment != null) {
            Realm realm = openRealm();
            // The transaction has committed when executeTransaction returns; the realm is closed
            // only afterwards.
            realm.executeTransaction(new UpdateCommentAction(this, comment));
            realm.close();
        }
    }

    public void saveComment(PkComment comment) {
        if (comment != null) {
            Realm realm = openRealm();
            realm.executeTransaction(new SaveCommentAction(this, comment));
            realm.close();
        }
    }

    public void saveReply(PkReplyComment comment) {
        if (comment != null) {
            Realm realm = openRealm();
            realm.executeTransaction(new SaveReplyAction(this, comment));
            realm.close();
        }
    }

    public void saveComments(List<PkComment> comments) {
        if (comments != null && !comments.isEmpty()) {
            Realm realm = openRealm();
            realm.executeTransaction(new SaveCommentsAction(this, comments));
            realm.close();
        }
    }

    public PkComment findComment(String commentId) {
        PkComment comment = null;
        Realm realm = openRealm();
        PkComment dbComment = realm.where(PkComment.class).equalTo("commentId", commentId).findFirst();
        if (dbComment != null) {
            // The copy is needed because managed objects stop being usable once the realm is
            // closed below.
            comment = realm.copyFromRealm(dbComment);
        }
        realm.close();
        return comment;
    }

    public PkReplyComment findReply(String replyId) {
        PkReplyComment reply = null;
        Realm realm = openRealm();
        PkReplyComment dbReply = realm.where(PkReplyComment.class).equalTo("replyId", replyId).findFirst();
        if (dbReply != null) {
            reply = realm.copyFromRealm(dbReply);
        }
        realm.close();
        return reply;
    }

    /**
     * The stored replies of one comment. Returns null, not an empty list, when nothing matches.
     */
    public List<PkReplyComment> findReplies(String commentId) {
        Realm realm = openRealm();
        RealmResults<PkReplyComment> dbReplies = realm.where(PkReplyComment.class).equalTo("commentId", commentId).findAll();
        List<PkReplyComment> targetReplies = null;
        if (dbReplies != null && !dbReplies.isEmpty()) {
            targetReplies = new ArrayList<>(dbReplies.size());
            for (PkReplyComment dbReply : dbReplies) {
                // Each row is copied separately so the returned list outlives the close.
                targetReplies.add(realm.copyFromRealm(dbReply));
            }
        }
        realm.close();
        return targetReplies;
    }

    public void deleteComment(String commentId) {
        // Runs even for an id not in the store; the action then changes nothing.
        Realm realm = openRealm();
        realm.executeTransaction(new DeleteCommentAction(this, commentId));
        realm.close();
    }

    /**
     * 获取评论列表
     *
     * @param startIndex 开始索引
     * @param count      个数
     */
    public List<PkComment> findComments(int startIndex, int count) {
        List<PkComment> comments = null;
        // Rows come in the order findAll returns them, with no sort. Example: startIndex 10, count
        // 5 and 12 stored comments give rows 10 and 11; startIndex -1 or count 0 gives null.
        if (startIndex >= 0 && count > 0) {
            comments = new ArrayList<>(count);
            Realm realm = openRealm();
            RealmResults<PkComment> dbComments = realm.where(PkComment.class).findAll();
            for (int i = startIndex; i < dbComments.size() && i < startIndex + count; i++) {
                PkComment dbComment = dbComments.get(i);
                if (dbComment != null) {
                    comments.add(realm.copyFromRealm(dbComment));
                }
            }
            realm.close();
        }
        return comments;
    }

    /**
     * 获取第一页目标评论列表
     *
     * @param size 个数
     */
    public List<PkComment> findFirstComments(int size) {
        // A size of 0 or less gives null, not an empty list.
        return findComments(0, size);
    }

    /**
     * 获取评论列表
     *
     * @param sortType 排序类型
     * @param objId    对象ID
     * @param size     个数
     */
    public List<PkComment> findCommentsBySort(int sortType, String objId, int size) {
        List<PkComment> comments = null;
        // Only rows matching both objId and sortType are read, capped at size; an empty objId or a
        // size of 0 or less gives null.
        if (!TextUtils.isEmpty(objId) && size > 0) {
            comments = new ArrayList<>(size);
            Realm realm = openRealm();
            RealmResults<PkComment> dbComments = realm.where(PkComment.class).equalTo("objId", objId).equalTo("sortType", sortType).findAll();
            for (int i = 0; i < dbComments.size() && i < size; i++) {
                PkComment dbComment = dbComments.get(i);
                if (dbComment != null) {
                    comments.add(realm.copyFromRealm(dbComment));
                }
            }
            realm.close();
        }
        return comments;
    }

    public void replaceCommentsBySort(int sortType, String objId, List<PkComment> comments) {
        // A null list is ignored, but an empty list goes through and clears the listing for this
        // objId and sortType.
        if (!TextUtils.isEmpty(objId) && comments != null) {
            Realm realm = openRealm();
            realm.executeTransaction(new ReplaceCommentsAction(this, objId, sortType, comments));
            realm.close();
        }
    }

    public void replaceReplies(String commentId, List<PkReplyComment> replies) {
        // Same rule as above: an empty replies list removes every stored reply of the comment.
        if (!TextUtils.isEmpty(commentId) && replies != null) {
            Realm realm = openRealm();
            realm.executeTransaction(new ReplaceRepliesAction(this, commentId, replies));
            realm.close();
        }
    }

    public void deleteReply(String replyId) {
        Realm realm = openRealm();
        realm.executeTransaction(new DeleteReplyAction(this, replyId));
        realm.close();
    }
}
