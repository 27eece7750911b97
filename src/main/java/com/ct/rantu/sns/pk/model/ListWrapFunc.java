package com.ct.rantu.sns.pk.model;

import b.bi;

import com.ct.rantu.sns.pk.model.pojo.PkComment;

import java.util.List;

/**
 * Passes the list on as is; unlike EmptyListFunc, null is not replaced.
 */
class ListWrapFunc implements b.d.z<List<PkComment>, bi<PkComment>> {

    final PkCommentDetailModel model;

    ListWrapFunc(PkCommentDetailModel model) {
        this.model = model;
    }

    @Override
    public bi<PkComment> a(List<PkComment> dataList) {
        return bi.c(dataList);
    }
}
