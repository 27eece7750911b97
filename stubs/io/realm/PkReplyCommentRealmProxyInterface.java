// Stands in for Realm's generated proxy interface of PkReplyComment: its field accessors.
package io.realm;

public interface PkReplyCommentRealmProxyInterface {
    String realmGet$commentId();

    void realmSet$commentId(String commentId);

    String realmGet$content();

    void realmSet$content(String content);

    int realmGet$likeCount();

    void realmSet$likeCount(int likeCount);

    long realmGet$modifyTime();

    void realmSet$modifyTime(long modifyTime);

    String realmGet$objId();

    void realmSet$objId(String objId);

    int realmGet$objType();

    void realmSet$objType(int objType);

    String realmGet$replyId();

    void realmSet$replyId(String replyId);

    long realmGet$replyToUcid();

    void realmSet$replyToUcid(long replyToUcid);

    long realmGet$ucid();

    void realmSet$ucid(long ucid);

    int realmGet$unlikeCount();

    void realmSet$unlikeCount(int unlikeCount);

    int realmGet$userOption();

    void realmSet$userOption(int userOption);
}
