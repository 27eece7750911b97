/*
 * Maps toolbar actions on the detail page: the first left icon goes back, and a tap on the title
 * jumps the list to its first position.
 */
package com.ct.rantu.sns.pk.fragment;

import android.view.View;

import com.ct.rantu.business.widget.toolbar.ToolBarActionAdapter;

class PkTopicToolBarListener extends ToolBarActionAdapter {
    final PkTopicDetailFragment fragment;

    PkTopicToolBarListener(PkTopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftIcon1Click(View v) {
        fragment.goBack();
    }

    @Override
    public void onTitleClick(View v) {
        fragment.scrollToTop();
    }
}
