/*
 * Defers a camp join: when run, it calls the presenter's doJoin with the camp captured at
 * construction.
 */
package com.ct.rantu.sns.pk.fragment;

import com.ct.rantu.sns.pk.model.pojo.PkCamp;

class JoinCampRunnable
        implements Runnable {

    final PkCamp camp;
    final PkTopicDetailPresenter presenter;

    JoinCampRunnable(PkTopicDetailPresenter presenter1, PkCamp camp1) {
        presenter = presenter1;
        camp = camp1;
    }

    @Override
    public void run() {
        presenter.doJoin(camp);
    }
}
