/*
 * Base fragment that ties a page to the app's notification framework and to an MVP presenter.
 * onCreate registers the page for each name in the RegisterNotifications annotation of its runtime
 * class, and onDestroy unregisters the same names. onCreateView keeps the inflated root, which
 * findViewById searches. The presenter lives from view creation to view destruction, so it is made
 * again when the view is recreated while the fragment lives on.
 */
package com.ct.rantu.platformadapter.gundam;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.ninegame.genericframework.basic.FrameworkFacade;
import cn.ninegame.genericframework.basic.Notification;
import cn.ninegame.genericframework.basic.NotificationListener;
import cn.ninegame.genericframework.basic.RegisterNotifications;

import com.ct.rantu.sns.home.pk.Presenter;

/**
 * Base of the app's pages. Making the view runs, in order: inflate getLayoutId, createPresenter,
 * attach the page to that presenter, initViews, initToolBar. While the page exists it receives
 * the notifications named by its {@link RegisterNotifications} in onNotify. When the view is
 * destroyed the presenter is detached.
 */
public abstract class SimpleFragment extends Fragment implements NotificationListener {

    /**
     * Null when createPresenter returns null; every use in this class checks for that.
     */
    protected Presenter presenter;
    private View rootView;

    public abstract int getLayoutId();

    public abstract Presenter createPresenter();

    public void initViews() {
    }

    public void initToolBar() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RegisterNotifications notifications = getClass().getAnnotation(RegisterNotifications.class);
        if (notifications != null) {
            for (String name : notifications.names()) {
                FrameworkFacade.getInstance().getEnvironment().registerNotification(name, this);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        presenter = createPresenter();
        if (presenter != null) {
            // Attached before initViews, so a subclass's initViews may already call the presenter.
            presenter.attachView(this);
        }
        initViews();
        initToolBar();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RegisterNotifications notifications = getClass().getAnnotation(RegisterNotifications.class);
        if (notifications != null) {
            for (String name : notifications.names()) {
                FrameworkFacade.getInstance().getEnvironment().unregisterNotification(name, this);
            }
        }
    }

    /**
     * Finds a view in the page's layout; usable from initViews on.
     */
    public View findViewById(int id) {
        // rootView is set only in onCreateView, so a call before that throws a
        // NullPointerException.
        return rootView.findViewById(id);
    }

    /**
     * A notification this page registered for.
     */
    @Override
    public void onNotify(Notification notification) {
    }

    /**
     * Leaves the page, as the back key does.
     */
    public void goBack() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Does nothing once the page is no longer attached to an activity.
            activity.onBackPressed();
        }
    }

    /**
     * The activity the page is shown in.
     */
    public FragmentActivity getPageHost() {
        return getActivity();
    }
}
