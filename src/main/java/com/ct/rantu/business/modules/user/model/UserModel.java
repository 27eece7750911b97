/*
 * Keeps user details in memory by uid and serves them as lazy Observables. Each Observable looks
 * at the map only when subscribed, on the subscribing thread. Responses that carry details feed
 * saveUser, and getCurrentUser and fetchUser both read through findUser, which never returns null.
 */
package com.ct.rantu.business.modules.user.model;

import rx.Observable;

import com.ct.rantu.business.modules.account.AccountManager;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The user details known to the app, kept by uid. Details are saved from the responses that carry
 * them; a uid with no saved detail is answered with a detail holding only that uid.
 */
public class UserModel {

    /**
     * A concurrent map, so saves and lookups on different threads need no extra locking; a later
     * save for the same uid replaces the earlier detail.
     */
    private final Map<Long, UserDetail> users = new ConcurrentHashMap<>();

    /**
     * Emits the signed-in user's detail, or null when nobody is signed in.
     */
    public Observable<UserDetail> getCurrentUser() {
        return Observable.fromCallable(new Callable<UserDetail>() {
            @Override
            public UserDetail call() {
                long uid = AccountManager.getUcid();
                // A ucid of 0 or less counts as signed out, so no uid-only detail is built for it.
                return uid > 0 ? findUser(uid) : null;
            }
        });
    }

    /**
     * Emits one detail for uid and never fails, so it can be zipped with other sources.
     */
    public Observable<UserDetail> fetchUser(final long uid) {
        return Observable.fromCallable(new Callable<UserDetail>() {
            @Override
            public UserDetail call() {
                return findUser(uid);
            }
        });
    }

    /**
     * Details without a uid are not kept.
     */
    public void saveUser(UserDetail user) {
        // Example: a detail without a summary reports uid 0 and is dropped here, so a saved entry
        // always has a positive key.
        if (user != null && user.getUid() > 0) {
            users.put(user.getUid(), user);
        }
    }

    /**
     * The saved detail for uid, or null.
     */
    public UserDetail getSavedUser(long uid) {
        return users.get(uid);
    }

    private UserDetail findUser(long uid) {
        UserDetail user = users.get(uid);
        // An unknown uid gets a new detail whose summary holds only that uid. It is not saved, so
        // every miss builds a new object and later lookups still miss until saveUser runs.
        if (user == null) {
            UserSummary summary = new UserSummary();
            summary.setUid(uid);
            user = new UserDetail();
            user.setSummary(summary);
        }
        return user;
    }
}
