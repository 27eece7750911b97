/*
 * Loads the comments of one PK topic as RxJava chains that fetch on an io thread, deliver on the
 * main thread, and put each sort type's results into that type's list. A first page, one with no
 * last record id, puts a top-comments fetch ahead of the normal fetch; later pages skip it. Bus
 * notifications go to PkEventListener, which calls applyToComment or updateUserInfo with a
 * CommentVisitor to patch each list in place. A static PkItemState, shared by all instances, holds
 * the current sort type and comment count, and unregister resets it.
 */
package com.ct.rantu.sns.pk.model;

import android.text.TextUtils;

import rx.Observable;

import cn.ninegame.genericframework.basic.Environment;
import cn.ninegame.genericframework.basic.FrameworkFacade;
import cn.ninegame.genericframework.basic.NotificationListener;

import com.ct.rantu.business.modules.account.AccountManager;
import com.ct.rantu.business.modules.common.UserInfo;
import com.ct.rantu.business.modules.common.ViewModelBase;
import com.ct.rantu.business.modules.user.ServiceLocator;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.widget.comment.data.CommentConstants;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.data.entity.CommentRequestParams;
import com.ct.rantu.business.widget.comment.data.entity.RequestParams;
import com.ct.rantu.business.widget.comment.model.CommentModel;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ListDataModel;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.AddRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetListRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.LikeRequest;
import com.ct.rantu.sns.pk.model.cache.PkCommentCache;
import com.ct.rantu.sns.pk.model.pojo.PkComment;
import com.ct.rantu.sns.pk.view.PkItemState;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Comment data for one PK topic. Keeps one ListDataModel per sort type and listens on the
 * notification bus so likes, replies, deletions and profile changes made elsewhere reach every
 * list. Call unregister when done.
 */
public class PkCommentDetailModel implements CommentModel {

    public static final int DEFAULT_PAGE_SIZE = 10;

    public static final int DEFAULT_TYPE = 1;

    /**
     * Like null or empty, this last record id marks a request for the first page; see
     * isEmptyRecordId.
     */
    public static final String NO_RECORD_ID = "0";

    private long topicId;
    private String phoneModel;

    /**
     * Static, so every instance and getStatsHolder share one sort type and count. Building a new
     * model does not reset it; only unregister does.
     */
    static PkItemState statsHolder = new PkItemState();

    PkCommentCache dataSource = new PkCommentCache();

    /**
     * One list per sort type, created lazily by getAdapter. applyToComment, updateUserInfo and
     * hasOwnComment each scan every list held here.
     */
    Map<Integer, ListDataModel<CommentItem>> adapters = new ConcurrentHashMap<>();

    /**
     * The same instance is passed to both registerNotification and unregisterNotification, so the
     * two calls refer to one listener.
     */
    private NotificationListener eventListener = new PkEventListener(this);

    /**
     * Registers for five notification ids as soon as the model is built. The model stays
     * registered until unregister is called.
     */
    public PkCommentDetailModel(long topicId, String phoneModel) {
        this.topicId = topicId;
        this.phoneModel = phoneModel;

        Environment bus = FrameworkFacade.getInstance().getEnvironment();
        bus.registerNotification("sns.pk.model.PkCommentDetailModel.addReply", eventListener);
        bus.registerNotification("sns.pk.model.PkCommentDetailModel.likeComment", eventListener);
        bus.registerNotification("sns.pk.model.PkCommentDetailModel.deleteReply", eventListener);
        bus.registerNotification("sns.pk.model.PkCommentDetailModel.deleteComment", eventListener);
        bus.registerNotification("user_PROFILE_DETAIL_CHANGE", eventListener);
    }

    /**
     * Finds the comment with this id in every sort-type list and gives the visitor the list, the
     * index and the item. Each list is scanned from the start and stops at its first match, so a
     * comment present in two lists is visited once per list. Example: if the lists for types 1 and
     * 2 both hold the id, visit runs twice. commentId must not be null, because equals is called
     * on it.
     */
    void applyToComment(String commentId, @android.support.annotation.NonNull CommentVisitor visitor) {

        for (ListDataModel<CommentItem> itemAdapter : adapters.values()) {
            // i starts at -1 and is incremented first, so it always equals the index of the item
            // being checked.
            int i = -1;
            for (CommentItem item : itemAdapter.getDataList()) {
                ++i;
                if (commentId.equals(item.getId())) {
                    if (visitor != null) {
                        visitor.visit(itemAdapter, i, item);
                        // Stopping at the first match leaves any later item with the same id in
                        // this list untouched.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Puts the changed user's new info on comments they own, across all lists, and redraws only
     * the rows that changed. Every list item must be a PkComment, since each one is cast. Only the
     * first matching comment in each list is updated, so other comments by the same user in that
     * list keep the old info.
     */
    void updateUserInfo(UserDetail userDetail) {
        for (ListDataModel<CommentItem> itemAdapter : adapters.values()) {
            List<CommentItem> list = itemAdapter.getDataList();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    PkComment item = (PkComment) list.get(i);
                    if (item == null) {
                        continue;
                    }
                    if (item.getOwnerId() == userDetail.getUid()) {
                        item.setUserInfo(new UserInfo(userDetail));
                        itemAdapter.notifyItemRangeChanged(i, 1);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Callback used by applyToComment. An implementation changes the item or the list and notifies
     * the list of its own change.
     */
    interface CommentVisitor {

        void visit(ListDataModel<CommentItem> adapter, int position, CommentItem item);
    }

    /**
     * For a first page it emits two lists in order through concat: top comments first, then the
     * normal page. Later pages emit only the normal page. Either part emits null instead of a list
     * when page or size is not positive.
     */
    public Observable<List<PkComment>> getComments(long ucid, long topicId, int type,
                                           int page, int size, String lastRecordId) {
        Observable<List<PkComment>> observable = null;
        if (isEmptyRecordId(lastRecordId)) {
            observable = Observable.concat(fetchTopComments(ucid, topicId, type, page, size, lastRecordId),
                    fetchComments(ucid, topicId, type, page, size, lastRecordId));
        } else {
            observable = fetchComments(ucid, topicId, type, page, size, lastRecordId);
        }
        // subscribeOn covers the whole concatenated chain, so both fetches run on an io thread.
        return observable.subscribeOn(rx.schedulers.Schedulers.io());
    }

    public static ViewModelBase getStatsHolder() {
        return statsHolder;
    }

    /**
     * True when the first item of any sort-type list belongs to the signed-in account. Only first
     * items are checked, so an own comment further down is not found. An empty list yields -1,
     * which is compared like any id. Every first item must have a non-null user.
     */
    public boolean hasOwnComment() {
        for (ListDataModel<CommentItem> itemAdapter : adapters.values()) {
            List<CommentItem> list = itemAdapter.getDataList();
            CommentItem first = null;
            if (list != null && list.size() > 0) {
                first = list.get(0);
            }
            long userId = first != null ? first.getUser().getUcid() : -1;
            if (userId == AccountManager.getUcid()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null, empty and "0" all mean there is no previous record, which marks a request for the
     * first page.
     */
    private boolean isEmptyRecordId(String lastRecordId) {
        return TextUtils.isEmpty(lastRecordId) || NO_RECORD_ID.equals(lastRecordId);
    }

    /**
     * Fetches the top comments for a sort type as one list. The request carries only the last
     * record id and paging; topic, ucid and type are given to ListLoadFunc instead. When page or
     * size is zero or negative, it emits a single null rather than an empty list, and the raw cast
     * lets that null pass as a List.
     */
    private Observable<List<PkComment>> fetchTopComments(long ucid, long topicId, int type,
                                                 int page, int size, String lastRecordId) {
        Observable<List<PkComment>> observable;
        if (page > 0 && size > 0) {
            UserModel userModel = (UserModel) ServiceLocator.get(UserModel.class);

            GetListRequest request = new GetListRequest();
            request.data.lastRecordId = lastRecordId;
            request.data.page.page = page;
            request.data.page.size = size;

            observable = Observable.just(request)
                    .map(new ListLoadFunc(this, type, topicId, ucid))
                    .flatMap(new EmptyListFunc(this))
                    .concatMap(new AttachUserFunc(this, userModel))
                    .toList();
        } else {
            observable = (Observable) Observable.just((Object) null);
        }
        return observable;
    }

    /**
     * Builds a paged request with every id and runs it through ReplyListSubscribe, collecting the
     * processed items into one list. Example: page 0 with size 10 skips the request and emits a
     * single null.
     */
    private Observable<List<PkComment>> fetchComments(long ucid, long topicId, int type,
                                              int page, int size, String lastRecordId) {
        Observable<List<PkComment>> observable;
        if (page > 0 && size > 0) {
            UserModel userModel = (UserModel) ServiceLocator.get(UserModel.class);

            GetListRequest request = new GetListRequest();
            request.data.ucid = ucid;
            request.data.topicId = topicId;
            request.data.type = type;
            request.data.page.page = page;
            request.data.page.size = size;
            request.data.lastRecordId = lastRecordId;

            // True for a first page; it is handed to ListCacheFunc with the request.
            boolean refresh = isEmptyRecordId(lastRecordId);

            observable = Observable.create(new ReplyListSubscribe(this, request))
                    .map(new ListCacheFunc(this, refresh, request))
                    .flatMap(new ListWrapFunc(this))
                    .map(new UserInfoCacheFunc(this, userModel))
                    .toList();
        } else {
            observable = (Observable) Observable.just((Object) null);
        }
        return observable;
    }

    /**
     * Returns the list for a sort type, creating and storing an empty one on the first call, so
     * later loads and bus updates for that type reach the same object.
     */
    public ListDataModel<CommentItem> getAdapter(int type) {

        ListDataModel adapter = adapters.get(type);
        if (adapter == null) {
            adapter = new ListDataModel();
            adapters.put(type, adapter);
        }
        return adapter;
    }

    @Override
    public Observable<List<CommentItem>> loadComments(@CommentConstants.OrderType int sortType, @android.support.annotation.Nullable RequestParams commentQuery) {
        Observable<List<CommentItem>> loadObserver = null;

        // Any other RequestParams type makes this return null.
        if (commentQuery instanceof CommentRequestParams) {
            // Recorded before loading; PkEventListener uses this sort type to pick which list to
            // redraw after a deletion.
            getStatsHolder().setSortType(sortType);

            CommentRequestParams query = (CommentRequestParams) commentQuery;
            // Example: lastRecordId "0" with page 1 makes refresh true, and getComments also
            // fetches the top comments first.
            boolean refresh = isEmptyRecordId(query.lastRecordId);
            loadObserver = getComments(AccountManager.getUcid(), topicId,
                    sortType, query.page, query.pageSize, query.lastRecordId)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .map(new CachedListMapper(this, sortType, refresh));
        }
        return loadObserver;
    }

    /**
     * Builds a like request for the signed-in account and this topic, then runs LikeUpdateFunc
     * followed by LikeFunction on it.
     */
    @Override
    public Observable<Integer> likeComment(String commentId, @CommentConstants.ActionType int likeType) {
        LikeRequest likeRequest = new LikeRequest();
        likeRequest.data.commentId = commentId;
        likeRequest.data.ucid = AccountManager.getUcid();
        likeRequest.data.topicId = topicId;
        likeRequest.data.likeType = likeType;

        // subscribeOn puts just and the first map on the main thread; observeOn switches only the
        // steps after it, so the second map runs on an io thread.
        return Observable.just(likeRequest)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(new LikeUpdateFunc(this, commentId, likeType))
                .observeOn(rx.schedulers.Schedulers.io())
                .map(new LikeFunction(this, commentId, likeType));
    }

    /**
     * Builds an add request and a local PkComment from the text, waits for the first emission of
     * the current user, then runs ReplyCreateFunc on an io thread and RefreshAllFunc on the main
     * thread.
     */
    @Override
    public Observable<CommentItem> addComment(String comment) {

        AddRequest request = new AddRequest();
        request.data.phoneModel = phoneModel;

        request.data.ucid = AccountManager.getUcid();
        request.data.topicId = topicId;
        request.data.content = comment;

        // Local copy holding the content, the owner and the device clock as modify time; it is
        // passed to ReplyCreateFunc with the request.
        final PkComment localComment = new PkComment();
        localComment.setContent(request.data.content);
        localComment.setOwnerId(request.data.ucid);
        localComment.setModifyTime(System.currentTimeMillis());

        UserModel userModel = (UserModel) ServiceLocator.get(UserModel.class);
        return userModel.getCurrentUser()
                .observeOn(rx.schedulers.Schedulers.io())
                .first()
                .map(new ReplyCreateFunc(this, request, localComment))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(new RefreshAllFunc(this));
    }

    /**
     * Emits the value CommentCountFunc derives from this model's topic id, computed on an io
     * thread.
     */
    public Observable<Integer> getCommentCount() {
        return Observable.just(Long.valueOf(topicId)).map(new CommentCountFunc(this))
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Removes the listener from the five notification ids registered in the constructor.
     */
    public void unregister() {

        Environment bus = FrameworkFacade.getInstance().getEnvironment();
        bus.unregisterNotification("sns.pk.model.PkCommentDetailModel.addReply", eventListener);
        bus.unregisterNotification("sns.pk.model.PkCommentDetailModel.likeComment", eventListener);
        bus.unregisterNotification("sns.pk.model.PkCommentDetailModel.deleteReply", eventListener);
        bus.unregisterNotification("sns.pk.model.PkCommentDetailModel.deleteComment", eventListener);
        bus.unregisterNotification("user_PROFILE_DETAIL_CHANGE", eventListener);
        // The field is static, so this reset also affects every other instance.
        statsHolder = new PkItemState();
    }
}
