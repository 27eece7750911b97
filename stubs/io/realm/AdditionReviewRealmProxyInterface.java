// Stands in for Realm's generated proxy interface of AdditionReview: its field accessors.
package io.realm;

/**
 * Getter and setter pairs for seven stored addition-review fields.
 */
public interface AdditionReviewRealmProxyInterface {
    long realmGet$additionId();

    void realmSet$additionId(long additionId);

    String realmGet$content();

    void realmSet$content(String content);

    int realmGet$contentType();

    void realmSet$contentType(int contentType);

    long realmGet$createTime();

    void realmSet$createTime(long createTime);

    int realmGet$gameId();

    void realmSet$gameId(int gameId);

    long realmGet$modifyTime();

    void realmSet$modifyTime(long modifyTime);

    long realmGet$reviewId();

    void realmSet$reviewId(long reviewId);
}
