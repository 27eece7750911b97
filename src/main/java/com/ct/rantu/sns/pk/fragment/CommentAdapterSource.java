/*
 * Supplies a list adapter with at most one row: the detail presenter's current comment, wrapped as
 * a list item of type 102, or no row while the model has no comment.
 */
package com.ct.rantu.sns.pk.fragment;

import com.ct.rantu.libraries.mvp.template.list.adapter.data.DataSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.SimpleListItem;

class CommentAdapterSource implements DataSource<ListItem> {
    final PkCommentDetailPresenter owner;

    CommentAdapterSource(PkCommentDetailPresenter owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        boolean hasContent = owner.pojoModel.getComment() != null;
        return hasContent ? 1 : 0;
    }

    @Override
    public ListItem getItem(int position) {
        // Any position other than 0, or a missing comment, gives null; getCount keeps callers at
        // position 0.
        return position == 0 && owner.pojoModel.getComment() != null ? SimpleListItem.create(owner.pojoModel.getComment(), 102) : null;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
