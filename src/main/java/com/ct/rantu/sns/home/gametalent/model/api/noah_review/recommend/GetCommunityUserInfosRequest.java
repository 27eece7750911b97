/*
 * Request wrapper for the user-info recommendation endpoint; its payload type Data has no fields.
 */
package com.ct.rantu.sns.home.gametalent.model.api.noah_review.recommend;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGRequest;

@ModelRef
public class GetCommunityUserInfosRequest extends NGRequest<GetCommunityUserInfosRequest.Data> {

    /**
     * data is assigned here, so toString never dereferences a null payload.
     */
    public GetCommunityUserInfosRequest() {
        super();
        this.data = new Data();
    }

    @ModelRef
    public static class Data {
        @Override
        public String toString() {
            return "";
        }
    }

    /**
     * Describes the request as the endpoint path followed by the payload's text.
     */
    @Override
    public String toString() {
        return "/api/noah_review.recommend.getCommunityUserInfos?ver=1.0.0" + data.toString();
    }
}
