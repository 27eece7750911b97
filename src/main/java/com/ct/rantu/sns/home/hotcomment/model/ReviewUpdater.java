/*
 * Applies an updated review's counts and like status to the cache and to every loaded post with
 * the same review id, emitting each changed position before completing. onReviewUpdated runs it on
 * the I/O scheduler, so the items change there while the row refreshes happen on the main thread.
 */
package com.ct.rantu.sns.home.hotcomment.model;

import rx.Observable;
import rx.Subscriber;

import com.baymax.commonlibrary.util.log.Logger;
import com.ct.rantu.business.modules.review.pojo.ReviewDTO;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;

import java.util.List;

class ReviewUpdater implements Observable.OnSubscribe<Integer> {
        final HotCommentModel owner;
        final ReviewDTO dto;

        ReviewUpdater(HotCommentModel hotCommentModel, ReviewDTO reviewDTO) {
        owner = hotCommentModel;
        dto = reviewDTO;
        }

        @Override
        public void call(Subscriber<? super Integer> subscriber) {
            long reviewId = 0;
            try {
                // A review id that does not parse is logged and treated as 0, and the cache update
                // and list match still run with that value.
                reviewId = Long.parseLong(dto.reviewId);
            } catch (NumberFormatException e) {
                Logger.error(e);
            }
            owner.cache.updateReview(reviewId, dto.likeCount, dto.commentCount, dto.shareCount, dto.likeStatus);

            List<CommentItem> list = owner.dataList.getDataList();
            int size = list != null ? list.size() : 0;
            for (int i=0; i<size; i++) {
                CommunityReview item = (CommunityReview) list.get(i);
                if (item.getReviewId() == reviewId) {
                    item.setLikeCount(dto.likeCount);
                    item.setCommentCount(dto.commentCount);
                    item.setShareCount(dto.shareCount);
                    item.setLikeStatus(dto.likeStatus);
                    subscriber.onNext(i);
                }
            }

            subscriber.onCompleted();
        }
}
