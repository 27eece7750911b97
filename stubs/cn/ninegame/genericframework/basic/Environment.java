// Stand-in for the maker's generic framework: the notification bus and the page launcher.
package cn.ninegame.genericframework.basic;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers each notification, on the main looper, to every listener registered under its id at
 * the time of delivery. Starts pages by class name in the current host activity.
 */
public class Environment {
    private static final String TAG = "Environment";

    private final ConcurrentHashMap<String, CopyOnWriteArrayList<NotificationListener>> listeners =
            new ConcurrentHashMap<>();

    public void registerNotification(String id, NotificationListener listener) {
        listeners.putIfAbsent(id, new CopyOnWriteArrayList<NotificationListener>());
        listeners.get(id).addIfAbsent(listener);
    }

    public void unregisterNotification(String id, NotificationListener listener) {
        List<NotificationListener> list = listeners.get(id);
        if (list != null) {
            list.remove(listener);
        }
    }

    public void sendNotification(final Notification notification) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<NotificationListener> list = listeners.get(notification.id);
                if (list != null) {
                    for (NotificationListener listener : list) {
                        listener.onNotify(notification);
                    }
                }
            }
        });
    }

    /**
     * A message to whichever module handles it; delivered like a notification. A message that no
     * listener in this app is registered for is only printed.
     */
    public void sendMessage(String id, Bundle bundle) {
        List<NotificationListener> list = listeners.get(id);
        if (list == null || list.isEmpty()) {
            print("sendMessage " + id + " " + bundle + " (no module in this app receives it)");
            return;
        }
        sendNotification(Notification.make(id, bundle));
    }

    /**
     * Shows the page of the given fragment class with args as its arguments, above the current
     * page; back returns to the page below. A page class that is not in the app is only logged.
     */
    public void startFragment(String className, Bundle args) {
        FragmentActivity host = FrameworkFacade.getInstance().getCurrentActivity();
        Class<?> pageClass;
        try {
            pageClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            pageClass = null;
        }
        boolean inApp = pageClass != null && Fragment.class.isAssignableFrom(pageClass);
        if (!inApp || host == null) {
            print("startFragment " + className + " " + args
                    + (inApp ? " (no host activity)" : " (page not in this app)"));
            return;
        }
        Fragment page;
        try {
            page = (Fragment) pageClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot create page " + className, e);
        }
        page.setArguments(args);
        FragmentManager manager = host.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment current = manager.findFragmentById(android.R.id.content);
        if (current != null) {
            transaction.hide(current).addToBackStack(className);
        }
        transaction.add(android.R.id.content, page, className).commit();
        manager.executePendingTransactions();
    }

    /**
     * The same as {@link #startFragment(String, Bundle)}; the flag and the mode of the maker's
     * launcher have no use in this stand-in.
     */
    public void startFragment(String className, Bundle args, boolean flag, int mode) {
        startFragment(className, args);
    }

    private static void print(String line) {
        Log.i(TAG, line);
        System.out.println(line);
    }
}
