/*
 * Opens detail for the upper slot's comment, taken from the clicked view's tag; true makes the
 * first user view the animation origin.
 */
package com.ct.rantu.sns.pk.view;

import android.view.View;

import com.ct.rantu.sns.pk.model.pojo.PkTopComment;

class TopCommentClickListener implements View.OnClickListener {

    final PkTopCommentsView owner;

    TopCommentClickListener(PkTopCommentsView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        PkTopComment comment = (PkTopComment) v.getTag();
        if (comment != null) {
            owner.openDetail(comment, true);
        }
    }
}
