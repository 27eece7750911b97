/*
 * Saves a liked or unliked post into the local cache and maps it to the action code. likeComment
 * runs this on the I/O scheduler, then passes the code on after refreshing the row.
 */
package com.ct.rantu.sns.home.hotcomment.model;

import rx.functions.Func1;

import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;

/*************************************
 * 作用：将帖子写入缓存
 *************************************/
class CacheInsertMapper implements Func1<CommunityReview, Integer> {
        final HotCommentModel model;
        final int action;

        CacheInsertMapper(HotCommentModel hotCommentModel, int action) {
        model = hotCommentModel;
        this.action = action;
        }

        @Override
        public Integer call(CommunityReview it) {
            model.cache.saveComment(it);
            return action;
        }
    }
