// Stands in for Realm's generated proxy interface of CommunityReview: its field accessors.
package io.realm;

import com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview;
import com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore;
import com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo;

/**
 * Getter and setter pairs for eighteen stored community-review fields; three are lists of linked
 * objects (tags, dimension scores and addition reviews), the rest plain strings and numbers.
 */
public interface CommunityReviewRealmProxyInterface {
    String realmGet$recordId();

    void realmSet$recordId(String recordId);

    long realmGet$reviewId();

    void realmSet$reviewId(long reviewId);

    int realmGet$gameId();

    void realmSet$gameId(int gameId);

    String realmGet$gameName();

    void realmSet$gameName(String gameName);

    String realmGet$content();

    void realmSet$content(String content);

    int realmGet$contentType();

    void realmSet$contentType(int contentType);

    int realmGet$likeCount();

    void realmSet$likeCount(int likeCount);

    int realmGet$unlikeCount();

    void realmSet$unlikeCount(int unlikeCount);

    long realmGet$createTime();

    void realmSet$createTime(long createTime);

    long realmGet$modifyTime();

    void realmSet$modifyTime(long modifyTime);

    String realmGet$phoneModel();

    void realmSet$phoneModel(String phoneModel);

    int realmGet$replyCount();

    void realmSet$replyCount(int replyCount);

    int realmGet$userAttitude();

    void realmSet$userAttitude(int userAttitude);

    String realmGet$reviewTitle();

    void realmSet$reviewTitle(String reviewTitle);

    long realmGet$userId();

    void realmSet$userId(long userId);

    RealmList<TagInfo> realmGet$tagInfos();

    void realmSet$tagInfos(RealmList<TagInfo> tagInfos);

    RealmList<DimensionScore> realmGet$dimensionScores();

    void realmSet$dimensionScores(RealmList<DimensionScore> dimensionScores);

    RealmList<AdditionReview> realmGet$additionReviews();

    void realmSet$additionReviews(RealmList<AdditionReview> additionReviews);
}
