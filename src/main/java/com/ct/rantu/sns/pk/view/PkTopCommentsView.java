/*
 * Shows two top comments, each with its author's user view, or an empty placeholder when a slot
 * has no comment. The container starts hidden and opens only once setComments has supplied data;
 * after that, showContainer and hideContainer unfold and fold it. Each comment text carries its
 * PkTopComment as a tag, which the top and bottom click listeners read to call openDetail.
 * Clicking a user view opens that user's profile.
 */
package com.ct.rantu.sns.pk.view;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.ninegame.genericframework.basic.FrameworkFacade;
import cn.ninegame.genericframework.tools.BundleBuilder;

import com.aligame.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.review.constant.ReviewExtras;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.ui.click.ClickBinder;
import com.ct.rantu.sns.pk.fragment.PkCommentDetailFragment;
import com.ct.rantu.sns.pk.model.pojo.PkTopComment;

public class PkTopCommentsView extends FrameLayout {


    public PkTopCommentsView(Context context) {
        super(context);
        init(context);
    }

    public PkTopCommentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PkTopCommentsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private ViewGroup contentContainer;
    private TextView content1;
    private TextView content2;
    private PkTopCommentsUserView userView1;
    private PkTopCommentsUserView userView2;

    /**
     * Placeholders stay as stubs until a slot first comes up empty; the inflated views are then
     * kept in emptyView1 and emptyView2.
     */
    private ViewStub emptyStub1;
    private ViewStub emptyStub2;
    private View emptyView1;
    private View emptyView2;

    /**
     * Set by the first setComments and never cleared; showContainer does nothing until then.
     */
    private boolean hasData = false;

    /**
     * One listener shared by both user views; it reads the user from whichever view was clicked.
     */
    private View.OnClickListener clickListener = new UserClickListener(this);

    public void init(Context context) {
        inflate(context, R.layout.pk_topic_top_comments_view, this);

        contentContainer = (ViewGroup) findViewById(R.id.container_top_comments);
        content1 = (TextView) findViewById(R.id.content_1);
        content2 = (TextView) findViewById(R.id.content_2);

        userView1 = (PkTopCommentsUserView) findViewById(R.id.user_layout_1);
        userView2 = (PkTopCommentsUserView) findViewById(R.id.user_layout_2);

        emptyStub1 = (ViewStub) findViewById(R.id.empty_stub1);
        emptyStub2 = (ViewStub) findViewById(R.id.empty_stub2);

        userView1.setOnClickListener(clickListener);
        userView2.setOnClickListener(clickListener);

        // The first slot opens detail with modeTop true and the second with false, which picks the
        // user view the transition animates from.
        ClickBinder.bind(content1, new TopCommentClickListener(this));
        ClickBinder.bind(content2, new BottomCommentClickListener(this));

        // 初始为隐藏
        hideContainer();
    }

    /**
     * Either argument may be null. A present comment fills its slot and hides the placeholder if
     * it was ever inflated. A null one hides the text and user view and shows the placeholder,
     * inflating the stub only the first time, because a ViewStub can be inflated once.
     */
    public void setComments(PkTopComment topComment1, PkTopComment topComment2) {
        if (topComment1 != null) {
            content1.setText(topComment1.getContent());
            content1.setTag(topComment1);

            userView1.setUser(topComment1.getUserDetail());

            content1.setVisibility(View.VISIBLE);
            userView1.setVisibility(View.VISIBLE);

            if (emptyView1 != null) {
                emptyView1.setVisibility(View.GONE);
            }

        } else {
            content1.setVisibility(View.GONE);
            userView1.setVisibility(View.GONE);

            if (emptyView1 == null) {
                emptyView1 = emptyStub1.inflate();
            }

            emptyView1.setVisibility(View.VISIBLE);
        }

        if (topComment2 != null) {
            content2.setText(topComment2.getContent());
            content2.setTag(topComment2);

            userView2.setUser(topComment2.getUserDetail());

            content2.setVisibility(View.VISIBLE);
            userView2.setVisibility(View.VISIBLE);

            if (emptyView2 != null) {
                emptyView2.setVisibility(View.GONE);
            }
        } else {
            content2.setVisibility(View.GONE);
            userView2.setVisibility(View.GONE);

            if (emptyView2 == null) {
                emptyView2 = emptyStub2.inflate();
            }

            emptyView2.setVisibility(View.VISIBLE);
        }

        hasData = true;

        //展开
        showContainer();
    }

    public void showContainer() {
        if (hasData) {
            //展开
            contentContainer.setVisibility(VISIBLE);
        }
    }

    public void hideContainer() {
        //折叠
        contentContainer.setVisibility(GONE);
    }


    /**
     * modeTop picks the first or second user view as the origin of the opening animation. Avatar
     * image, position and size go into the animation info only when the comment's user and its
     * summary exist; the origin view's window top and bottom are always set. The detail fragment
     * receives the topic id, the comment id and the animation info.
     */
    void openDetail(PkTopComment comment, boolean modeTop) {
        PkTopCommentsUserView fromView = modeTop ? userView1 : userView2;

        AnimInfo cfi = new AnimInfo();
        UserDetail user = comment.getUserDetail();
        if (user != null && user.getSummary() != null) {
            cfi.imageUrl = user.getSummary().getAvatarUrl();
            Rect rect = fromView.getAvatarRect();
            cfi.imagePosition = new Point(rect.left, rect.top);
            cfi.imageWidth = rect.width();
            cfi.imageHeight = rect.height();
        }

        int[] loc = new int[2];
        fromView.getLocationInWindow(loc);

        cfi.viewTop = loc[1];
        // A view at window y 500 that is 120 px tall gives viewTop 500 and viewBottom 620.
        cfi.viewBottom = cfi.viewTop + fromView.getHeight();

        FrameworkFacade.getInstance().getEnvironment().startFragment(PkCommentDetailFragment.class.getName(), new BundleBuilder()
                .putLong("topicId", comment.getTopicId())
                .putString(ReviewExtras.KEY_COMMENT_ID, comment.getCommentId())
                        //动画效果
                .putParcelable(ReviewExtras.KEY_ANIM_INFO, cfi)
                .build()
                , false, 3);
    }
}
