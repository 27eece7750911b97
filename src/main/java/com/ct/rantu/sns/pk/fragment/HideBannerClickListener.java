/*
 * On a click, hides the fragment's input indicator; GONE removes it from the layout as well as
 * from sight.
 */
package com.ct.rantu.sns.pk.fragment;

import android.view.View;

class HideBannerClickListener implements View.OnClickListener {

    final PkTopicDetailFragment owner;

    HideBannerClickListener(PkTopicDetailFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View paramView) {
        owner.inputIndicator.setVisibility(View.GONE);
    }
}
