/*
 * Request model for the paged getList call; Data adds ucid, topicId, type and lastRecordId to the
 * inherited paging fields.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGRequest;
import cn.ninegame.maso.base.model.page.index.IndexPageRequest;

@ModelRef
public class GetListRequest extends NGRequest<GetListRequest.Data> {

    public GetListRequest() {
        this.data = new Data();
    }

    @Override
    public String toString() {
        return "/api/noah_sns.comment.pk.getList?ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data extends IndexPageRequest {
        public Long ucid;
        public Long topicId;
        public Integer type;
        public String lastRecordId;

        @Override
        public String toString() {
            // Order is ucid, topicId, type, page number, page size, lastRecordId; page is
            // dereferenced here, so a null page throws NullPointerException.
            return "" + ucid + topicId + type + page.page + page.size + lastRecordId;
        }

    }

}
