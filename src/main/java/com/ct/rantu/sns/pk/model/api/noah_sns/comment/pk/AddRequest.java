/*
 * Request model for the comment add call: the constructor fills data so callers can set its fields
 * at once, and toString appends the joined field values to the fixed endpoint path.
 */
package com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk;

import cn.ninegame.maso.annotation.ModelRef;
import cn.ninegame.maso.base.model.NGRequest;

@ModelRef
public class AddRequest extends NGRequest<AddRequest.Data> {

    public AddRequest() {
        this.data = new Data();
    }

    @Override
    public String toString() {
        return "/api/noah_sns.comment.pk.add?ver=1.0.0" + data.toString();
    }

    @ModelRef
    public static class Data {
        public Long ucid;
        public Long topicId;
        public String phoneModel;
        public String content;

        @Override
        public String toString() {
            // The leading empty string makes every + join text, so ucid and topicId are not summed
            // as numbers; with ucid 5, topicId 12, phoneModel null and content "hi" this gives
            // "512nullhi".
            return "" + ucid + topicId + phoneModel + content;
        }
    }
}
