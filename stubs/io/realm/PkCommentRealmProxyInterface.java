// Stands in for Realm's generated proxy interface of PkComment: its field accessors.
package io.realm;

import com.ct.rantu.sns.pk.model.pojo.PkUserCamp;

public interface PkCommentRealmProxyInterface {
    String realmGet$commentId();

    void realmSet$commentId(String commentId);

    String realmGet$content();

    void realmSet$content(String content);

    int realmGet$contentType();

    void realmSet$contentType(int contentType);

    int realmGet$likeCount();

    void realmSet$likeCount(int likeCount);

    int realmGet$replyCount();

    void realmSet$replyCount(int replyCount);

    long realmGet$modifyTime();

    void realmSet$modifyTime(long modifyTime);

    int realmGet$orderNumber();

    void realmSet$orderNumber(int orderNumber);

    int realmGet$status();

    void realmSet$status(int status);

    int realmGet$unlikeCount();

    void realmSet$unlikeCount(int unlikeCount);

    String realmGet$objId();

    void realmSet$objId(String objId);

    String realmGet$phoneModel();

    void realmSet$phoneModel(String phoneModel);

    int realmGet$userAttitude();

    void realmSet$userAttitude(int userAttitude);

    long realmGet$userId();

    void realmSet$userId(long userId);

    int realmGet$extraCount();

    void realmSet$extraCount(int extraCount);

    PkUserCamp realmGet$userCamp();

    void realmSet$userCamp(PkUserCamp userCamp);
}
