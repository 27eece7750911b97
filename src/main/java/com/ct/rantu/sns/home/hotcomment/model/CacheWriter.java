/*
 * Stores a freshly fetched first page as the new cached page, and passes the list on unchanged.
 */
package com.ct.rantu.sns.home.hotcomment.model;

import rx.functions.Func1;

import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;

import java.util.List;

class CacheWriter implements Func1<List<CommunityReview>, List<CommunityReview>> {
    final HotCommentModel model;
    final boolean firstPage;

    CacheWriter(HotCommentModel hotCommentModel, boolean firstPage) {
        model = hotCommentModel;
        this.firstPage = firstPage;
    }

    @Override
    public List<CommunityReview> call(List<CommunityReview> list) {
        // Later pages and an empty first page leave the cache as it was, so an empty response does
        // not wipe the cached posts.
        if (firstPage && !list.isEmpty()) {
            model.cache.replaceComments(list);
        }
        return list;
    }
}
