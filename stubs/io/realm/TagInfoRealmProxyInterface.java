// Stands in for Realm's generated proxy interface of TagInfo: its field accessors.
package io.realm;

public interface TagInfoRealmProxyInterface {
    int a();

    void a(int tagId);

    String b();

    void a(String tagName);

    int c();

    void b(int tagType);

    String d();

    void b(String tagUrl);

    String e();

    void c(String typeName);
}
