/*
 * Shows up to four talent entries in a home-screen module. A presenter obtained from
 * ServiceLocator pushes a list into showGameTalents, which sends each item to a slot view
 * according to its order. Slots one to three take orders 1, 2 and 3, and any other order goes to
 * the fourth slot unless that user already fills a slot. initViews must run before
 * showGameTalents, because the slot fields stay null until then. The fourth slot and its divider
 * are hidden whenever no item lands there.
 */
package com.ct.rantu.sns.home.gametalent;

import android.content.Context;
import android.view.View;

import com.ct.rantu.R;
import com.ct.rantu.sns.ServiceLocator;
import com.ct.rantu.sns.home.ModuleView;
import com.ct.rantu.sns.home.gametalent.model.item.GameTalentItem;

import java.util.List;

public class GameTalentModule extends ModuleView<GameTalentContract.GameTalentPresenterContract> implements GameTalentContract.GameTalentViewContract {

    /**
     * Slot views for orders 1, 2 and 3; item4 is the overflow slot for every other order.
     */
    private GameTalentItemView item1;
    private GameTalentItemView item2;
    private GameTalentItemView item3;
    private GameTalentItemView item4;
    /**
     * Divider shown and hidden together with item4.
     */
    private View additionDivider;

    public GameTalentModule(Context context) {
        super(context, R.layout.home_module_game_talent);
    }

    /**
     * Binds the slot fields from the inflated layout; showGameTalents dereferences all of them, so
     * this must be called first.
     */
    public void initViews() {
        View rootView = getRootView();

        item1 = (GameTalentItemView) rootView.findViewById(R.id.user_layout_1);
        item2 = (GameTalentItemView) rootView.findViewById(R.id.user_layout_2);
        item3 = (GameTalentItemView) rootView.findViewById(R.id.user_layout_3);
        item4 = (GameTalentItemView) rootView.findViewById(R.id.user_layout_4);
        additionDivider = rootView.findViewById(R.id.addition_divider);
    }

    /**
     * Left empty; slot contents change only through showGameTalents.
     */
    @Override
    public void refresh() {
        /* do nothing */
    }

    @Override
    public GameTalentContract.GameTalentPresenterContract createPresenter() {
        return ServiceLocator.createService(GameTalentContract.GameTalentPresenterContract.class);
    }

    @Override
    public void showGameTalents(List<GameTalentItem> talents) {
        // Clears every slot first, so a shorter list does not leave entries from a previous call
        // on screen.
        item1.setModel(null);
        item2.setModel(null);
        item3.setModel(null);
        item4.setModel(null);

        if (talents != null) {
            for (GameTalentItem item : talents) {
                if (item != null) {
                    int order = item.getOrder();
                    // An item with order 2 overwrites any earlier order-2 item in the same list,
                    // so the last one wins.
                    switch (order) {
                        case 1: {
                            item1.setModel(item);
                        }; break;
                        case 2: {
                            item2.setModel(item);
                        }; break;
                        case 3: {
                            item3.setModel(item);
                        }; break;
                        // Orders 0, negatives and anything above 3 all compete for item4, and a
                        // later qualifying item replaces an earlier one. For example, orders [1,
                        // 5, 7] from three different users end with item4 holding the order-7
                        // item.
                        default: {
                            // isAlreadyShown only sees the slots filled so far, so a duplicate
                            // that arrives before its order 1 to 3 twin is still placed in item4.
                            if (!isAlreadyShown(item)) {
                                item4.setModel(item);
                            }
                        }; break;
                    }
                }
            }
        }

        // Visibility follows the final model, so a list containing only orders 1 to 3 collapses
        // the fourth slot and its divider.
        boolean item4Visible = item4.getModel() != null;
        item4.setVisibility(item4Visible ? View.VISIBLE : View.GONE);
        additionDivider.setVisibility(item4Visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Compares the item's user uid against the current model of each slot. An item without user
     * detail is treated as uid 0 and matches any slot whose user uid is 0; slots with no model or
     * no user detail never match.
     */
    private boolean isAlreadyShown(GameTalentItem item) {
        long uid = item.getUserDetail() != null ? item.getUserDetail().getUid() : 0;

        GameTalentItem item1Model = item1.getModel();
        if (item1Model != null && item1Model.getUserDetail() != null && item1Model.getUserDetail().getUid() == uid) {
            return true;
        }

        GameTalentItem item2Model = item2.getModel();
        if (item2Model != null && item2Model.getUserDetail() != null && item2Model.getUserDetail().getUid() == uid) {
            return true;
        }

        GameTalentItem item3Model = item3.getModel();
        if (item3Model != null && item3Model.getUserDetail() != null && item3Model.getUserDetail().getUid() == uid) {
            return true;
        }

        GameTalentItem item4Model = item4.getModel();
        if (item4Model != null && item4Model.getUserDetail() != null && item4Model.getUserDetail().getUid() == uid) {
            return true;
        }

        return false;
    }

}
