// Stands in for Realm's generated proxy interface of DimensionScore: its field accessors.
package io.realm;

public interface DimensionScoreRealmProxyInterface {
    long a();

    void a(long dimensionId);

    String b();

    void a(String name);

    String c();

    void b(String score);
}
