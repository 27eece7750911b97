/*
 * On a click, scrolls the fragment to the top, then sets the fragment's needsTopicCheck flag to
 * true.
 */
package com.ct.rantu.sns.pk.fragment;

import android.view.View;

class ReplyClickListener implements View.OnClickListener {

    final PkTopicDetailFragment owner;

    ReplyClickListener(PkTopicDetailFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View paramView) {
        owner.scrollToTop();
        owner.needsTopicCheck = true;
    }
}
