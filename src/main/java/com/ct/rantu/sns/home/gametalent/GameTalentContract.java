/*
 * Narrows the module pair for the game-talent module: its view also shows a list of talent items,
 * and its presenter is typed to that view.
 */
package com.ct.rantu.sns.home.gametalent;

import com.ct.rantu.sns.home.ModuleContract;
import com.ct.rantu.sns.home.gametalent.model.item.GameTalentItem;

import java.util.List;

public interface GameTalentContract {
    interface GameTalentViewContract extends ModuleContract.ModuleViewContract<GameTalentPresenterContract> {
        void showGameTalents(List<GameTalentItem> list);
    }

    interface GameTalentPresenterContract extends ModuleContract.ModulePresenterContract<GameTalentViewContract> {
    }
}
