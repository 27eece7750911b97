/*
 * Refreshes the list row at the liked post's position with payload 1, then passes the action code
 * on unchanged.
 */
package com.ct.rantu.sns.home.hotcomment.model;

import rx.functions.Func1;

class LikeCountUpdater implements Func1<Integer, Integer> {
    final HotCommentModel model;
    final int position;

    LikeCountUpdater(HotCommentModel hotCommentModel, int position) {
        model = hotCommentModel;
        this.position = position;
    }

    @Override
    public Integer call(Integer it) {
        model.dataList.notifyItemChanged(position, 1);
        return it;
    }
}
