package com.ct.rantu.sns.pk.model;

import rx.functions.Func1;

import com.ct.rantu.business.widget.comment.model.item.ReplyItem;
import com.ct.rantu.sns.pk.model.pojo.PkReplyComment;

import java.util.ArrayList;
import java.util.List;

class PkReplyListMapper implements Func1<List<PkReplyComment>, List<ReplyItem>> {
    final PkCommentModel model;
    final boolean refresh;

    PkReplyListMapper(PkCommentModel pkModel, boolean isRefresh) {
        this.model = pkModel;
        this.refresh = isRefresh;
    }

    @Override
    public List<ReplyItem> call(List<PkReplyComment> list) {
        // A null page, or an empty one past the first, returns null and leaves both the comment's
        // replies and model.list untouched; an empty first page empties the list.
        if (list == null || (list.isEmpty() && !refresh)) {
            return null;
        }
        if (model.comment != null) {
            // Replies are appended to the cached comment only when a detail has been loaded; a
            // first page replaces them.
            if (refresh) {
                model.comment.getReplies().clear();
            }
            model.comment.getReplies().addAll(list);
        }
        List items = new ArrayList(list);
        if (refresh) {
            model.list.clear();
        }
        model.list.addAll(items);
        return items;
    }
}
