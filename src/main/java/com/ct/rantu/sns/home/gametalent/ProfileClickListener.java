/*
 * Click handler that opens the profile of the row's user.
 */
package com.ct.rantu.sns.home.gametalent;

import android.view.View;

class ProfileClickListener implements View.OnClickListener {

    final GameTalentItemView view;

    ProfileClickListener(GameTalentItemView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.openProfile();
    }
}
