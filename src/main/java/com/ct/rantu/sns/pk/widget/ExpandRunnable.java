package com.ct.rantu.sns.pk.widget;

/**
 * Posted by BottomDrawerLayout.expandAfterDelay; when run, it calls expand, which does nothing if
 * a slide is still animating.
 */
class ExpandRunnable implements Runnable {
    final BottomDrawerLayout layout;

    ExpandRunnable(BottomDrawerLayout bottomDrawerLayout) {
        this.layout = bottomDrawerLayout;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.layout.expand();
    }
}
