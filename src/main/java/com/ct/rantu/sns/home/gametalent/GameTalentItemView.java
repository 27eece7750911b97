/*
 * A single row of the game-talent module, inflated from its own layout, showing a user's avatar,
 * rank badge, nickname, equipment and a like-count line. setModel fills the row and asks the user
 * service to render the user into it through GameTalentItemBinder; it hides the row when there is
 * no model or no user. Tapping the avatar opens the profile through ProfileClickListener. Tapping
 * the row opens the review through ReviewClickListener, which reads model and getAvatarRect.
 */
package com.ct.rantu.sns.home.gametalent;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ninegame.genericframework.basic.FrameworkFacade;
import cn.ninegame.genericframework.tools.BundleBuilder;

import com.aligame.uikit.util.text.SpanBuilder;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.account.AccountManager;
import com.ct.rantu.business.modules.user.ServiceLocator;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.service.UserService;
import com.ct.rantu.business.ui.click.ClickBinder;
import com.ct.rantu.libraries.render.Renderer;
import com.ct.rantu.sns.home.gametalent.model.item.GameTalentItem;
import com.ngimageloader.export.NGImageView;

public class GameTalentItemView extends RelativeLayout {

    private static final Renderer<GameTalentItemView, UserDetail, Long> ITEM_BINDER = new GameTalentItemBinder();

    /**
     * Badge backgrounds for ranks 1 to 3, indexed by rank minus one.
     */
    private static final int[] AVATAR_BG_IDS = {
            R.drawable.avatar_bg_top1,
            R.drawable.avatar_bg_top2,
            R.drawable.avatar_bg_top3
    };

    /**
     * Package-visible so the click listeners can read it. It is null until setModel is called, and
     * again after setModel(null).
     */
    GameTalentItem model;

    /**
     * Package-visible so GameTalentItemBinder can fill these.
     */
    NGImageView avatar;
    NGImageView titleIcon;
    TextView nickname;
    TextView equipmentName;
    private TextView commentText;
    private ImageView avatarBg;
    private TextView rankText;

    public GameTalentItemView(Context context) {
        super(context);
        initViews(context);
    }

    public GameTalentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GameTalentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.home_module_game_talent_item_view, this);
        avatarBg = (ImageView) findViewById(R.id.avatar_bg);
        avatar = (NGImageView) findViewById(R.id.avatar);
        titleIcon = (NGImageView) findViewById(R.id.title_icon);
        nickname = (TextView) findViewById(R.id.nickname);
        equipmentName = (TextView) findViewById(R.id.equip_name);
        commentText = (TextView) findViewById(R.id.comment_text);
        rankText = (TextView) findViewById(R.id.rank);

        findViewById(R.id.avatar_layout).setOnClickListener(new ProfileClickListener(this));

        ClickBinder.bind(this, new ReviewClickListener(this));
    }

    public GameTalentItem getModel() {
        return this.model;
    }

    /**
     * Sets visibility on every path: GONE when the model or its user is missing, VISIBLE once the
     * row is filled.
     */
    public void setModel(GameTalentItem model) {
        this.model = model;
        if (model == null) {
            setVisibility(GONE);
            return;
        }

        UserDetail userDetail = model.getUserDetail();
        if (userDetail == null) {
            setVisibility(GONE);
            return;
        }

        // The user is loaded by uid using the cache, with the model's UserDetail as the default,
        // and is drawn into this view by ITEM_BINDER.
        ServiceLocator.get(UserService.class)
                .withRenderer(ITEM_BINDER)
                .useCache()
                .withDefault(userDetail)
                .load(userDetail.getUid())
                .into(this);

        int rankNum = model.getOrder();
        // Rank 2 uses AVATAR_BG_IDS[1] and hides the rank text; rank 0 or 7 shows the number over
        // the custom background.
        if (rankNum > 0 && rankNum <= AVATAR_BG_IDS.length) {
            avatarBg.setImageResource(AVATAR_BG_IDS[rankNum - 1]);
            rankText.setVisibility(GONE);
        } else {
            rankText.setText(String.valueOf(rankNum));
            avatarBg.setImageResource(R.drawable.avatar_bg_custom);
            rankText.setVisibility(VISIBLE);
        }

        CharSequence comment;
        // The signed-in user sees their own like count; other users get a line with the game name
        // highlighted and the like count.
        if (userDetail.getUid() == AccountManager.getUcid()) {
            comment = String.format("你的最优点评昨日获%d个赞", model.getLikeCount());
        } else {
            comment = new SpanBuilder(getContext())
                    .append((CharSequence) "点评")
                    .startColor(R.color.game_talent_game_name)
                    .append((CharSequence) model.getGameName())
                    .endSpan()
                    .append((CharSequence) "昨日获")
                    .append((CharSequence) String.valueOf(model.getLikeCount()))
                    .append((CharSequence) "个赞")
                    .build();
        }

        commentText.setText(comment);

        setVisibility(VISIBLE);
    }

    /**
     * Uses window coordinates and the measured size, so the result is only meaningful after
     * layout. ReviewClickListener uses it as the start of the transition.
     */
    public Rect getAvatarRect() {
        int[] locations = new int[2];
        avatar.getLocationInWindow(locations);

        return new Rect(locations[0], locations[1], locations[0] + avatar.getMeasuredWidth(),
                locations[1] + avatar.getMeasuredHeight());
    }

    /**
     * Opens the user's profile page with the uid.
     */
    final void openProfile() {
        // The fragment is started by class name, with the uid passed as the "uid" argument.
        if (this.model != null) {
            long userId = this.model.getUserDetail().getUid();
            FrameworkFacade.getInstance().getEnvironment().startFragment("com.ct.rantu.user.profile.fragment.UserProfileFragment",
                    new BundleBuilder().putLong("uid", userId).build());
        }
    }
}
