/*
 * Sends a like or unlike for one comment to the server and returns the requested like type
 * whatever the outcome. On success it broadcasts a likeComment notification so listeners can
 * update every list showing the comment. For the listed rejection codes it rolls the model's
 * comment back to the counts captured when the mapper was built. The network call runs
 * synchronously on the thread that runs this map step.
 */
package com.ct.rantu.sns.pk.model;

import android.os.Bundle;

import cn.ninegame.genericframework.basic.FrameworkFacade;
import cn.ninegame.genericframework.basic.Notification;
import cn.ninegame.maso.call.MasoCall;
import cn.ninegame.maso.call.option.CallOption;

import com.ct.rantu.business.net.Preconditions;
import com.ct.rantu.business.net.StateChecker;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.PkServiceClient;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.LikeRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.LikeResponse;

class LikeCommentMapper implements rx.functions.Func1<LikeRequest, Integer> {
    final PkCommentModel model;

    /**
     * Like and unlike counts captured when the mapper is built; they are read only when restoring
     * the comment after a listed rejection code.
     */
    final int likeCount;
    final int unlikeCount;

    LikeCommentMapper(PkCommentModel model, int likeCount, int unlikeCount) {
        this.model = model;
        this.likeCount = likeCount;
        this.unlikeCount = unlikeCount;
    }

    @Override
    public Integer call(LikeRequest likeRequest) {

        MasoCall<LikeResponse> likeResponse = PkServiceClient.INSTANCE.sendLike(likeRequest.data.ucid,
                likeRequest.data.topicId,
                likeRequest.data.commentId,
                likeRequest.data.likeType
        );

        Preconditions.checkNotNull(likeResponse);

        likeResponse.setOption(CallOption.STANDARD);

        LikeResponse response = likeResponse.execute();

        // The code stays -1 when the response, its result or its state is missing, and that value
        // goes to StateChecker like any other code.
        int code = -1;
        if (response != null && response.result != null && response.result.state != null) {
            code = response.result.state.code;
        }
        if (StateChecker.isSuccess(code)) {
            Bundle bundle = new Bundle();
            bundle.putString("commentId", likeRequest.data.commentId);
            bundle.putInt("likeType", likeRequest.data.likeType);
            FrameworkFacade.getInstance().getEnvironment()
                    .sendNotification(Notification.make("sns.pk.model.PkCommentDetailModel.likeComment", bundle));
        } else {

            switch (code) {
                // The like was rejected: restore the counts and attitude shown before it
                case 5005001:
                case 5005003:
                case 5005004:
                case 5005054:
                    if (model.comment != null) {
                        model.comment.setLikeCount(likeCount);
                        model.comment.setUnLikeCount(unlikeCount);
                        model.comment.setUserAttitude(0);
                    }

                    Preconditions.checkNotNull(response.result.state);
                    break;
                default:
                    break;
            }
        }

        // The requested type is returned on failure as well, so a caller cannot tell success from
        // the return value.
        return likeRequest.data.likeType;
    }
}
