/*
 * Turns a list of comments into a stream that emits each one in list order and then completes.
 */
package com.ct.rantu.sns.pk.model;

import rx.Observable;

import com.ct.rantu.sns.pk.model.pojo.PkComment;

import java.util.List;

class ListWrapFunc implements rx.functions.Func1<List<PkComment>, Observable<PkComment>> {

    final PkCommentDetailModel model;

    ListWrapFunc(PkCommentDetailModel model) {
        this.model = model;
    }

    @Override
    public Observable<PkComment> call(List<PkComment> dataList) {
        return Observable.from(dataList);
    }
}
