// Stands in for Realm's generated proxy interface of CommunityReview: its field accessors.
package io.realm;

import com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview;
import com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore;
import com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo;

public interface CommunityReviewRealmProxyInterface {
    String b();

    void a(String recordId);

    long c();

    void b(long reviewId);

    int d();

    void a(int gameId);

    String e();

    void b(String gameName);

    String g();

    void c(String content);

    int f();

    void b(int contentType);

    int h();

    void c(int likeCount);

    int m();

    void e(int unlikeCount);

    long i();

    void c(long createTime);

    long j();

    void d(long modifyTime);

    String k();

    void d(String phoneModel);

    int l();

    void d(int replyCount);

    int n();

    void f(int userAttitude);

    String o();

    void e(String reviewTitle);

    long p();

    void e(long userId);

    RealmList<TagInfo> q();

    void a(RealmList<TagInfo> tagInfos);

    RealmList<DimensionScore> r();

    void b(RealmList<DimensionScore> dimensionScores);

    RealmList<AdditionReview> s();

    void c(RealmList<AdditionReview> additionReviews);
}
