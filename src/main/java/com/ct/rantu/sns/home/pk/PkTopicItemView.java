/*
 * One PK topic page: the topic image, the title, each camp's label and supporter count, and a
 * state line. The state line is a running countdown, an ended label or a not-started label.
 * setTopic fills the views and records the bind time, and the countdown is worked out from the
 * topic's server time plus the time elapsed since that bind. Detaching stops the countdown, and
 * attaching checks the state again, so a page that returns to the window restarts with the time
 * still left. When the countdown finishes, the line switches to the ended label.
 */
package com.ct.rantu.sns.home.pk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.sns.pk.model.pojo.PkCamp;
import com.ct.rantu.sns.pk.model.pojo.PkTopic;
import com.ct.rantu.sns.pk.model.pojo.TopicInfo;
import com.ct.rantu.sns.pk.widget.CountDownTextView;
import com.ngimageloader.export.NGImageView;
import com.ngimageloader.export.ImageOptions;

public class PkTopicItemView extends LinearLayout implements CountDownTextView.OnCountDownFinishListener {

    private NGImageView image;
    private TextView title;
    private CountDownTextView countDown;
    private TextView content1;
    private TextView content2;
    private TextView number1;
    private TextView number2;
    /**
     * The same default background is used for the loading, empty and failed image states.
     */
    private final ImageOptions imageOptions = new ImageOptions.Builder()
            .loadingImage(R.drawable.pk_default_topic_bg)
            .emptyImage(R.drawable.pk_default_topic_bg)
            .failImage(R.drawable.pk_default_topic_bg)
            .build();

    private PkTopic topic;

    /**
     * Wall-clock time of the last setTopic; added to the topic's server time to estimate the
     * server's current time later.
     */
    private long startTime;

    public PkTopicItemView(Context context) {
        super(context);
        initViews(context);
    }

    public PkTopicItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PkTopicItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching stops the countdown, so attaching again works out the state anew and restarts
        // the countdown if the topic is still ongoing.
        if (topic != null) {
            updateState(topic.getTopic());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        resetCountDown();
        super.onDetachedFromWindow();
    }

    private void initViews(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.home_module_pk_item_view, this);
        image = (NGImageView) findViewById(R.id.image);
        title = (TextView) findViewById(R.id.title);
        countDown = (CountDownTextView) findViewById(R.id.countdown);
        content1 = (TextView) findViewById(R.id.content_1);
        content2 = (TextView) findViewById(R.id.content_2);
        number1 = (TextView) findViewById(R.id.number_1);
        number2 = (TextView) findViewById(R.id.number_2);

        countDown.setOnCountDownFinishListener(this);
    }

    public PkTopic getTopic() {
        return topic;
    }

    public void setTopic(PkTopic topic) {
        // Stops any countdown left from a previous topic, because startCountDown does nothing
        // while one is already counting.
        resetCountDown();
        this.topic = topic;
        this.startTime = System.currentTimeMillis();
        if (topic != null) {
            TopicInfo topicInfo = topic.getTopic();
            image.setImageURL(topicInfo.getImageUrl(), imageOptions);
            title.setText(topicInfo.getTitle());

            PkCamp posCamp = topic.getPosCamp();
            // A missing camp leaves that side's label and count views unchanged.
            if (posCamp != null) {
                content1.setText(posCamp.getLabel());
                number1.setText(String.valueOf(posCamp.getSupporterCount()));
            }

            PkCamp oppCamp = topic.getOppCamp();
            if (oppCamp != null) {
                content2.setText(oppCamp.getLabel());
                number2.setText(String.valueOf(oppCamp.getSupporterCount()));
            }

            updateState(topicInfo);
        }
    }

    private void updateState(TopicInfo topicInfo) {
        // Checks ongoing first, then ended; anything that is neither shows as not started.
        if (topicInfo.isOngoing()) {
            startCountDown(topicInfo);
        } else if (topicInfo.isEnded()) {
            showEnded();
        } else {
            showNotStarted();
        }
    }

    private void startCountDown(TopicInfo topicInfo) {
        if (!countDown.isCounting()) {
            // The isCounting guard keeps a running countdown from restarting. Remaining time is
            // the end time minus the estimated server time, which is the topic's server time plus
            // the time since setTopic. Example: end 10,000, server time 4,000 and 1,000 ms since
            // bind leave 5,000 ms.
            long delta = System.currentTimeMillis() - startTime;
            long endCountDown = topicInfo.getEndTime() - (delta + topicInfo.getCurrentTime());

            countDown.startCountDown(endCountDown);
            countDown.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_timer, 0, 0, 0);
        }
    }

    private void showNotStarted() {
        countDown.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        countDown.setText(R.string.pk_topic_state_not_started);
    }

    private void showEnded() {
        countDown.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        countDown.setText(R.string.pk_topic_state_end);
    }

    private void resetCountDown() {
        countDown.stopCountDown();
        // The state line stays blank until updateState writes a countdown or a label.
        countDown.setText("");
    }

    @Override
    public void onCountDownFinish() {
        showEnded();
    }
}
