/*
 * Side action run on each emitted comment-list page. It ignores the list and tells the presenter's
 * listener, when one is set, that a list was loaded.
 */
package com.ct.rantu.sns.pk.fragment;

import com.ct.rantu.business.widget.comment.model.item.CommentItem;

import java.util.List;

class ListLoadedListener implements rx.functions.Action1<List<CommentItem>> {

    final PkTopicPresenter owner;

    ListLoadedListener(PkTopicPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void call(List<CommentItem> list) {
        if (owner.listener != null) {
            owner.listener.onListLoaded();
        }
    }
}
