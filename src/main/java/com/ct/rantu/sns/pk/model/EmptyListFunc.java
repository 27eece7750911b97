package com.ct.rantu.sns.pk.model;

import b.bi;

import com.ct.rantu.sns.pk.model.pojo.PkComment;

import java.util.Collections;
import java.util.List;

/**
 * A null list is treated as empty; ListWrapFunc passes its list on as is.
 */
class EmptyListFunc implements b.d.z<List<PkComment>, bi<PkComment>> {

    final PkCommentDetailModel model;

    EmptyListFunc(PkCommentDetailModel model) {
        this.model = model;
    }

    @Override
    public bi<PkComment> a(List<PkComment> dataList) {
        return bi.c(dataList == null ? Collections.emptyList() : dataList);
    }
}
