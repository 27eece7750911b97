// Stands in for Realm's generated proxy interface of PkOwnerComment: its field accessors.
package io.realm;

import com.ct.rantu.sns.pk.model.pojo.PkUserCamp;

public interface PkOwnerCommentRealmProxyInterface {
    String realmGet$commentId();

    void realmSet$commentId(String commentId);

    String realmGet$content();

    void realmSet$content(String content);

    int realmGet$contentType();

    void realmSet$contentType(int contentType);

    int realmGet$likeCount();

    void realmSet$likeCount(int likeCount);

    long realmGet$modifyTime();

    void realmSet$modifyTime(long modifyTime);

    String realmGet$objId();

    void realmSet$objId(String objId);

    int realmGet$objType();

    void realmSet$objType(int objType);

    int realmGet$orderNumber();

    void realmSet$orderNumber(int orderNumber);

    String realmGet$phoneModel();

    void realmSet$phoneModel(String phoneModel);

    int realmGet$replyCount();

    void realmSet$replyCount(int replyCount);

    int realmGet$unlikeCount();

    void realmSet$unlikeCount(int unlikeCount);

    PkUserCamp realmGet$userCamp();

    void realmSet$userCamp(PkUserCamp userCamp);

    long realmGet$userId();

    void realmSet$userId(long userId);

    int realmGet$userOption();

    void realmSet$userOption(int userOption);
}
