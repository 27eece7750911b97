/*
 * Runnable form of hiding the fragment's input indicator: it sets the indicator to GONE when run.
 */
package com.ct.rantu.sns.pk.fragment;

import android.view.View;

class HideBannerTask implements Runnable {

    final PkTopicDetailFragment owner;

    HideBannerTask(PkTopicDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public void run() {
        owner.inputIndicator.setVisibility(View.GONE);
    }
}
