/*
 * Supplies the header row of the topic comment list from the model's state holder: one row while
 * the holder exists, none otherwise. The row's item type is 1 when the holder is highlighted
 * (topic ended) and 101 otherwise, and the type resolver uses that type to pick the view holder.
 */
package com.ct.rantu.sns.pk.fragment;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.DataSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.SimpleListItem;
import com.ct.rantu.sns.pk.model.PkCommentDetailModel;
import com.ct.rantu.sns.pk.view.PkItemState;

class TopicAdapterSource implements DataSource<ListItem> {
    final PkTopicPresenter owner;

    TopicAdapterSource(PkTopicPresenter owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        PkCommentDetailModel model = (PkCommentDetailModel) owner.model;

        boolean hasContent = model.getStatsHolder() != null;
        return hasContent ? 1 : 0;
    }

    @Override
    public ListItem getItem(int position) {
        // Only position 0 exists; any other position gives null.
        if (position == 0) {
            PkCommentDetailModel model = (PkCommentDetailModel) owner.model;
            PkItemState statHolder = (PkItemState) model.getStatsHolder();
            return SimpleListItem.create(statHolder, statHolder.highlighted ? 1 : 101);
        }
        return null;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
