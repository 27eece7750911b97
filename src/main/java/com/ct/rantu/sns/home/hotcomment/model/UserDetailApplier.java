/*
 * Joins a post with its fetched user details by wrapping them in a UserInfo and setting that on
 * the post. The post is then returned for the cache path's list.
 */
package com.ct.rantu.sns.home.hotcomment.model;

import rx.functions.Func2;

import com.ct.rantu.business.modules.common.UserInfo;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;

class UserDetailApplier implements Func2<CommunityReview, UserDetail, CommunityReview> {
    final HotCommentUserFetcher fetcher;

    UserDetailApplier(HotCommentUserFetcher userFetcher) {
        fetcher = userFetcher;
    }

    @Override
    public CommunityReview call(CommunityReview item, UserDetail user) {
        item.setUserDetail(new UserInfo(user));
        return item;
    }
}
