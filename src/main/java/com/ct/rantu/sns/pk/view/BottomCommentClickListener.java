/*
 * Opens detail for the lower slot's comment, read from the clicked view's tag; false makes the
 * second user view the animation origin, and untagged clicks are ignored.
 */
package com.ct.rantu.sns.pk.view;

import android.view.View;

import com.ct.rantu.sns.pk.model.pojo.PkTopComment;

class BottomCommentClickListener implements View.OnClickListener {

    final PkTopCommentsView owner;

    BottomCommentClickListener(PkTopCommentsView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        PkTopComment comment = (PkTopComment) v.getTag();
        if (comment != null) {
            owner.openDetail(comment, false);
        }
    }
}
