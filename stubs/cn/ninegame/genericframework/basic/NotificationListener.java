// Stand-in for the maker's generic framework: receives the notifications it is registered for.
package cn.ninegame.genericframework.basic;

public interface NotificationListener {
    void onNotify(Notification notification);
}
