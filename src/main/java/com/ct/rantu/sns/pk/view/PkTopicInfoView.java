/*
 * Shows a PK topic's banner, title, summary and countdown, plus a switchable state panel whose
 * layout depends on whether the topic has ended and whether the user has joined. bind loads a
 * topic, picks one of five registered states, and starts or labels the countdown. rebind redoes
 * the countdown and refreshState redoes the state for the same topic, while pauseCountDown stops
 * the timer. Elapsed wall-clock time since the stored start time is added to the topic's current
 * time on each countdown update. The join animations run on the state adapter's view holder, read
 * as CardViews.
 */
package com.ct.rantu.sns.pk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.sns.pk.model.pojo.PkCamp;
import com.ct.rantu.sns.pk.model.pojo.PkTopic;
import com.ct.rantu.sns.pk.model.pojo.PkTopicDetail;
import com.ct.rantu.sns.pk.model.pojo.TopicInfo;
import com.ct.rantu.sns.pk.widget.CountDownTextView;
import com.ct.rantu.sns.pk.widget.CountDownTextView.OnCountDownFinishListener;
import com.ct.rantu.sns.pk.widget.SwitchStateLayout;
import com.ngimageloader.export.ImageOptions;
import com.ngimageloader.export.NGImageView;

public class PkTopicInfoView extends LinearLayout implements OnCountDownFinishListener {

    /**
     * The same placeholder drawable is used for loading, empty and failed banner images.
     */
    private final ImageOptions imageOptions = new ImageOptions.Builder()
            .loadingImage(R.drawable.pk_default_background).emptyImage(R.drawable.pk_default_background)
            .failImage(R.drawable.pk_default_background)
            .build();

    private TextView titleText;
    private NGImageView background;
    private CountDownTextView countDown;
    private SwitchStateLayout stateLayout;
    private TextView descText;
    private ViewGroup panel;
    private OnCountDownFinishListener countDownFinishListener;

    /**
     * Wall-clock millis of the last countdown update; rebind measures elapsed time from it.
     */
    private long startTime;
    /**
     * -1 means the panel's resting height has not been captured yet; applyPullOffset records it
     * once.
     */
    private int lastPanelHeight = -1;
    private SwitchStateLayout.StateAdapter stateAdapter;

    View.OnClickListener onPositiveJoin;
    View.OnClickListener onOppositeJoin;

    /**
     * The topic currently shown; null before bind or after bind(null), and rebind then does
     * nothing.
     */
    PkTopicDetail topic;

    public PkTopicInfoView(Context context) {
        super(context);
        init(context);
    }

    public PkTopicInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PkTopicInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void setOnCountDownFinishListener(OnCountDownFinishListener onCountDownFinishListener) {
        this.countDownFinishListener = onCountDownFinishListener;
    }

    private void init(Context context) {

        inflate(context, R.layout.pk_topic_info_view, this);

        background = (NGImageView) findViewById(R.id.background);
        titleText = (TextView) findViewById(R.id.title);

        countDown = (CountDownTextView) findViewById(R.id.countdown);
        stateLayout = (SwitchStateLayout) findViewById(R.id.pk_state_layout);
        descText = (TextView) findViewById(R.id.desc_txt);
        panel = (ViewGroup) findViewById(R.id.xpanel);

        // This view is the countdown's finish listener; it forwards to finishCountDown and then to
        // any external listener.
        countDown.setOnCountDownFinishListener(this);

        // State ids map to layouts: 1 not joined, 2 joined, 3 draw, 4 positive side, 5 opposite
        // side. computeState returns these same ids.
        stateLayout.registerState(1, R.layout.pk_topic_info_pk_view_unjoined);
        stateLayout.registerState(2, R.layout.pk_topic_info_pk_view_joined);
        stateLayout.registerState(3, R.layout.pk_topic_info_pk_view_draw);
        stateLayout.registerState(4, R.layout.pk_topic_info_pk_view_positive);
        stateLayout.registerState(5, R.layout.pk_topic_info_pk_view_oppsite);

        stateAdapter = new PkTopicInfoAdapter(this);
        stateLayout.setAdapter(stateAdapter);

        stateLayout.setOnStateChangeListener(new TopicInfoStateListener(this));
    }

    public void setOnJoinPositiveButtonClick(View.OnClickListener onJoinClick) {
        this.onPositiveJoin = onJoinClick;
    }

    public void setOnJoinOppositeButtonClick(View.OnClickListener onJoinClick) {
        this.onOppositeJoin = onJoinClick;
    }

    /**
     * The countdown is stopped first, so it never keeps running for the previous topic. The clock
     * advanced from updateTime is where rebind later goes on from.
     */
    public void bind(PkTopicDetail topic, long updateTime) {
        stopCountDown();

        this.topic = topic;

        // A null topic still stops the countdown and clears the stored topic, but leaves the old
        // texts and state on screen.
        if (topic != null) {
            TopicInfo info = topic.getTopicInfo();
            background.setImageURL(info.getImageUrl(), imageOptions);
            titleText.setText(info.getTitle());
            descText.setText(info.getSummary());
            stateAdapter.setData(topic);
            // state 计算
            int state = computeState(this.topic);
            setState(state);
            updateCountDown(info, updateTime);
        }
    }

    /**
     * Requires a bound topic, since computeState reads it without a null check.
     */
    public void refreshState() {
        int state = computeState(this.topic);
        setState(state);
    }

    /**
     * Unlike bind, this does not stop the countdown; startCountDown skips a restart while the
     * timer is still running.
     */
    public void rebind() {
        if (topic != null) {
            TopicInfo info = topic.getTopicInfo();
            updateCountDown(info, startTime);
        }
    }

    public void setState(int state) {
        stateLayout.switchState(state);
    }

    public void pauseCountDown() {
        stopCountDown();
    }

    /**
     * Only the not-joined state (1) gets the emphasis, played 500 ms later on the state adapter's
     * current view holder.
     */
    public void playJoinAnimation() {
        int currentState = stateLayout.getState();

        if (currentState == 1) {
            CardViews cardViews = (CardViews) stateAdapter.getViewHolder();
            if (cardViews != null) {
                animateEmphasis(cardViews, 500);
            }
        }
    }

    /**
     * Ended topics compare supporter counts: equal gives 3, positive ahead gives 4, and otherwise
     * 5, so 10 against 7 gives 4. Topics that have not ended give 2 when getJoin() is 1 and 1 for
     * anything else.
     */
    private int computeState(PkTopicDetail topDetail) {
        if (topDetail.getTopicInfo().isEnded()) {
            PkTopic topic = topDetail.getTopic();
            PkCamp posCamp = topic.getPosCamp();
            PkCamp oppCamp = topic.getOppCamp();
            return posCamp.getSupporterCount() == oppCamp.getSupporterCount()
                    ? 3 :
                    posCamp.getSupporterCount() > oppCamp.getSupporterCount() ?
                            4 : 5;
        } else {
            return topDetail.getJoin() == 1 ? 2 : 1;
        }
    }

    /**
     * Elapsed time is added to the topic's clock. A bind at T with updateTime T-3000 advances
     * current time by 3000 ms, and a rebind 2000 ms later adds 2000 more. The advanced clock then
     * decides whether to run the timer, show ended or show not started.
     */
    private void updateCountDown(TopicInfo info, long startTime) {
        long updateTime = System.currentTimeMillis();
        long duration = updateTime - startTime;
        // The next rebind counts from here, so no span is added twice.
        this.startTime = updateTime;

        info.setCurrentTime(duration + info.getCurrentTime());

        if (info.isOngoing()) {
            startCountDown(info);
        } else if (info.isEnded()) {
            showEnded();
        } else {
            showNotStarted();
        }
    }

    private void startCountDown(TopicInfo info) {
        // A running timer is left alone. Remaining time is end minus current, so end 60000 and
        // current 45000 give 15000 ms.
        if (!countDown.isCounting()) {
            // 活动已开始还未结束，开始倒计时
            long duration = info.getEndTime() - info.getCurrentTime();
            countDown.startCountDown(duration);
            countDown.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_timer, 0, 0, 0);
        }
    }

    private void showNotStarted() {
        countDown.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        countDown.setText(R.string.pk_topic_state_not_started);
    }

    /**
     * Reached only through the countdown's finish callback; it switches the label to ended before
     * notifying the external listener.
     */
    private void finishCountDown() {
        showEnded();
        if (countDownFinishListener != null) {
            countDownFinishListener.onCountDownFinish();
        }
    }

    private void showEnded() {
        countDown.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        countDown.setText(R.string.pk_topic_state_end);
    }

    private void stopCountDown() {
        countDown.stopCountDown();
    }

    /**
     * Scale is (height + offset) / height around the top centre, so a 400 px view offset by 100 px
     * scales its background to 1.25, growing down and outward. The panel height is rebuilt from
     * the height captured on the first call plus the offset, so repeated calls do not accumulate.
     * An offset of 0 restores the captured height.
     */
    public void applyPullOffset(float offset) {
        float scale = (getMeasuredHeight() + offset) * 1f / getMeasuredHeight();

        background.setPivotX(getMeasuredWidth() / 2);
        background.setPivotY(0);

        background.setScaleX(scale);
        background.setScaleY(scale);

        if (lastPanelHeight < 0) {
            lastPanelHeight = panel.getMeasuredHeight();
        }

        panel.getLayoutParams().height = lastPanelHeight + (int) offset;
        panel.requestLayout();
    }

    @Override
    public void onCountDownFinish() {
        finishCountDown();
    }

    /**
     * A positive delay posts a DeferredHolderUpdate runnable to this view after that many ms; zero
     * or a negative delay runs the emphasis at once.
     */
    void animateEmphasis(CardViews cardViews, long delayed) {
        if (delayed > 0) {
            postDelayed(new DeferredHolderUpdate(this, cardViews), delayed);
        } else {
            emphasizeButtons(cardViews);
        }
    }

    void emphasizeButtons(CardViews cardViews) {
        Animation animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.pk_topic_join_emphasize_left);
        Animation animation2 = AnimationUtils.loadAnimation(getContext(), R.anim.pk_topic_join_emphasize_right);
        cardViews.join1.startAnimation(animation1);
        cardViews.join2.startAnimation(animation2);
    }

    /**
     * The joined camp's count label is set one below the camp's supporter count, so 51 shows 50.
     * Its tip view is paired with it for the TextResetListener on the first flag animation. Camp
     * type 1 uses the first side and 2 the second; no camp or any other type leaves both null.
     * stateView must contain both light-line views.
     */
    void animateJoinOut(View stateView, CardViews cardViews) {
        int campType = topic.getCamp() != null ? topic.getCamp().getType() : 0;
        TextView textView = null;
        View tipView = null;
        if (campType == 1) {
            tipView = stateView.findViewById(R.id.number_tip_1);
            textView = cardViews.number1;
        } else if (campType == 2) {
            tipView = stateView.findViewById(R.id.number_tip_2);
            textView = cardViews.number2;
        }

        if (textView != null) {
            textView.setText(String.valueOf(topic.getCamp().getSupporterCount() - 1));
            textView.invalidate();
        }

        Animation animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.pk_topic_join_out_left);
        Animation animation2 = AnimationUtils.loadAnimation(getContext(), R.anim.pk_topic_join_out_right);
        cardViews.join1.startAnimation(animation1);
        cardViews.join2.startAnimation(animation2);
        animation1.setAnimationListener(new HideLine1Listener(this, stateView));
        animation2.setAnimationListener(new HideLine2Listener(this, stateView));

        Animation animation3 = AnimationUtils.loadAnimation(getContext(), R.anim.pk_topic_light_trans_left);
        Animation animation4 = AnimationUtils.loadAnimation(getContext(), R.anim.pk_topic_light_trans_right);
        View light1 = stateView.findViewById(R.id.light_line_1);
        View light2 = stateView.findViewById(R.id.light_line_2);
        light1.startAnimation(animation3);
        light2.startAnimation(animation4);

        Animation animation5 = AnimationUtils.loadAnimation(getContext(), R.anim.pk_topic_flag_in_left);
        Animation animation6 = AnimationUtils.loadAnimation(getContext(), R.anim.pk_topic_flag_in_right);
        cardViews.flag1.startAnimation(animation5);
        cardViews.flag2.startAnimation(animation6);
        animation5.setAnimationListener(new TextResetListener(this, textView, tipView));
    }

    /**
     * Runs only when at least one of the two views is given; the tip animation's listener receives
     * the count text view.
     */
    void animateNumberTip(TextView textView, View tipView) {
        if (textView != null || tipView != null) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pk_topic_number_tip_in_out);
            tipView.startAnimation(animation);
            animation.setAnimationListener(new CountTextListener(this, textView));
        }
    }

    /**
     * Views found in one state layout's root; any id missing from that layout leaves its field
     * null.
     */
    static class CardViews {
        TextView content1;
        TextView content2;
        TextView number1;
        TextView number2;

        private View button1;
        private View button2;
        ImageView flag1;
        ImageView flag2;
        TextView join1;
        TextView join2;

        public CardViews(View root) {
            content1 = (TextView) root.findViewById(R.id.content_1);
            content2 = (TextView) root.findViewById(R.id.content_2);
            number1 = (TextView) root.findViewById(R.id.number_1);
            number2 = (TextView) root.findViewById(R.id.number_2);
            button1 = root.findViewById(R.id.button_1);
            button2 = root.findViewById(R.id.button_2);
            flag1 = (ImageView) root.findViewById(R.id.flag_1);
            flag2 = (ImageView) root.findViewById(R.id.flag_2);
            join1 = (TextView) root.findViewById(R.id.join_1);
            join2 = (TextView) root.findViewById(R.id.join_2);
        }
    }
}
