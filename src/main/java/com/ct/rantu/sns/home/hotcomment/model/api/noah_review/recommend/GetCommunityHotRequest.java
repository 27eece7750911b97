/*
 * Request body for the hot-review endpoint: a paged index request plus a last-record cursor, with
 * a toString that joins the path and the parameters.
 */
package com.ct.rantu.sns.home.hotcomment.model.api.noah_review.recommend;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGRequest;
import cn.ninegame.maso.base.model.page.index.IndexPageRequest;

@ModelRef
public class GetCommunityHotRequest extends NGRequest<GetCommunityHotRequest.Data> {
    /**
     * Creating data here lets callers assign request.data fields directly, as CommunityHotApi
     * does, without a null check.
     */
    public GetCommunityHotRequest() {
        this.data = new GetCommunityHotRequest.Data();
    }

    @Override
    public String toString() {
        return "/api/noah_review.recommend.getCommunityHot?ver=1.0.0" + this.data.toString();
    }

    @ModelRef
    public static class Data extends IndexPageRequest {
        public String lastRecordId;

        @Override
        public String toString() {
            // The values are joined with no separator. For example, lastRecordId "r1", page 2 and
            // size 20 give "r1220", and a null cursor becomes "null220".
            return this.lastRecordId + this.page.page
                    + this.page.size;
        }
    }
}
