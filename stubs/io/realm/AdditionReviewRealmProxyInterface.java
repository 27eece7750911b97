// Stands in for Realm's generated proxy interface of AdditionReview: its field accessors.
package io.realm;

public interface AdditionReviewRealmProxyInterface {
    long a();

    void a(long additionId);

    String b();

    void a(String content);

    int c();

    void a(int contentType);

    long d();

    void b(long createTime);

    int e();

    void b(int gameId);

    long f();

    void c(long modifyTime);

    long g();

    void d(long reviewId);
}
