/*
 * Supplies fake PK topics, topic details and top comments through the same PkRepository interface
 * as the real repository. Each method builds an Rx pipeline that feeds integer or uid seeds into a
 * mock mapper class, which calls back into buildTopic or buildComment here. The emission is then
 * delayed by one or two seconds to imitate network latency. Ids are derived arithmetically from
 * the seeds, while counts and a few flags come from one shared Random. The cache flags are
 * ignored.
 */
package com.ct.rantu.sns.pk.model.repository;

import android.support.annotation.NonNull;

import rx.Observable;

import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.sns.pk.model.pojo.PkCamp;
import com.ct.rantu.sns.pk.model.pojo.PkTopComment;
import com.ct.rantu.sns.pk.model.pojo.PkTopic;
import com.ct.rantu.sns.pk.model.pojo.PkTopicDetail;
import com.ct.rantu.sns.pk.model.pojo.TopicInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * 构造PK假数据的数据源
 */
public class MockPkDataSource implements PkRepository {
    /**
     * Shared by every builder and not seeded, so counts differ from call to call and output is not
     * reproducible.
     */
    private Random random = new Random();

    @Override
    public Observable<List<PkTopic>> getTopics(final int page, boolean unCache) {
        // The page argument is used as a count: page 3 emits seeds 1000, 1001 and 1002, giving
        // three topics collected into one list after a one-second delay.
        return Observable.range(1000, page)
                .map(new MockTopicMapper(this))
                .toList()
                .delay(1, TimeUnit.SECONDS);
    }

    @Override
    public Observable<PkTopicDetail> getDetail(final long topicId, final long uid, boolean loadFromCache) {
        // The uid, not the topic id, seeds the fake topic; topicId only becomes the resulting
        // detail's id.
        return Observable.just(uid)
                .map(new MockTopicDetailMapper(this, topicId))
                .delay(1, TimeUnit.SECONDS);
    }

    @Override
    public Observable<List<PkTopComment>> getComments(final long topicId, boolean loadFromCache) {
        // Always two comments, from seeds 1 and 2, emitted together as one list after two seconds.
        return Observable.range(1, 2)
                .map(new MockCommentMapper(this, topicId))
                .toList()
                .delay(2, TimeUnit.SECONDS);
    }

    @NonNull
    PkTopComment buildComment(int idx, long topicId) {
        // For topic 5 and idx 1 the comment id is 156. The same value seeds the fake author, whose
        // uid becomes 173.
        long mockCommentId = topicId * 31 + idx;
        PkTopComment comment = new PkTopComment(String.valueOf(mockCommentId), topicId);
        comment.setLikeCount(1);
        comment.setContent("这是主将的评论信息, commentId=" + mockCommentId);
        // Unlike count, reply count, content type and user option are random on each call, while
        // the like count stays fixed at 1.
        comment.setUnlikeCount(random.nextInt(1000));
        comment.setReplyCount(random.nextInt(1000));
        comment.setModifyTime(System.currentTimeMillis());
        comment.setContentType(random.nextInt(100));
        comment.setUserOption(random.nextInt(3));

        UserDetail userDetail = buildUserDetail(mockCommentId);
        comment.setUserDetail(userDetail);
        // Odd idx values get an empty equipment list in place of the three built ones, so seed 1
        // of each getComments pair shows no equipment.
        if (idx % 2 == 1) {
            comment.getUserDetail().setEquipments(new ArrayList<Equipment>());
        }
        return comment;
    }

    @Override
    public Observable joinCamp(long topicId, long campId, long uid) {
        // Emits no items, only completion after two seconds, in place of a successful join.
        return Observable.empty().delay(2, TimeUnit.SECONDS);
    }

    PkTopic buildTopic(long seed) {
        TopicInfo topicInfo = new TopicInfo(seed);
        topicInfo.setTitle("PK话题" + seed + "pk12345657572341343t5465");
        topicInfo.setSummary("PK话题【" + seed + "】的描述在这里啦。Lorem ipsum dolor sit amet, consectetur adipiscing elit. Phasellus vitae aliquam ipsum, nec finibus eros.");
        topicInfo.setCurrentTime(System.currentTimeMillis());
        // Odd seeds give a topic running from two hours ago to two hours ahead. Even seeds give
        // one that ended an hour ago, so a list mixes running and ended topics.
        if (seed % 2 > 0) {
            topicInfo.setStartTime(timeFromNow(-2));
            topicInfo.setEndTime(timeFromNow(2));
        } else {
            topicInfo.setStartTime(timeFromNow(-3));
            topicInfo.setEndTime(timeFromNow(-1));
        }
        topicInfo.setImageUrl("http://image.example/s/demo/g/rantu/g/8f06118a1a160210b1717f0c55be50cbx1500x1000x142.jpeg");

        PkTopic topic = new PkTopic(topicInfo);
        topic.setPosCamp(buildViewpoint(seed, 1));
        topic.setOppCamp(buildViewpoint(seed, 2));
        return topic;
    }

    private PkCamp buildViewpoint(long seed, int type) {
        // Seed 1000 yields camp ids 29001 (type 1) and 29002 (type 2). Because type is below 29,
        // ids never collide across seeds.
        long campId = seed * 29 + type;
        PkCamp viewpoint = new PkCamp(campId);
        viewpoint.setLabel("PK话题的观点：" + campId);
        viewpoint.setType(type);
        viewpoint.setSupporterCount(random.nextInt(5000));
        return viewpoint;
    }

    private UserDetail buildUserDetail(long seed) {
        UserDetail detail = new UserDetail();
        // Equipment ids below are uid*100 plus 0, 1 or 2: uid 173 gives 17300, 17301 and 17302.
        long uid = 17 + seed;
        UserSummary summary = buildUserSummary(uid);
        detail.setSummary(summary);
        List<Equipment> equipments = new ArrayList<>(3);
        Equipment guild = new Equipment();
        guild.setId(uid * 100 + 0);
        guild.setType(4);
        guild.setName("最强王者-就是装X-安卓18区");
        guild.setDescription("");
        equipments.add(guild);

        Equipment title = new Equipment();
        title.setId(uid * 100 + 1);
        title.setType(3);
        title.setName("头衔" + (uid * 100 + 1));
        title.setDescription("");
        equipments.add(title);

        Equipment title2 = new Equipment();
        title2.setId(uid * 100 + 2);
        title2.setType(3);
        title2.setName("头衔" + (uid * 100 + 2));
        title2.setDescription("");
        equipments.add(title2);
        // The wrapped list is read-only, so buildComment swaps in a new list rather than editing
        // this one.
        detail.setEquipments(Collections.unmodifiableList(equipments));
        return detail;
    }

    private UserSummary buildUserSummary(long uid) {
        UserSummary summary = new UserSummary();
        summary.setUid(uid);
        // Gender follows uid parity: even uids give 0 and odd ones give 1.
        summary.setGender((int) (uid % 2));
        summary.setNickname("燃兔用户" + uid);
        summary.setAvatarUrl("http://api.adorable.io/avatars/128/" + uid + ".png");
        summary.setRtId("rantu" + uid);
        return summary;
    }

    /**
     * Negative hours move into the past; Calendar.add rolls the day or month over as needed.
     */
    private long timeFromNow(final int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR, hour);
        return calendar.getTimeInMillis();
    }
}
