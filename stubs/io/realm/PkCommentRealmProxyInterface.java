// Stands in for Realm's generated proxy interface of PkComment: its field accessors.
package io.realm;

import com.ct.rantu.sns.pk.model.pojo.PkUserCamp;

public interface PkCommentRealmProxyInterface {
    String b();

    void a(String commentId);

    String c();

    void b(String content);

    int d();

    void a(int contentType);

    int e();

    void b(int likeCount);

    int k();

    void e(int replyCount);

    long f();

    void b(long modifyTime);

    int i();

    void d(int orderNumber);

    int h();

    void c(int status);

    int l();

    void f(int unlikeCount);

    String g();

    void c(String objId);

    String j();

    void d(String phoneModel);

    int n();

    void g(int userAttitude);

    long o();

    void c(long userId);

    int p();

    void h(int extraCount);

    PkUserCamp m();

    void a(PkUserCamp userCamp);
}
