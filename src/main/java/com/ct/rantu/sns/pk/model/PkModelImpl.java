/*
 * Backs the PK screens and the hot-comment list. Topic, detail, record and vote calls delegate to
 * a PkRepository and run on the io scheduler, and detail results and successful votes are
 * reconciled with a local PkStore of per-user vote records. Hot comments are paged through
 * fetchHotComments, which on a first page emits cached items and then server items. loadComments
 * folds each emitted page into the shared hotComments list on the main thread and updates hasMore,
 * and the first server page also replaces the CommentCache contents.
 */
package com.ct.rantu.sns.pk.model;

import android.text.TextUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

import cn.ninegame.maso.call.MasoCall;

import com.ct.rantu.business.modules.account.AccountManager;
import com.ct.rantu.business.net.Preconditions;
import com.ct.rantu.business.widget.comment.data.CommentConstants;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.data.entity.CommentRequestParams;
import com.ct.rantu.business.widget.comment.data.entity.RequestParams;
import com.ct.rantu.libraries.exception.AppException;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ListDataModel;
import com.ct.rantu.sns.ServiceLocator;
import com.ct.rantu.sns.home.hotcomment.model.api.noah_review.CommunityHotApi;
import com.ct.rantu.sns.home.hotcomment.model.api.noah_review.recommend.GetCommunityHotRequest;
import com.ct.rantu.sns.home.hotcomment.model.api.noah_review.recommend.GetCommunityHotResponse;
import com.ct.rantu.sns.home.hotcomment.model.cache.CommentCache;
import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;
import com.ct.rantu.sns.pk.model.pojo.PkCamp;
import com.ct.rantu.sns.pk.model.pojo.PkStats;
import com.ct.rantu.sns.pk.model.pojo.PkTopComment;
import com.ct.rantu.sns.pk.model.pojo.PkTopic;
import com.ct.rantu.sns.pk.model.pojo.PkTopicDetail;
import com.ct.rantu.sns.pk.model.repository.PkRepository;
import com.ct.rantu.sns.pk.model.store.PkStore;

import java.util.ArrayList;
import java.util.List;

public class PkModelImpl implements PkModel {
    /**
     * Page size that hasMore compares against; it is separate from the pageSize sent with
     * requests, so a request for 20 that returns 15 items still sets hasMore true.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * One list backs getAdapter for every type; loadComments clears it on a refresh and appends
     * every emitted page.
     */
    ListDataModel<CommentItem> hotComments;
    // True while the last page loaded was full (10 items).
    boolean hasMore;
    /**
     * Local store of hot comments, read for the first page and replaced after a non-empty first
     * server page.
     */
    CommentCache hotCommentModel;
    private PkRepository pkApi;
    /**
     * Per-user vote records keyed by topic and user id, written by updateVoteRecord and
     * submitVote.
     */
    PkStore pkRecordStore;

    public PkModelImpl() {
        hotComments = new ListDataModel();
        hasMore = false;
        hotCommentModel = new CommentCache();
        this.pkApi = ServiceLocator.createService(PkRepository.class);
        this.pkRecordStore = ServiceLocator.createService(PkStore.class);
    }

    public Observable<List<CommentItem>> loadComments(@CommentConstants.OrderType int type, @android.support.annotation.Nullable RequestParams request) {
        // Any other parameter type yields null instead of an observable, so callers must check
        // before subscribing.
        if (!(request instanceof CommentRequestParams)) {
            return null;
        }
        final boolean refresh;
        CommentRequestParams listRequest = (CommentRequestParams) request;
        // A refresh is a request whose cursor is empty or "0", and the same test selects the
        // cache-first path in fetchHotComments.
        refresh = isEmptyId(listRequest.lastRecordId);
        // A non-positive pageSize falls back to 10.
        return fetchHotComments(listRequest.lastRecordId, listRequest.page, listRequest.pageSize > 0 ? listRequest.pageSize : 10).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).map(new Func1<List<CommunityReview>, List<CommentItem>>() {
            @Override
            public List<CommentItem> call(List<CommunityReview> list) {
                // On a first page both the cached emission and the server emission pass through
                // here, and each clears hotComments first, so the server page replaces the cached
                // one instead of being appended to it.
                List items = new ArrayList(list);
                if (refresh) {
                    hotComments.clear();
                }
                // Each page overwrites hasMore, so on a refresh the later server page decides it:
                // 9 items give false, and 10 or more give true.
                hasMore = items.size() >= PAGE_SIZE;
                hotComments.addAll(items);
                return items;
            }
        });
    }

    public Observable<Integer> getCommentCount(String subjectId, @CommentConstants.RouteType int routeType) {
        return null;
    }

    public Observable<CommentItem> getComment(String commentId) {
        return null;
    }

    /**
     * The type argument is ignored, and every type shares hotComments.
     */
    public ListDataModel<CommentItem> getAdapter(int type) {
        return hotComments;
    }

    public Observable<List<PkTopic>> fetchPkList(int category, boolean fromRefresh) {
        return pkApi.getTopics(category, fromRefresh).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<PkTopicDetail> fetchPkDetail(final long pkId, final boolean needCheck) {
        final long userId = AccountManager.getUcid();
        return pkApi.getDetail(userId, pkId, needCheck).map(new Func1<PkTopicDetail, PkTopicDetail>() {
            @Override
            public PkTopicDetail call(PkTopicDetail pkTopicDetail) {
                updateVoteRecord(pkTopicDetail, userId);
                return pkTopicDetail;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Reconciles the server detail with the stored vote record for this topic and user. With no
     * record, a detail that reports join == 1 and has a camp is saved as a new record. With a
     * record, the detail's join value is overwritten from it. If that record says joined but the
     * server returned no camp, the camp is picked from the record's camp type and its supporter
     * count raised by one.
     */
    private void updateVoteRecord(PkTopicDetail pkTopicDetail, long userId) {
        PkStats pkStat = pkRecordStore.findByTopicAndUid(pkTopicDetail.getTopicId(), userId);
        if (pkStat == null) {
            if (pkTopicDetail.getJoin() == 1) {
                PkCamp pkCamp = pkTopicDetail.getCamp();
                if (pkCamp != null) {
                    PkStats stats = new PkStats(pkTopicDetail.getTopicId(), userId);
                    stats.setShareCount(1);
                    // The record keeps the joined flag in shareCount, the camp id in
                    // lastUpdateTime and the camp type in viewCount, and submitVote writes the
                    // same layout.
                    stats.setLastUpdateTime(pkCamp.getCampId());
                    stats.setViewCount(pkCamp.getType());
                    pkRecordStore.save(stats);
                    return;
                }
                return;
            }
            return;
        }
        // The local record takes precedence over the server's join value, so a vote saved by
        // submitVote shows as joined even when the server detail reports otherwise.
        pkTopicDetail.setJoin(pkStat.getShareCount());
        if (pkStat.getShareCount() == 1) {
            PkCamp camp = pkTopicDetail.getCamp();
            if (camp == null) {
                // Type 1 selects the topic's positive camp and type 2 the opposite camp; any other
                // type leaves camp null and the detail unchanged.
                if (pkStat.getViewCount() == 1) {
                    camp = pkTopicDetail.getTopic().getPosCamp();
                } else if (pkStat.getViewCount() == 2) {
                    camp = pkTopicDetail.getTopic().getOppCamp();
                }
                if (camp != null) {
                    camp.setSupporterCount(camp.getSupporterCount() + 1);
                    pkTopicDetail.setCamp(camp);
                }
            }
        }
    }

    public Observable<List<PkTopComment>> fetchPkRecords(long pkId, boolean fromRefresh) {
        return pkApi.getComments(pkId, fromRefresh).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable submitVote(final long pkId, final PkCamp camp) {
        final long userId = AccountManager.getUcid();
        // A user id of zero or below stops the vote before any request and emits an AppException
        // with code 0.
        if (userId <= 0) {
            return Observable.error(new AppException(0, "\u5148\u767b\u5f55\u624d\u80fd\u4f7f\u7528\u8be5\u529f\u80fd"));
        }
        // The local record is saved only in doOnCompleted, so a request that errors leaves no
        // record behind.
        return pkApi.joinCamp(userId, pkId, camp.getCampId()).doOnCompleted(new rx.functions.Action0() {
            public void call() {
                PkStats stats = new PkStats(pkId, userId);
                stats.setShareCount(1);
                stats.setLastUpdateTime(camp.getCampId());
                stats.setViewCount(camp.getType());
                pkRecordStore.save(stats);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<List<CommunityReview>> fetchHotComments(String lastRecordId, int pageNo, int pageSize) {
        // The first page (empty or "0" cursor) comes from the cache, then from the server. Later
        // pages use only the server request.
        if (isEmptyId(lastRecordId)) {
            // Observable.concat subscribes to the server request only after the cache read
            // completes, so the cached page is emitted first.
            return Observable.concat(requestHotComments(lastRecordId, pageNo, pageSize), requestHotCommentsWithCache(lastRecordId, pageNo, pageSize));
        }
        return requestHotCommentsWithCache(lastRecordId, pageNo, pageSize);
    }

    // Reads hot comments from the local cache.
    private Observable<List<CommunityReview>> requestHotComments(String lastRecordId, int pageNo, int pageSize) {
        // A non-positive page number or size emits a single null item instead of a list.
        if (pageNo <= 0 || pageSize <= 0) {
            return (Observable) Observable.just((Object) null);
        }
        final GetCommunityHotRequest request = new GetCommunityHotRequest();
        ((GetCommunityHotRequest.Data) request.data).lastRecordId = lastRecordId;
        ((GetCommunityHotRequest.Data) request.data).page.page = pageNo;
        ((GetCommunityHotRequest.Data) request.data).page.size = pageSize;
        return Observable.just(request).map(new Func1<GetCommunityHotRequest, List<CommunityReview>>() {
            @Override
            public List<CommunityReview> call(GetCommunityHotRequest request) {
                return hotCommentModel.loadFirstComments(((GetCommunityHotRequest.Data) request.data).page.size);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io());
    }

    // Fetches hot comments from the server; on a refresh the local cache is replaced.
    private Observable<List<CommunityReview>> requestHotCommentsWithCache(String lastRecordId, int pageNo, int pageSize) {
        if (pageNo <= 0 || pageSize <= 0) {
            return (Observable) Observable.just((Object) null);
        }
        final GetCommunityHotRequest request = new GetCommunityHotRequest();
        ((GetCommunityHotRequest.Data) request.data).lastRecordId = lastRecordId;
        ((GetCommunityHotRequest.Data) request.data).page.page = pageNo;
        ((GetCommunityHotRequest.Data) request.data).page.size = pageSize;
        final boolean refresh = isEmptyId(lastRecordId);
        return Observable.create(new Observable.OnSubscribe<List<CommunityReview>>() {
            @Override
            public void call(Subscriber<? super List<CommunityReview>> subscriber) {
                MasoCall<GetCommunityHotResponse> call = CommunityHotApi.INSTANCE.fetchCommunityHot(((GetCommunityHotRequest.Data) request.data).lastRecordId, ((GetCommunityHotRequest.Data) request.data).page.page, ((GetCommunityHotRequest.Data) request.data).page.size);
                Preconditions.checkNotNull(call);
                GetCommunityHotResponse response = (GetCommunityHotResponse) call.execute();
                Preconditions.checkNotNull(response);
                Preconditions.checkState(response.result.state);
                ((Subscriber) subscriber).onNext(CommunityReview.listFromResponse(response));
                subscriber.onCompleted();
            }
        }).map(new Func1<List<CommunityReview>, List<CommunityReview>>() {
            @Override
            public List<CommunityReview> call(List<CommunityReview> objects) {
                // An empty first page keeps the old cache, so the next cache-first load still has
                // items to show.
                if (refresh && !objects.isEmpty()) {
                    hotCommentModel.replaceComments(objects);
                }
                return objects;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io());
    }

    private boolean isEmptyId(String id) {
        return TextUtils.isEmpty(id) || "0".equals(id);
    }
}
