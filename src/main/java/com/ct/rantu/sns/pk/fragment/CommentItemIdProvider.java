/*
 * Resolves each row's view type in the comment list from the item type carried by the ListItem at
 * that position.
 */
package com.ct.rantu.sns.pk.fragment;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListAdapter;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolderFactory;

/**
 * 返回评论item的类型
 * **/
class CommentItemIdProvider implements ItemViewHolderFactory.ItemTypeResolver<ListItem> {

    final PkTopicDetailFragment owner;

    CommentItemIdProvider(PkTopicDetailFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public int getItemType(ListAdapter<ListItem> adapter, int paramInt) {
        // The cast assumes every adapter item is a ListItem; the returned type is whatever its
        // data source set when the item was created.
        return ((ListItem) adapter.getItem(paramInt)).getItemType();
    }
}
