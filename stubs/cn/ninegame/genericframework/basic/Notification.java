// Stand-in for the maker's generic framework: a notification, an id with a bundle of values.
package cn.ninegame.genericframework.basic;

import android.os.Bundle;

public class Notification {
    public String id;

    public Bundle bundle;

    public Notification(String id, Bundle bundle) {
        this.id = id;
        this.bundle = bundle;
    }

    public static Notification make(String id, Bundle bundle) {
        return new Notification(id, bundle);
    }
}
