/*
 * Reads a stored comment page for one topic and sort type from the model's data source, then moves
 * the first comment owned by ownerId to the front. The request only supplies the page size; the
 * topic and sort come from the constructor.
 */
package com.ct.rantu.sns.pk.model;

import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetListRequest;
import com.ct.rantu.sns.pk.model.pojo.PkComment;

import java.util.List;

class  ListLoadFunc implements rx.functions.Func1<GetListRequest, List<PkComment>> {

    final PkCommentDetailModel model;
    final long topicId;
    final long ownerId;
    final int sortType;

    ListLoadFunc(PkCommentDetailModel model, int sortType, long topicId, long ownerId) {
        this.model = model;
        this.sortType = sortType;
        this.topicId = topicId;
        this.ownerId = ownerId;
    }

    @Override
    public List<PkComment> call(GetListRequest request) {
        List<PkComment> dataList = this.model.dataSource.findCommentsBySort(this.sortType, String.valueOf(this.topicId), request.data.page.size);
        if (!(dataList == null || dataList.isEmpty())) {
            int index;
            // The scan stops at the first comment owned by ownerId; if none matches, index ends
            // equal to the list size.
            for (index = 0; index < dataList.size(); index++) {
                if (dataList.get(index).getOwnerId() == this.ownerId) {
                    break;
                }
            }
            // move the matching comment to the top of the list
            if (index > 0 && index < dataList.size()) {
                dataList.add(0, dataList.remove(index));
            }
        }
        // A null result from the data source is returned as is.
        return dataList;
    }
}
