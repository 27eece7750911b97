/*
 * Model behind one comment's detail view in a PK topic: it loads the comment and its reply list,
 * adds and deletes replies and likes the comment through the service, and keeps the reply list and
 * loaded comment in step with profile changes. Each operation is an Rx chain that does its request
 * on the io scheduler and, where results touch UI data, switches to the Android main thread before
 * mapping them. The constructor registers for profile-change notifications and unregister removes
 * that registration. While registered, onNotify refreshes matching reply authors, reply targets
 * and the comment owner.
 */
package com.ct.rantu.sns.pk.model;

import android.text.TextUtils;

import rx.Observable;

import cn.ninegame.genericframework.basic.FrameworkFacade;
import cn.ninegame.genericframework.basic.NotificationListener;
import cn.ninegame.genericframework.basic.Notification;

import com.ct.rantu.business.modules.account.AccountManager;
import com.ct.rantu.business.modules.user.ServiceLocator;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.business.modules.common.UserInfo;
import com.ct.rantu.business.widget.comment.data.CommentConstants;
import com.ct.rantu.business.widget.comment.model.item.CommentItem;
import com.ct.rantu.business.widget.comment.model.item.CommentUser;
import com.ct.rantu.business.widget.comment.model.item.ReplyItem;
import com.ct.rantu.business.widget.comment.model.ICommentModel;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ListDataModel;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.DeleteRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetDetailRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.LikeRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.AddRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.GetListRequest;
import com.ct.rantu.sns.pk.model.cache.PkCommentCache;
import com.ct.rantu.sns.pk.model.pojo.PkReplyComment;

import java.util.List;

public class PkCommentModel implements NotificationListener, ICommentModel {

    /**
     * Topic that detail, delete, add and like requests are tagged with; set once by the
     * constructor.
     */
    private long topicId;
    /**
     * lastRecordId value meaning "first page"; isRootId also treats null and empty as first page.
     */
    public static final String ROOT_ID = "0";
    public static final int TOPIC_ID = 5001001;

    /**
     * 每页评论数量
     */
    public static final int PAGE_SIZE = 10;
    public static final int DEFAULT_TYPE = 1;
    PkCommentCache cache = new PkCommentCache();
    /**
     * Reply rows for the comment. updateUser walks this list and casts each row to PkReplyComment,
     * so it must only hold that type.
     */
    ListDataModel<ReplyItem> list = new ListDataModel<>();
    /**
     * The loaded comment. likeComment reads its counts, and updateUser replaces its user; while
     * null, likeComment sends zero counts.
     */
    CommentItem comment;
    /**
     * Told about the comment after updateUser swaps its user; may be null, in which case no one is
     * told.
     */
    private CommentChangeListener listener;

    public void setListener(CommentChangeListener listener) {
        this.listener = listener;
    }

    public interface CommentChangeListener {
        void onChanged(CommentItem comment);
    }

    /**
     * Each instance registers itself for profile-change notifications here; unregister removes it
     * again.
     */
    public PkCommentModel(long id) {
        this.topicId = id;
        FrameworkFacade.getInstance().getEnvironment().registerNotification("user_PROFILE_DETAIL_CHANGE", this);
    }

    public ListDataModel<ReplyItem> getList() {
        return list;
    }

    /**
     * Builds the detail stream but does not subscribe to it. The first reply page (commentId id,
     * lastRecordId ROOT_ID) is fetched and subscribed at once, so replies start loading even if
     * the caller never subscribes to the returned stream.
     */
    public Observable<CommentItem> loadDetail(String id) {
        PkDetailSubscribe detailSubscribe = new PkDetailSubscribe(this,getCommentRequest(id));
        // The detail request runs on io only once a caller subscribes.
        Observable detail = Observable.create(detailSubscribe).subscribeOn(rx.schedulers.Schedulers.io());

        // listComments already observes on main; CommentListObserver receives the mapped reply
        // items on the main thread.
        listComments(id,ROOT_ID).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentListObserver(this));

        return detail;
    }

    /**
     * Every detail request carries this model's topic and the signed-in account's ucid.
     */
    private GetDetailRequest getCommentRequest(String id) {
        GetDetailRequest request = new GetDetailRequest();
        request.data.commentId = id;
        request.data.topicId = topicId;
        request.data.ucid = AccountManager.getUcid();
        return request;
    }

    /**
     * Returns a deferred stream: nothing is deleted until it is subscribed, and the work then runs
     * on io. No observeOn is applied here.
     */
    public Observable<Boolean> deleteComment(String id) {
        DeleteRequest request = new DeleteRequest();
        request.data.commentId = id;
        request.data.topicId = topicId;
        request.data.ucid = AccountManager.getUcid();
        DeleteCommentOnSubscribe subscribe = new DeleteCommentOnSubscribe(this, request);
        Observable<Boolean> result = Observable.create(subscribe);
        return result.subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * For a first page (lastRecordId null, empty or "0") it concatenates a page requested without
     * ucid with a page requested for ucid, so subscribers receive two lists in that order. Later
     * pages fetch only the ucid page. When pageIndex or pageSize is not positive, each source
     * emits a single null instead.
     */
    public Observable<List<PkReplyComment>> listReplies(String lastRecordId, String commentId, long ucid, int pageIndex, int pageSize) {
        Observable<List<PkReplyComment>> list;
        if (isRootId(lastRecordId)) {
            Observable<List<PkReplyComment>> first = fetchRepliesPage(lastRecordId, commentId, pageIndex, pageSize);
            Observable<List<PkReplyComment>> second = fetchRepliesByUcid(lastRecordId, commentId, ucid, pageIndex, pageSize);
            list = Observable.concat(first, second);
        } else {
            list = fetchRepliesByUcid(lastRecordId, commentId, ucid, pageIndex, pageSize);
        }
        // subscribeOn applies to the whole concat, so both fetches run one after the other on io.
        list = list.subscribeOn(rx.schedulers.Schedulers.io());
        return list;
    }

    /**
     * With positive pageIndex and pageSize it maps the request through FetchReplyList, expands the
     * result into single replies, joins each with its user and collects them back into one list.
     * Otherwise it emits a single null; for example, pageIndex 0 gives just(null).
     */
    private Observable<List<PkReplyComment>> fetchRepliesPage(String lastRecordId, String commentId, int pageIndex, int pageSize) {
        Observable source;
        if (pageIndex > 0 && pageSize > 0) {
            UserModel userModel = (UserModel) ServiceLocator.get(UserModel.class);

            GetListRequest request = new GetListRequest();
            request.data.lastRecordId = lastRecordId;
            request.data.commentId = commentId;
            request.data.page.page = pageIndex;
            request.data.page.size = pageSize;

            Observable o = Observable.just(request);
            Observable one = o.map(new FetchReplyList(this));
            Observable two = one.flatMap(new EmptyReplyListMapper(this));
            // concatMap keeps replies in the order they arrive even though each user join is its
            // own stream.
            Observable three = two.concatMap(new ReplyUserJoinMapper(this, userModel));
            source = three.toList();
        } else {
            source = Observable.just((Object) null);
        }
        return source;
    }

    /**
     * Uses the same paging guard as fetchRepliesPage, but the request carries ucid and
     * lastRecordId and goes through PkReplyListSubscribe. The list is handed to
     * ReplyListCacheWriter with the first-page flag, split into single replies, passed through
     * ReplyUserCacheMapper and collected again.
     */
    private Observable<List<PkReplyComment>> fetchRepliesByUcid(String lastRecordId, String commentId, long ucid, int pageIndex, int pageSize) {
        Observable source;
        if (pageIndex > 0 && pageSize > 0) {
            UserModel userModel = (UserModel) ServiceLocator.get(UserModel.class);

            GetListRequest request = new GetListRequest();
            request.data.ucid = ucid;
            request.data.commentId = commentId;
            request.data.page.page = pageIndex;
            request.data.page.size = pageSize;
            request.data.lastRecordId = lastRecordId;

            // Computed before the chain so the cache writer receives whether this is a first page.
            boolean isRootId = isRootId(lastRecordId);

            source = Observable.create(new PkReplyListSubscribe(this, request))
                    .map(new ReplyListCacheWriter(this, isRootId, request))
                    .flatMap(new ReplyListSafeMapper(this))
                    .map(new ReplyUserCacheMapper(this, userModel))
                    .toList();
        } else {
            source = Observable.just((Object) null);
        }
        return source;
    }

    private boolean isRootId(String lastRecordId) {
        return (TextUtils.isEmpty(lastRecordId) || ROOT_ID.equals(lastRecordId));
    }

    /**
     * Always asks for page 1 of PAGE_SIZE replies for the signed-in account. PkReplyListMapper
     * runs on main and receives the first-page flag.
     */
    public Observable<List<ReplyItem>> listComments(String commentId, String lastRecordId) {
        GetListRequest request = new GetListRequest();
        request.data.commentId = commentId;
        request.data.lastRecordId = lastRecordId;
        request.data.ucid = AccountManager.getUcid();
        request.data.page.size = PAGE_SIZE;
        request.data.page.page = 1;

        boolean isRootId = isRootId(lastRecordId);

        return listReplies(request.data.lastRecordId, request.data.commentId, request.data.ucid, request.data.page.page, request.data.page.size)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(new PkReplyListMapper(this, isRootId));
    }

    /**
     * An empty replyId and a null user make addReply build a blank reply target.
     */
    public Observable<ReplyItem> addComment(String commentId, String content) {
        return addReply(commentId, "", content, null);
    }

    public Observable<ReplyItem> addReply(String commentId, String replyId, String content, CommentUser replyUser) {
        // With no target user, a UserInfo over an empty UserDetail and UserSummary is built, so
        // the getUcid call and the copy below still have an object to read.
        if (replyUser == null) {
            UserDetail userDetail = new UserDetail();
            UserSummary userSummary = new UserSummary();
            userDetail.setSummary(userSummary);
            replyUser = new UserInfo(userDetail);
        }

        AddRequest request = new AddRequest();
        request.data.commentId = commentId;
        request.data.content = content;
        request.data.topicId = topicId;
        request.data.replyToUcid = replyUser.getUcid();
        request.data.ucid = AccountManager.getUcid();

        // Local reply passed to AddReplyFunc along with the request; its modifyTime is the device
        // clock when addReply is called.
        PkReplyComment comment = new PkReplyComment();
        comment.realmSet$commentId(commentId);
        comment.realmSet$content(content);
        comment.realmSet$modifyTime(System.currentTimeMillis());
        // replyUser must be a UserInfo at this point, since it is cast before being copied.
        comment.replyToUserInfo = new UserInfo((UserInfo) replyUser);

        // Takes only the first current-user emission, runs AddReplyFunc on io, then maps the
        // result with ReplyAddedMapper on main.
        return ((UserModel) ServiceLocator.get(UserModel.class))
                .getCurrentUser()
                .observeOn(rx.schedulers.Schedulers.io())
                .first()
                .map(new AddReplyFunc(this, comment, request))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(new ReplyAddedMapper(this));
    }

    public Observable<Boolean> deleteReply(String commentId, String replyId) {
        com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.DeleteRequest request = new com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.DeleteRequest();
        request.data.commentId = commentId;
        request.data.replyId = replyId;
        request.data.ucid = AccountManager.getUcid();

        // The delete request runs on io once subscribed; DeleteReplyFunc then maps the result on
        // main.
        return Observable
                .create(new DeleteReplySubscribe(this, request))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(new DeleteReplyFunc(this));
    }

    public Observable<Integer> likeComment(String commentId, @CommentConstants.ActionType int type) {
        LikeRequest request = new LikeRequest();
        request.data.commentId = commentId;
        request.data.ucid = AccountManager.getUcid();
        request.data.topicId = topicId;
        request.data.likeType = type;

        // The counts are taken when likeComment is called, not when the stream is subscribed; with
        // no loaded comment both stay 0.
        int likeCount = 0;
        int dislikeCount = 0;
        if (comment != null) {
            likeCount = comment.getLikeCount();
            dislikeCount = comment.getUnlikeCount();
        }
        return Observable
                .just(request)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(new LikeStateRefresher(this))
                .observeOn(rx.schedulers.Schedulers.io())
                .map(new LikeCommentMapper(this, likeCount, dislikeCount));
    }

    public CommentItem getComment() {
        return comment;
    }

    /**
     * Undoes the registration made in the constructor; it uses the same notification id.
     */
    public void unregister() {
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("user_PROFILE_DETAIL_CHANGE", this);
    }

    @Override
    public void onNotify(Notification notification) {
        // Only profile-change notifications are handled. The bundle must hold a UserDetail under
        // "detail", and a missing one is ignored.
        if ("user_PROFILE_DETAIL_CHANGE".equals(notification.id)) {
            UserDetail user = (UserDetail) notification.bundle.getParcelable("detail");
            if (user != null) {
                updateUser(user);
            }
        }
    }

    /**
     * Each reply whose author or reply target matches is updated, checking the author first.
     * The loaded comment is checked separately, and listener is told only when its author matched.
     */
    private void updateUser(final UserDetail userDetail) {
        List<ReplyItem> list = this.list.getDataList();
        for (int i = 0; i < list.size(); i++) {
            PkReplyComment item = (PkReplyComment) list.get(i);
            if (item != null) {
                // The uid is compared with the reply's ucid, then with its replyToUcid. For
                // example, a user replying to themselves only has userInfo refreshed.
                if (item.realmGet$ucid() == userDetail.getUid()) {
                    item.userInfo = new UserInfo(userDetail);
                    this.list.notifyItemChanged(i, 1);
                } else if (item.realmGet$replyToUcid() == userDetail.getUid()) {
                    item.replyToUserInfo = new UserInfo(userDetail);
                    this.list.notifyItemChanged(i, 1);
                }
            }
        }
        // The comment is checked apart from the list, and only its author is compared, not any
        // reply target.
        if (comment != null && comment.getUser() != null) {
            if (comment.getUser().getUcid() == userDetail.getUid()) {
                comment.setUser(new UserInfo(userDetail));
                if (listener != null) {
                    listener.onChanged(comment);
                }
            }
        }
    }
}
