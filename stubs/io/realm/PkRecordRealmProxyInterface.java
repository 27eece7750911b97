// Stands in for Realm's generated proxy interface of PkRecord: its field accessors.
package io.realm;

public interface PkRecordRealmProxyInterface {
    long f();

    void d(long topicId);

    long g();

    void e(long uid);

    int h();

    void c(int campType);

    int i();

    void d(int status);

    long j();

    void f(long updateTime);
}
