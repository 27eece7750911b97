/*
 * Refreshes, with payload 1, each list row whose position ReviewUpdater emits. Completion and
 * errors are not handled, so a failure is not reported.
 */
package com.ct.rantu.sns.home.hotcomment.model;

import rx.Observer;

/*************************************
 * 作用：刷新列表中对应位置的帖子
 *************************************/
class PositionSubscriber implements Observer<Integer> {
        final HotCommentModel model;

        PositionSubscriber(HotCommentModel hotCommentModel) {
        model = hotCommentModel;
        }


        @Override
        public void onNext(Integer position) {
            model.dataList.notifyItemChanged(position, 1);
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

}
