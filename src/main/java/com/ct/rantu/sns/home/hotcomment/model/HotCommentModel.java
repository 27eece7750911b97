/*
 * Supplies the hot post list. It loads pages from the network and a local cache, holds the loaded
 * items in one list model, and keeps them current through framework notifications and like
 * actions. A first-page request emits two lists, the cached page and then the fetched page, while
 * later pages come only from the network. Both kinds of load run on the I/O scheduler and are
 * mapped on the main thread. A like updates the item at once, sends the action through the review
 * module, saves the post to the cache and then refreshes its row.
 */
package com.ct.rantu.sns.home.hotcomment.model;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import rx.Observable;

import cn.ninegame.genericframework.basic.FrameworkFacade;
import cn.ninegame.genericframework.basic.IResultListener;
import cn.ninegame.genericframework.basic.Environment;
import cn.ninegame.genericframework.basic.NotificationListener;

import com.ct.rantu.business.modules.common.UserInfo;
import com.ct.rantu.business.modules.review.ReviewNavigator;
import com.ct.rantu.business.modules.review.constant.ReviewExtras;
import com.ct.rantu.business.modules.review.pojo.ReviewDTO;
import com.ct.rantu.business.modules.user.ServiceLocator;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.widget.comment.data.CommentConstants;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.data.entity.CommentRequestParams;
import com.ct.rantu.business.widget.comment.data.entity.RequestParams;
import com.ct.rantu.business.widget.comment.model.CommentModel;
import com.ct.rantu.business.widget.comment.util.CommentLikeHelper;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ListDataModel;
import com.ct.rantu.sns.home.hotcomment.model.api.noah_review.recommend.GetCommunityHotRequest;
import com.ct.rantu.sns.home.hotcomment.model.cache.CommentCache;
import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;

import java.util.Iterator;
import java.util.List;

/**
 * 推荐主题，即热点帖子列表
 */

public class HotCommentModel implements NotificationListener, CommentModel {
    /**
     * Local store of posts. The mappers and updaters in this package reach it directly to read,
     * replace and update cached posts.
     */
    CommentCache cache = new CommentCache();
    /**
     * Every item is used as a CommunityReview; the casts in this class and its helpers fail on any
     * other item type.
     */
    ListDataModel<CommentItem> dataList = new ListDataModel<>();

    /**
     * An empty id or this value marks a first-page request, which adds the cached page ahead of
     * the network page.
     */
    public static final String DEFAULT_LAST_ID = "0";
    /**
     * Used by loadComments when the request gives no positive page size.
     */
    public static final int PAGE_SIZE = 10;
    public static final int FIRST_PAGE = 1;


    public HotCommentModel() {
        // These three registrations must be matched by unregisterListeners, which the presenter
        // calls in detachView.
        Environment eventCenter = FrameworkFacade.getInstance().getEnvironment();
        eventCenter.registerNotification("review_detail_update", this);
        eventCenter.registerNotification("review_detail_deleted", this);
        eventCenter.registerNotification("user_PROFILE_DETAIL_CHANGE", this);
    }

    public void unregisterListeners() {
        Environment eventCenter = FrameworkFacade.getInstance().getEnvironment();
        eventCenter.unregisterNotification("review_detail_update", this);
        eventCenter.unregisterNotification("review_detail_deleted", this);
        eventCenter.unregisterNotification("user_PROFILE_DETAIL_CHANGE", this);
    }

    /*************************************
     * 作用：获取需要的帖子列表内容，第一页时先返回缓存再返回拉取的数据
     *************************************/
    public Observable<List<CommunityReview>> fetchHotComments(final String lastRecordId, final int page, final int size) {
        // concat subscribes to the network load only after the cache load completes, so
        // subscribers see the cached list first and the fetched list second.
        return isFirstPage(lastRecordId) ? Observable.concat(fetchFirstPage(lastRecordId, page, size), fetchNextPage(lastRecordId, page, size))
                : fetchNextPage(lastRecordId, page, size);
    }

    /*************************************
     * 作用：从缓存获得第一页的数据
     *************************************/
    private Observable<List<CommunityReview>> fetchFirstPage(String lastRecordId, int page, int size) {
        // A non-positive page or size yields a single null list instead of a cache read;
        // fetchNextPage has the same check.
        if (page <= 0 || size <= 0) {
            return Observable.just((List<CommunityReview>) null);
        }

        UserModel userModel = ServiceLocator.get(UserModel.class);

        GetCommunityHotRequest params = new GetCommunityHotRequest();
        params.data.lastRecordId = lastRecordId;
        params.data.page.page = page;
        params.data.page.size = size;

        // Each cached post waits for its author from UserModel. concatMap keeps the cache order,
        // and a post whose user lookup emits nothing is left out of the list.
        return Observable.just(params)
                .map(new HotCommentCacheLoader(this))// 加载本地缓存帖子列表
                .flatMap(new HotCommentListEmitter(this))
                .concatMap(new HotCommentUserFetcher(this, userModel))// 用户信息
                .toList()
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    /*************************************
     * 作用：拉取一页的数据
     *************************************/

    private Observable<List<CommunityReview>> fetchNextPage(String lastRecordId, int page, int size) {
        if (page <= 0 || size <= 0) {
            return Observable.just((List<CommunityReview>) null);
        }

        UserModel userModel = ServiceLocator.get(UserModel.class);

        GetCommunityHotRequest params = new GetCommunityHotRequest();
        params.data.lastRecordId = lastRecordId;
        params.data.page.page = page;
        params.data.page.size = size;

        // Computed from the original cursor, so CacheWriter replaces the cache only for first-page
        // results.
        boolean isFirstPage = isFirstPage(lastRecordId);
        // Unlike the cache path, authors are not zipped in here; UserAttacher returns each post
        // unchanged.
        return Observable.create(new HotCommentFetcher(this, params))// 拉取帖子列表
                .map(new CacheWriter(this, isFirstPage))
                .flatMap(new CommentListObservableMapper(this))
                .map(new UserAttacher(this, userModel))// 加载用户信息
                .toList()
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    //判断是第一页
    private boolean isFirstPage(String lastRecordId) {
        // A null or empty cursor, or DEFAULT_LAST_ID, counts as the first page; any other cursor
        // asks for a later page.
        return TextUtils.isEmpty(lastRecordId) || HotCommentModel.DEFAULT_LAST_ID.equals(lastRecordId);
    }

    @Override
    public ListDataModel<CommentItem> getAdapter(int position) {
        return dataList;
    }

    /**
     * Maps an item id to that item's record id, scanning from the end of the list. It returns null
     * for an empty id or when no item has that id.
     */
    private String findContentById(String id) {
        if (!TextUtils.isEmpty(id)) {
            List<CommentItem> list = dataList.getDataList();
            for (int i = list.size() - 1; i>=0; i--) {
                CommentItem item = list.get(i);
                if (item != null && id.equals(item.getId())) {
                    return ((CommunityReview) item).getRecordId();
                }
            }
        }
        return null;
    }


    /*************************************
     * 作用：加载一页帖子
     *************************************/
    @Override
    public Observable<List<CommentItem>> loadComments(@CommentConstants.OrderType int order, @Nullable RequestParams params) {
        Observable<List<CommentItem>> list = null;
        if (params instanceof CommentRequestParams) {
            CommentRequestParams requestParams = (CommentRequestParams) params;
            // Decided before the cursor is rewritten, so the mapper still knows whether this was a
            // first-page request.
            boolean isFirstPage = isFirstPage(requestParams.lastRecordId);
            // A cursor that equals a loaded item's id is swapped for that item's record id; any
            // other cursor is sent as given.
            String lastId = findContentById(requestParams.lastRecordId);
            if (!TextUtils.isEmpty(lastId)) {
                requestParams.lastRecordId = lastId;
            }

            // Example: a pageSize of 0 falls back to PAGE_SIZE, so 10 posts are requested.
            int pageSize = requestParams.pageSize > 0 ? requestParams.pageSize : PAGE_SIZE;
            // Errors wait behind the pages, so a failed request never drops the cached page.
            list = fetchHotComments(requestParams.lastRecordId, requestParams.page, pageSize)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread(), true)
                            .map(new HotCommentMapper(this, isFirstPage));
        }
        // Null when params is null or is not a CommentRequestParams.
        return list;
    }


    /**
     * Emits the action code on success, or a single null when the id is empty or matches no loaded
     * item. The id must parse as a long for the review action call.
     */
    public Observable<Integer> likeComment(String id, @CommentConstants.ActionType int action) {
        if (!TextUtils.isEmpty(id)) {
            Iterator<CommentItem>iterator = dataList.getDataList().iterator();
            // Keeps the index of the matched item so its row can be refreshed at the end. The like
            // is applied locally before any request is sent.
            int i=-1;
            CommunityReview commit= null;
            while (iterator.hasNext()){
                CommentItem commentItem=iterator.next();
                i++;
                if (id.equals(commentItem.getId())) {
                    commit= (CommunityReview) commentItem;
                    CommentLikeHelper.applyLike(commentItem, action);
                    break;
                }
            }
            if(commit==null){
                return Observable.just((Integer) null);
            }
            final CommunityReview comment = commit;
            // The review module carries out the action. Only a result bundle with KEY_RESULT set
            // to true starts ActionSubscriber for this post on the I/O scheduler.
            ReviewNavigator.performReviewAction(commit.getTargetId(), Long.valueOf(id), action, new IResultListener() {
                @Override
                public void onResult(Bundle bundle) {
                    if (bundle != null) {
                        if (bundle.getBoolean(ReviewExtras.KEY_RESULT, false)) {
                            Observable.create(new ActionSubscriber(HotCommentModel.this, comment)).subscribeOn(rx.schedulers.Schedulers.io()).subscribe();
                        }
                    }
                }
            });
            // Caches the updated post on the I/O scheduler, then refreshes row i on the main
            // thread and emits the action code.
            return Observable.just(commit)
                    .map(new CacheInsertMapper(this, action))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .map(new LikeCountUpdater(this, i));
        }
        return Observable.just((Integer) null);
    }

    @Override
    public Observable<CommentItem> likeComment(String id) {
        throw new RuntimeException("likeComment not implement");
    }

    /**
     * Replies to reviews are the review module's, as its actions are: the reply is handed to it
     * and the list learns the new counts from its review_detail_update. Emits nothing.
     */
    @Override
    public Observable<CommentItem> addReply(CommentItem comment, String content) {
        CommunityReview review = (CommunityReview) comment;
        ReviewNavigator.replyReview(review.getTargetId(), review.getReviewId(), content);
        return Observable.empty();
    }


    /**
     * Null DTOs are ignored. Otherwise the cache and every matching list item are updated off the
     * main thread, and each changed row is refreshed on the main thread.
     */
    private void onReviewUpdated(ReviewDTO reviewDTO) {
        // 更新缓存和列表中对应的帖子
        if (reviewDTO != null) {
            Observable
                    .create(new ReviewUpdater(this, reviewDTO))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new PositionSubscriber(this));
        }
    }
    @Override
    public void onNotify(cn.ninegame.genericframework.basic.Notification event) {
        // Ids without a case here are ignored; a user change is applied only when the bundle
        // carries a detail.
        switch (event.id) {
            case "review_detail_update": {
                ReviewDTO reviewDTO = event.bundle.getParcelable(ReviewExtras.KEY_REVIEW);
                onReviewUpdated(reviewDTO);
                break;
            }
            case "user_PROFILE_DETAIL_CHANGE": {
                UserDetail userProfile = event.bundle.getParcelable("detail");
                if (userProfile != null) {
                    onUserUpdated(userProfile);
                }
                break;
            }
        }
    }

    private void onUserUpdated(UserDetail userProfile) {
        // Only the first item by the changed user gets the new details and a row refresh; the loop
        // stops at that match.
        List<CommentItem> list = dataList.getDataList();
        if (list != null) {
            for (int i=0; i<list.size(); i++) {
                CommunityReview info = (CommunityReview)list.get(i);
                if (info != null && info.getUserId() == userProfile.getUid()) {
                    info.setUserDetail(new UserInfo(userProfile));
                    dataList.notifyItemChanged(i, 1);
                    break;
                }
            }
        }
    }
}
