/*
 * Contract for the talent module's model layer: a single call that returns an observable list of
 * talent items, with a forceRefresh flag.
 */
package com.ct.rantu.sns.home.gametalent.model;

import rx.Observable;

import com.ct.rantu.libraries.mvp.base.BaseModel;
import com.ct.rantu.sns.home.gametalent.model.item.GameTalentItem;

import java.util.List;

/**
 * 高手讨论栏目的 Model
 *
 */
public interface GameTalentModel extends BaseModel {

    Observable<List<GameTalentItem>> fetchTalents(boolean forceRefresh);

}
