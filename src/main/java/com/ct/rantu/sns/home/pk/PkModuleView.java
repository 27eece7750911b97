/*
 * Home-page module that shows PK topics in a swipeable pager with a numbered dot indicator. The
 * presenter comes from ServiceLocator and pushes whole topic lists through showTopics and
 * per-topic count changes through updateSupporterCount. The view edits the adapter's topic objects
 * in place and rebuilds the pages. initViews must run before either call, because it creates the
 * indicator, pager and adapter. PkPageChangeListener keeps the indicator in step with swipes, and
 * PkTopicClickListener opens a tapped topic's details.
 */
package com.ct.rantu.sns.home.pk;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.aligame.uikit.widget.indicator.NumberPageIndicator;
import com.ct.rantu.R;
import com.ct.rantu.sns.ServiceLocator;
import com.ct.rantu.sns.home.ModuleContract;
import com.ct.rantu.sns.home.ModuleView;
import com.ct.rantu.sns.pk.model.pojo.PkCamp;
import com.ct.rantu.sns.pk.model.pojo.PkTopic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 模块含有交互或者滚动逻辑，所以在view里面处理了交互
 */
public class PkModuleView extends ModuleView<PkTopicContract.Presenter> implements PkTopicContract.View {

    /**
     * Package-visible so PkPageChangeListener can move its selected dot.
     */
    NumberPageIndicator indicator;
    private ViewPager pager;
    private PkTopicPagerAdapter adapter;

    public PkModuleView(Context context) {
        super(context, R.layout.home_module_pk);
    }

    @Override
    public PkTopicContract.Presenter createPresenter() {
        return obtainPresenter();
    }

    @Override
    public void initViews() {
        View view = getContentView();
        Resources resources = view.getResources();

        indicator = (NumberPageIndicator) view.findViewById(R.id.indicator);
        indicator.setNeedNumberOnSelected(true);
        indicator.setNumberTextColor(resources.getColor(R.color.number_indicator_text_color));
        indicator.setNumberTextSize(resources.getDimensionPixelSize(R.dimen.number_indicator_text_size));
        // The cast requires pager_dots_with_number to be a TransitionDrawable; any other drawable
        // type throws during init.
        TransitionDrawable transitionDrawable = (TransitionDrawable) resources.getDrawable(R.drawable.pager_dots_with_number);
        indicator.setDotDrawable(transitionDrawable);

        //init pager
        adapter = new PkTopicPagerAdapter(getContext());
        adapter.setClickListener(new PkTopicClickListener(this));
        pager = (ViewPager) view.findViewById(R.id.viewpager);
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);
        pager.addOnPageChangeListener(new PkPageChangeListener(this));
    }

    @Override
    public void updateSupporterCount(long topicId, int posCount, int oppCount) {
        // Scans for the first topic whose id matches and overwrites each camp's count if that camp
        // exists. It refreshes only when a match was found, so an unknown id leaves the pager
        // untouched.
        boolean needRefresh = false;
        for (PkTopic topic : adapter.getTopics()) {
            if (topic != null && topic.getTopicId() == topicId) {
                PkCamp posCamp = topic.getPosCamp();
                if (posCamp != null) {
                    posCamp.setSupporterCount(posCount);
                }

                PkCamp oppCamp = topic.getOppCamp();
                if (oppCamp != null) {
                    oppCamp.setSupporterCount(oppCount);
                }

                needRefresh = true;
                break;
            }
        }

        if (needRefresh) {
            // getItemPosition returns POSITION_NONE, so this rebuilds every page and the new
            // counts show on pages already displayed.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refresh() {

    }

    public PkTopicContract.Presenter obtainPresenter() {
        return ServiceLocator.createService(PkTopicContract.Presenter.class);
    }

    @Override
    public void showTopics(List<PkTopic> topics) {
        // The indicator is shown only for two or more topics; a single topic, an empty list or
        // null hides it.
        if (topics != null && topics.size() > 1) {
            indicator.setItemCount(topics.size());
            indicator.setCurrentItem(pager.getCurrentItem());
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }
        // All topics get the same start timestamp, which instantiateItem later uses to age each
        // topic's server time.
        adapter.setTopics(topics, System.currentTimeMillis());
    }

    /**
     * Pager adapter over the topic list. For each page it keeps the wall-clock time at which that
     * topic's server time was last advanced.
     */
    static class PkTopicPagerAdapter extends com.aligame.uikit.widget.viewpager.ItemPagerAdapter {
        /**
         * Never null: setTopics replaces null with an empty list, so getCount and loops over
         * getTopics can use it directly.
         */
        private List<PkTopic> topics = Collections.emptyList();
        private Context context;
        private View.OnClickListener clickListener;
        /**
         * Parallel to topics, with one entry per index; setTopics rebuilds it so both lists keep
         * the same length.
         */
        private List<Long> startTimes = new ArrayList<>();

        public PkTopicPagerAdapter(Context context) {
            this.context = context;
        }

        public void setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public List<PkTopic> getTopics() {
            return topics;
        }

        public void setTopics(List<PkTopic> topics, long startTime) {
            if (topics == null) {
                topics = Collections.emptyList();
            }
            this.topics = topics;

            startTimes.clear();
            if (!topics.isEmpty()) {
                for (int i = 0; i < topics.size(); i++) {
                    startTimes.add(startTime);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return topics.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PkTopic topic = topics.get(position);

            // advance the server time by the time elapsed since the topic was last shown
            long currentTime = topic.getTopic().getCurrentTime();
            // Example: server time 1,000,000, stored start 5,000 and now 8,000 give a delta of
            // 3,000. The topic's time becomes 1,003,000, and the start resets to 8,000 for the
            // next time the page is built.
            long delta = System.currentTimeMillis() - startTimes.get(position);
            topic.getTopic().setCurrentTime(currentTime + delta);
            startTimes.set(position, System.currentTimeMillis());

            PkTopicItemView view = new PkTopicItemView(context);
            view.setTopic(topic);
            view.setOnClickListener(clickListener);
            container.addView(view);
            // The topic itself is the page key; isViewFromObject matches it against the view's
            // topic by identity.
            return topic;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view instanceof PkTopicItemView
                    && ((PkTopicItemView) view).getTopic() == object;
        }

        /**
         * Every page is built again on notifyDataSetChanged, so changed counts reach the pages
         * already shown.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object getItem(int position) {
            // A position past the end returns null instead of throwing.
            return position < topics.size() ? topics.get(position) : null;
        }
    }
}
