// Stands in for Realm's generated proxy interface of PkUserCamp: its field accessors.
package io.realm;

public interface PkUserCampRealmProxyInterface {
    long realmGet$campId();

    void realmSet$campId(long campId);

    int realmGet$campType();

    void realmSet$campType(int campType);

    long realmGet$id();

    void realmSet$id(long id);

    long realmGet$topicId();

    void realmSet$topicId(long topicId);

    long realmGet$ucid();

    void realmSet$ucid(long ucid);
}
