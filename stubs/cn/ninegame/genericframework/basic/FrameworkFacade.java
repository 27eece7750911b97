// Stand-in for the maker's generic framework: the one framework object, holding the environment and the page host.
package cn.ninegame.genericframework.basic;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

public class FrameworkFacade {
    private static final FrameworkFacade INSTANCE = new FrameworkFacade();

    private final Environment environment = new Environment();

    private volatile FragmentActivity currentActivity;

    private volatile Context context;

    public static FrameworkFacade getInstance() {
        return INSTANCE;
    }

    public Environment getEnvironment() {
        return environment;
    }

    /**
     * The activity pages are shown in; the host activity sets itself here when it is created.
     */
    public FragmentActivity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(FragmentActivity activity) {
        currentActivity = activity;
        if (activity != null) {
            context = activity.getApplicationContext();
        }
    }

    /**
     * The application context, known once a host activity has been created.
     */
    public Context getContext() {
        return context;
    }
}
