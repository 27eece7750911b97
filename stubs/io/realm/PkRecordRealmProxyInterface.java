// Stands in for Realm's generated proxy interface of PkRecord: its field accessors.
package io.realm;

public interface PkRecordRealmProxyInterface {
    long realmGet$topicId();

    void realmSet$topicId(long topicId);

    long realmGet$uid();

    void realmSet$uid(long uid);

    int realmGet$campType();

    void realmSet$campType(int campType);

    int realmGet$status();

    void realmSet$status(int status);

    long realmGet$updateTime();

    void realmSet$updateTime(long updateTime);
}
