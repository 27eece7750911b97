/*
 * Links HotCommentModel to HotCommentListView through the generic comment list presenter. refresh
 * asks for the first page, and loadMore asks for the page after the last loaded post. initModel
 * must run before detachView, because detachView unregisters the model's notification listeners.
 */
package com.ct.rantu.sns.home.hotcomment;

import com.ct.rantu.business.widget.comment.data.entity.CommentRequestParams;
import com.ct.rantu.business.widget.comment.presenter.base.CommentListPresenter;
import com.ct.rantu.business.widget.comment.view.CommentView;
import com.ct.rantu.sns.home.ModuleContract;
import com.ct.rantu.sns.home.hotcomment.model.HotCommentModel;
import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;

import java.util.List;

/**
 * HotCommentPresenter负责控制model和view
 */
public class HotCommentPresenter extends CommentListPresenter<HotCommentListView, HotCommentModel>
                                implements ModuleContract.ModulePresenterContract<HotCommentListView> {

    private static final String TAG  = "HotCommentPresenter";

    public void initModel(){
        setModel(new HotCommentModel());
    }

    @Override
    public void detachView() {
        model.unregisterListeners();
    }

    /**
     * 刷新加载第一页数据
     */
    @Override
    public void refresh(boolean force) {
        loadData(true, 0, new CommentRequestParams());
    }
    /**
     * 加载下一页数据
     */
    public void loadMore() {
        //取出当前最后一个数据的记录id
        List list = commentModule.getList(0).getDataList();
        // An empty or missing list sends DEFAULT_LAST_ID, which the model treats as a first-page
        // request. Otherwise the last item's record id becomes the cursor, and every item is
        // assumed to be a CommunityReview.
        int size = list != null ? list.size() : 0;
        String lastContentId;
        if (size == 0) {
            lastContentId = HotCommentModel.DEFAULT_LAST_ID;
        }else {
            lastContentId = ((CommunityReview) list.get(size - 1)).getRecordId();
        }
        loadData(new CommentRequestParams(lastContentId));
    }

    @Override
    public void attachView(HotCommentListView view) {
        // HotCommentListView is also the CommentView the list presenter shows the comments in.
        super.attachView(view);
    }
}
