package com.ct.rantu.sns.home.gametalent.model;

import b.bi;

import com.ct.rantu.libraries.mvp.base.BaseModel;
import com.ct.rantu.sns.home.gametalent.model.item.GameTalentItem;

import java.util.List;

/**
 * 高手讨论栏目的 Model
 *
 */
public interface GameTalentModel extends BaseModel {

    /**
     * GameTalentModelImpl passes forceRefresh straight to the data source.
     */
    bi<List<GameTalentItem>> fetchTalents(boolean forceRefresh);

}
