/*
 * Binds a topic detail into the card views that SwitchStateLayout inflates for each state, acting
 * as that layout's state adapter. onCreateViewHolder wraps the inflated view in CardViews, and
 * onBindViewHolder passes straight through to bindHolder. Each bind first writes both camps'
 * labels and supporter counts. It then applies extras chosen by the state number and by which camp
 * the user joined.
 */
package com.ct.rantu.sns.pk.view;

import android.view.View;

import com.ct.rantu.R;
import com.ct.rantu.business.ui.click.ClickBinder;
import com.ct.rantu.sns.pk.model.pojo.PkCamp;
import com.ct.rantu.sns.pk.model.pojo.PkTopic;
import com.ct.rantu.sns.pk.model.pojo.PkTopicDetail;
import com.ct.rantu.sns.pk.widget.SwitchStateLayout;

class PkTopicInfoAdapter extends SwitchStateLayout.StateAdapter<PkTopicInfoView.CardViews, PkTopicDetail> {
    final PkTopicInfoView topicInfoView;

    PkTopicInfoAdapter(PkTopicInfoView pkTopicInfoView) {
        this.topicInfoView = pkTopicInfoView;
    }

    @Override // com.ct.rantu.sns.pk.widget.SwitchStateLayout.StateAdapter
    public void onBindViewHolder(int state, PkTopicInfoView.CardViews cardViews, PkTopicDetail pkTopicDetail) {
        bindHolder(state, cardViews, pkTopicDetail);
    }

    @Override // com.ct.rantu.sns.pk.widget.SwitchStateLayout.StateAdapter
    public PkTopicInfoView.CardViews onCreateViewHolder(View view) {
        return createHolder(view);
    }

    public PkTopicInfoView.CardViews createHolder(View view) {
        return new PkTopicInfoView.CardViews(view);
    }

    /**
     * The detail, its topic and both camps are dereferenced before the switch, so none of them may
     * be null; only the user's own camp is optional, and a missing one maps to type 0.
     */
    public void bindHolder(int state, PkTopicInfoView.CardViews cardViews, PkTopicDetail pkTopicDetail) {
        PkTopic topic = pkTopicDetail.getTopic();
        PkCamp posCamp = topic.getPosCamp();
        cardViews.content1.setText(posCamp.getLabel());
        cardViews.number1.setText(String.valueOf(posCamp.getSupporterCount()));
        PkCamp oppCamp = topic.getOppCamp();
        cardViews.content2.setText(oppCamp.getLabel());
        cardViews.number2.setText(String.valueOf(oppCamp.getSupporterCount()));
        // Camp the user joined: 1 = positive side, 2 = opposite side, 0 = none
        int type = pkTopicDetail.getCamp() != null ? pkTopicDetail.getCamp().getType() : 0;
        // State 3 and any unlisted value get only the labels and counts. State 1 binds the two
        // join buttons to the view's positive and opposite join handlers.
        switch (state) {
            case 1:
                ClickBinder.bind(cardViews.join1, this.topicInfoView.onPositiveJoin);
                ClickBinder.bind(cardViews.join2, this.topicInfoView.onOppositeJoin);
                return;
            // State 2 marks the user's side. Type 1 puts the own-team flag on the left and
            // highlights join1 with a punch icon at its end; type 2 mirrors this onto the right
            // flag and join2. With no camp, the flags keep whatever the layout gave them.
            case 2:
                if (type == 1) {
                    cardViews.flag1.setImageResource(R.drawable.pk_detail_myteam);
                    cardViews.flag2.setImageResource(R.drawable.pk_detail_enemyteam);
                    cardViews.join1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_punch_left_hover, 0);
                    cardViews.join1.setTextColor(this.topicInfoView.getResources().getColor(R.color.pk_supporter_highlight));
                    return;
                } else if (type == 2) {
                    cardViews.flag1.setImageResource(R.drawable.pk_detail_enemyteam);
                    cardViews.flag2.setImageResource(R.drawable.pk_detail_myteam);
                    cardViews.join2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_punch_right_hover, 0, 0, 0);
                    cardViews.join2.setTextColor(this.topicInfoView.getResources().getColor(R.color.pk_supporter_highlight));
                    return;
                } else {
                    return;
                }
            case 3:
            default:
                return;
            // States 4 and 5 show a single win badge, on flag1 or flag2 respectively, and clear
            // the other flag with resource 0. In state 4 a type-1 user sees the own-team win
            // image, a type-2 user the enemy-team one, and a user with no camp a neutral
            // positive-side image; state 5 swaps own and enemy.
            case 4:
                if (type == 1) {
                    cardViews.flag1.setImageResource(R.drawable.pk_detail_myteam_win);
                } else if (type == 2) {
                    cardViews.flag1.setImageResource(R.drawable.pk_detail_enemyteam_win);
                } else {
                    cardViews.flag1.setImageResource(R.drawable.pk_detail_positive_win);
                }
                cardViews.flag2.setImageResource(0);
                return;
            case 5:
                if (type == 1) {
                    cardViews.flag2.setImageResource(R.drawable.pk_detail_enemyteam_win);
                } else if (type == 2) {
                    cardViews.flag2.setImageResource(R.drawable.pk_detail_myteam_win);
                } else {
                    cardViews.flag2.setImageResource(R.drawable.pk_detail_opposite_win);
                }
                cardViews.flag1.setImageResource(0);
                return;
        }
    }
}
