/*
 * Declares the contracts for the hot post list. The presenter is both a comment presenter for
 * HotCommentListView and a home module presenter, and it exposes the PK id holders as a list
 * adapter.
 */
package com.ct.rantu.sns.home.hotcomment;

import com.ct.rantu.business.widget.comment.presenter.base.CommentPresenter;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListAdapter;
import com.ct.rantu.sns.home.ModuleContract;
import com.ct.rantu.sns.pk.model.pojo.PkIdHolder;

/**
 * 热点贴子列表
 */
public class HotCommentContract {
    interface PresenterContract extends CommentPresenter<HotCommentListView>, ModuleContract.ModulePresenterContract<HotCommentListView> {
        ListAdapter<PkIdHolder> getPkIdHolders();
    }
    interface ViewContract extends ModuleContract.ModuleViewContract<HotCommentPresenter> {

    }
}
