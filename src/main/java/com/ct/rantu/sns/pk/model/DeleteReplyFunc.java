/*
 * Applies a finished reply deletion to the local model: given a row position, where -1 means not
 * found, it decrements the comment's reply count, removes that row, notifies the list and reports
 * whether anything changed.
 */
package com.ct.rantu.sns.pk.model;

import rx.functions.Func1;

class DeleteReplyFunc implements Func1<Integer, Boolean> {
    final PkCommentModel model;

    DeleteReplyFunc(PkCommentModel pkModel) {
        this.model = pkModel;
    }

    @Override
    public Boolean call(Integer integer) {
        // Positions of -1 or past the end are rejected with false and leave the reply count
        // untouched.
        if (integer.intValue() == -1 || integer.intValue() >= model.list.getDataList().size()) {
            return Boolean.valueOf(false);
        }
        model.getComment().setReplyCount(model.getComment().getReplyCount() - 1);
        model.list.remove(integer);
        model.list.notifyItemRangeRemoved(integer.intValue(), 1);
        return Boolean.valueOf(true);
    }
}
