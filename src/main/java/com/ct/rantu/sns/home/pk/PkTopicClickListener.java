/*
 * Click handler for PK pager pages. It reads the topic from the clicked PkTopicItemView and starts
 * the topic detail fragment with the topic id under the topicId key.
 */
package com.ct.rantu.sns.home.pk;

import android.view.View;

import cn.ninegame.genericframework.basic.FrameworkFacade;

import com.ct.rantu.sns.pk.model.pojo.PkTopic;

/**
 * 点击跳转到详情页。
 */
class PkTopicClickListener implements View.OnClickListener {
    final PkModuleView moduleView;

    PkTopicClickListener(PkModuleView moduleView) {
        this.moduleView = moduleView;
    }

    @Override
    public void onClick(View v) {
        // The cast assumes the listener is only set on PkTopicItemView pages, as the pager adapter
        // does; a page with no topic does nothing.
        PkTopic pkTopic = ((PkTopicItemView) v).getTopic();
        if (pkTopic != null) {
            FrameworkFacade.getInstance().getEnvironment().startFragment(
                    "com.ct.rantu.sns.pk.fragment.PkTopicDetailFragment",
                    new cn.ninegame.genericframework.tools.BundleBuilder()
                            .putLong("topicId", pkTopic.getTopicId())
                            .build());
        }
    }
}
