/*
 * Reads the first page of posts from the local cache; this is the cache half of a first-page load.
 */
package com.ct.rantu.sns.home.hotcomment.model;

import rx.functions.Func1;

import com.ct.rantu.sns.home.hotcomment.model.api.noah_review.recommend.GetCommunityHotRequest;
import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;

import java.util.List;

class HotCommentCacheLoader implements Func1<GetCommunityHotRequest, List<CommunityReview>> {
    final HotCommentModel model;

    HotCommentCacheLoader(HotCommentModel hotCommentModel) {
        model = hotCommentModel;
    }

    //列表数据加载
    @Override
    public List<CommunityReview> call(GetCommunityHotRequest getCommunityHotRequest) {
        // Only the request's page size is read here; the cursor and page number do not affect what
        // the cache returns.
        return model.cache.loadFirstComments(getCommunityHotRequest.data.page.size);
    }
}
