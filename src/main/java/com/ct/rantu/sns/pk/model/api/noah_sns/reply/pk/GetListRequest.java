/*
 * Request body for one page of replies under a comment, with paging inherited from
 * IndexPageRequest.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGRequest;
import cn.ninegame.maso.base.model.page.index.IndexPageRequest;

/**
 * 获取PK回复列表
 */
@ModelRef
public class GetListRequest extends NGRequest<GetListRequest.Data> {

    @ModelRef
    public static class Data extends IndexPageRequest {

        public String commentId; //评论id

        public String lastRecordId; //上一页最后面的id

        public Long ucid; //用户id

        @Override
        public String toString() {
            // page.page and page.size come from the inherited page object. commentId "c1",
            // lastRecordId null, ucid 7, page 2 and size 20 give "c1null7220".
            return commentId + lastRecordId + ucid + page.page + page.size;
        }
    }

    public GetListRequest() {
        this.data = new Data();
    }

    @Override
    public String toString() {
        return "/api/noah_sns.reply.pk.getList?ver=1.0.0" + data.toString();
    }
}
