/*
 * Gives every row of the hot post list the same view type, whatever its position, so one
 * registered layout and holder serve all rows.
 */
package com.ct.rantu.sns.home.hotcomment;

import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListAdapter;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolderFactory;

/**
 * 作用：返回列表item的类型
 */
class HotCommentTypeResolver implements ItemViewHolderFactory.ItemTypeResolver<CommentItem> {

    /**
     * Must match the type registered in HotCommentListView.bindData.
     */
    public static final int TYPE_COMMENT = 102;
    final HotCommentListView host;

    HotCommentTypeResolver(HotCommentListView hotCommentListView) {
        host = hotCommentListView;
    }

    @Override
    public int getItemType(ListAdapter<CommentItem> adapter, int position) {
        return TYPE_COMMENT;
    }

}
