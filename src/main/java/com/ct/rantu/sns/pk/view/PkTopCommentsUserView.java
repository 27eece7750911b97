/*
 * Shows one user's avatar, nickname, title icon and equipment name in a top-comment slot. The
 * layout is inflated into this view. The four child fields stay package-visible so the shared
 * UserViewBinder can fill them when the user service renders a UserDetail into this view.
 */
package com.ct.rantu.sns.pk.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.business.modules.user.ServiceLocator;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.service.UserService;
import com.ct.rantu.libraries.render.Renderer;
import com.ngimageloader.export.NGImageView;

public class PkTopCommentsUserView extends RelativeLayout {

    /**
     * One binder with no fields, shared by every user view.
     */
    private static final Renderer<PkTopCommentsUserView, UserDetail, Long> BINDER = new UserViewBinder();

    public PkTopCommentsUserView(Context context) {
        super(context);
        initView(context);
    }

    public PkTopCommentsUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PkTopCommentsUserView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public void initView(Context context) {
        inflate(context, R.layout.pk_topic_top_comments_user_view, this);

        avatar = (NGImageView) findViewById(R.id.avatar);
        titleIcon = (NGImageView) findViewById(R.id.title_icon);
        nickname = (TextView) findViewById(R.id.nickname);
        equipmentName = (TextView) findViewById(R.id.title);
    }

    NGImageView avatar;
    NGImageView titleIcon;
    TextView nickname;
    TextView equipmentName;

    private UserDetail user;

    /**
     * The user is stored even when null, but only a non-null user triggers rendering, so null
     * leaves the previous user's views on screen. Rendering uses the cache, shows the passed user
     * as the default, and loads by uid into this view.
     */
    public void setUser(UserDetail user) {
        this.user = user;
        if (user != null) {
            UserService service = (UserService) ServiceLocator.get(UserService.class);
            service.withRenderer(BINDER).useCache()
                    .withDefault(user).load(user.getUid()).into(this);
        }
    }

    public UserDetail getUser() {
        return this.user;
    }

    /**
     * Built from window coordinates plus measured size, so the result is only meaningful after
     * layout. An avatar at (40, 300) measuring 64×64 gives Rect(40, 300, 104, 364).
     */
    public Rect getAvatarRect() {
        int[] loc = new int[2];
        this.avatar.getLocationInWindow(loc);

        return new Rect(loc[0], loc[1],
                loc[0] + this.avatar.getMeasuredWidth(),
                loc[1] + this.avatar.getMeasuredHeight());
    }
}
