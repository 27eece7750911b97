// Stands in for Realm's generated proxy interface of DimensionScore: its field accessors.
package io.realm;

public interface DimensionScoreRealmProxyInterface {
    long realmGet$dimensionId();

    void realmSet$dimensionId(long dimensionId);

    String realmGet$name();

    void realmSet$name(String name);

    String realmGet$score();

    void realmSet$score(String score);
}
