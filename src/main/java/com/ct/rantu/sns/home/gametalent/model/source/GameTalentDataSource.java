/*
 * Source contract that produces the talent list as an observable, with a forceRefresh flag that
 * implementations turn into a caching choice.
 */
package com.ct.rantu.sns.home.gametalent.model.source;

import rx.Observable;

import com.ct.rantu.sns.home.gametalent.model.item.GameTalentItem;

import java.util.List;

public interface GameTalentDataSource {

    Observable<List<GameTalentItem>> fetchTalents(boolean forceRefresh);

}
