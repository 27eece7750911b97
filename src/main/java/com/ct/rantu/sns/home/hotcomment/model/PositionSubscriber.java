package com.ct.rantu.sns.home.hotcomment.model;

import b.bj;

/*************************************
 * 作用：刷新列表中对应位置的帖子
 *************************************/
class PositionSubscriber implements bj<Integer> {
        final HotCommentModel model;

        PositionSubscriber(HotCommentModel hotCommentModel) {
        model = hotCommentModel;
        }


        /**
         * Each emitted index refreshes one row. Completion and errors are swallowed, so a failed
         * update leaves the rows unchanged.
         */
        @Override
        public void b_(Integer position) {
            model.dataList.notifyItemChanged(position, 1);
        }

        @Override
        public void aE_() {
        }

        @Override
        public void a(Throwable e) {
        }

}
