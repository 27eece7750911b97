/*
 * Pager listener that moves PkModuleView's number indicator to the selected page; it ignores
 * scroll progress and scroll-state changes.
 */
package com.ct.rantu.sns.home.pk;

import android.support.v4.view.ViewPager;

/**
 * Pk话题的页面切换监听器
 */
class PkPageChangeListener implements ViewPager.OnPageChangeListener {
    final PkModuleView moduleView;

    PkPageChangeListener(PkModuleView moduleView) {
        this.moduleView = moduleView;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Reads the module view's indicator field directly, so initViews must already have
        // assigned it.
        moduleView.indicator.setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
