/*
 * Posts a new comment for the user passed in. On success it fills the local PkComment with the
 * server-assigned id, phone model, author info and a camp for the topic, saves it to the model's
 * data source and returns it. A null user detail skips the request and yields null. The service
 * call runs synchronously on whatever thread calls this mapper.
 */
package com.ct.rantu.sns.pk.model;

import cn.ninegame.maso.call.MasoCall;
import cn.ninegame.maso.call.strategy.Strategy;

import com.ct.rantu.business.net.Preconditions;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.common.UserInfo;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.PkServiceClient;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.AddRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.AddResponse;
import com.ct.rantu.sns.pk.model.pojo.PkComment;
import com.ct.rantu.sns.pk.model.pojo.PkUserCamp;

class ReplyCreateFunc implements rx.functions.Func1<UserDetail, CommentItem> {

    final PkCommentDetailModel model;
    final AddRequest request;
    final PkComment comment;

    ReplyCreateFunc(PkCommentDetailModel model, AddRequest addRequest, PkComment comment) {
        this.model = model;
        this.request = addRequest;
        this.comment = comment;
    }

    @Override
    public CommentItem call(UserDetail userDetail) {
        if (userDetail != null) {
            // Only ucid, topicId, phoneModel and content from the request are sent.
            MasoCall<AddResponse> response = PkServiceClient.INSTANCE.addComment(this.request.data.ucid, this.request.data.topicId, this.request.data.phoneModel, this.request.data.content);
            Preconditions.checkNotNull(response);
            response.setStrategy(Strategy.DEFAULT);
            AddResponse responseData = (AddResponse) response.execute();
            // Both checks on the response and its state run before any field of the comment is
            // set.
            Preconditions.checkNotNull(responseData);
            Preconditions.checkState(responseData.result.state);
            // The server-assigned commentId becomes the comment id.
            this.comment.setCommentId(((AddResponse.Result) responseData.result).data.commentId);
            this.comment.setPhoneModel(this.request.data.phoneModel);
            this.comment.setUserInfo(new UserInfo(userDetail));
            // A new camp object is made on each call, carrying this topic and the camp type held
            // in the shared statsHolder.
            this.comment.setUserCamp(new PkUserCamp());
            this.comment.getUserCamp().realmSet$topicId(this.request.data.topicId);
            this.comment.getUserCamp().realmSet$campType(PkCommentDetailModel.statsHolder.campType);
            // Saved only after every field above is set, so the stored copy carries the server id.
            this.model.dataSource.saveComment(this.comment);
            return this.comment;
        }
        return null;
    }
}
