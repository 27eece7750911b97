/*
 * Model that hands fetching to a GameTalentDataSource looked up through ServiceLocator and
 * subscribes to it on the RxJava io scheduler.
 */
package com.ct.rantu.sns.home.gametalent.model;

import rx.Observable;

import com.ct.rantu.sns.ServiceLocator;
import com.ct.rantu.sns.home.gametalent.model.item.GameTalentItem;
import com.ct.rantu.sns.home.gametalent.model.source.GameTalentDataSource;

import java.util.List;

public class GameTalentModelImpl implements GameTalentModel {

    /**
     * Resolved once in the constructor and reused for every fetch.
     */
    private GameTalentDataSource dataSource;

    public GameTalentModelImpl() {
        dataSource = ServiceLocator.createService(GameTalentDataSource.class);
    }

    @Override
    public Observable<List<GameTalentItem>> fetchTalents(boolean forceRefresh) {
        // subscribeOn moves the request work off the caller's thread; no observeOn is applied
        // here, so the delivery thread is left to the caller.
        return dataSource.fetchTalents(forceRefresh).subscribeOn(rx.schedulers.Schedulers.io());
    }
}
