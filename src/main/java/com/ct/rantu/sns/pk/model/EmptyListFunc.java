/*
 * Flattens a list of comments into a stream that emits them one by one. A null list is treated as
 * empty, so the stream just completes.
 */
package com.ct.rantu.sns.pk.model;

import rx.Observable;

import com.ct.rantu.sns.pk.model.pojo.PkComment;

import java.util.Collections;
import java.util.List;

class EmptyListFunc implements rx.functions.Func1<List<PkComment>, Observable<PkComment>> {

    final PkCommentDetailModel model;

    EmptyListFunc(PkCommentDetailModel model) {
        this.model = model;
    }

    @Override
    public Observable<PkComment> call(List<PkComment> dataList) {
        return Observable.from(dataList == null ? Collections.emptyList() : dataList);
    }
}
