/*
 * A view holder that adds nothing to BaseViewHolder beyond passing its item view up.
 */
package com.ct.rantu.sns.pk.view;

import android.view.View;

import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.BaseViewHolder;

public class SummaryItemViewHolder extends BaseViewHolder {


    public SummaryItemViewHolder(View itemView) {
        super(itemView);
    }
}
