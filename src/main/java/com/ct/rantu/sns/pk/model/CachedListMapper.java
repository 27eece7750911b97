/*
 * Maps a page of PkComment objects into comment items and pushes them into the list adapter that
 * the detail model returns for the given type. A refresh clears that adapter first, so the page
 * replaces the list rather than extending it, and the copied list is emitted downstream.
 */
package com.ct.rantu.sns.pk.model;

import rx.functions.Func1;

import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ListDataModel;
import com.ct.rantu.sns.pk.model.pojo.PkComment;

import java.util.ArrayList;
import java.util.List;

class CachedListMapper implements Func1<List<PkComment>, List<CommentItem>> {
    final PkCommentDetailModel adapterProvider;
    final int adapterType;
    final boolean refresh;

    CachedListMapper(PkCommentDetailModel provider, int type, boolean isRefresh) {
        this.adapterProvider = provider;
        this.adapterType = type;
        this.refresh = isRefresh;
    }

    @Override
    public List<CommentItem> call(List<PkComment> list) {
        // A null list throws here, because the ArrayList copy constructor needs a collection.
        List items = new ArrayList(list);
        ListDataModel<CommentItem> adapter = adapterProvider.getAdapter(adapterType);
        if (refresh) {
            adapter.clear();
        }
        adapter.addAll(items);
        return items;
    }
}
