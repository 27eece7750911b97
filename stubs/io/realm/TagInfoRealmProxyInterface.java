// Stands in for Realm's generated proxy interface of TagInfo: its field accessors.
package io.realm;

public interface TagInfoRealmProxyInterface {
    int realmGet$tagId();

    void realmSet$tagId(int tagId);

    String realmGet$tagName();

    void realmSet$tagName(String tagName);

    int realmGet$tagType();

    void realmSet$tagType(int tagType);

    String realmGet$tagUrl();

    void realmSet$tagUrl(String tagUrl);

    String realmGet$typeName();

    void realmSet$typeName(String typeName);
}
