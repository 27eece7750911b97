/*
 * Writes a freshly fetched comment page to the model's local data source when caching is on, then
 * returns the same list so the stream continues unchanged.
 */
package com.ct.rantu.sns.pk.model;

import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetListRequest;
import com.ct.rantu.sns.pk.model.pojo.PkComment;

import java.util.List;

class ListCacheFunc implements rx.functions.Func1<List<PkComment>, List<PkComment>> {

    final PkCommentDetailModel model;
    final boolean cacheEnabled;
    final GetListRequest request;

    ListCacheFunc(PkCommentDetailModel model, boolean cacheEnabled, GetListRequest getListRequest) {
        this.model = model;
        this.cacheEnabled = cacheEnabled;
        this.request = getListRequest;
    }

    @Override
    public List<PkComment> call(List<PkComment> dataList) {
        if (this.cacheEnabled) {
            // The topic id is the default key; a non-empty page overrides it with the first
            // comment's topic key. An empty page for topic 42 is therefore stored under "42".
            String cacheKey = String.valueOf(this.request.data.topicId);
            if (!dataList.isEmpty()) {
                cacheKey = dataList.get(0).getTopicKey();
                for (PkComment comment : dataList) {
                    if (comment != null) {
                        // Every comment is tagged with the request's sort type before storage, so
                        // stored rows match the sort they are filed under.
                        comment.setSortType(this.request.data.type.intValue());
                    }
                }
            }
            // An empty list is passed on to the data source as well.
            this.model.dataSource.replaceCommentsBySort(this.request.data.type.intValue(), cacheKey, dataList);
        }
        return dataList;
    }
}
