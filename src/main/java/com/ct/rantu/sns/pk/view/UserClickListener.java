/*
 * Opens the profile fragment of the user shown in a top-comment user view, passing that user's
 * uid.
 */
package com.ct.rantu.sns.pk.view;

import android.view.View;

import cn.ninegame.genericframework.basic.FrameworkFacade;
import cn.ninegame.genericframework.tools.BundleBuilder;

import com.ct.rantu.business.modules.user.pojo.UserDetail;

class UserClickListener implements View.OnClickListener {

    final PkTopCommentsView owner;

    UserClickListener(PkTopCommentsView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Only valid when attached to a PkTopCommentsUserView, as PkTopCommentsView does. A view
        // whose user was never set, or was set to null, opens nothing.
        PkTopCommentsUserView userView = (PkTopCommentsUserView) v;
        UserDetail user = userView.getUser();
        if(user == null){
            return;
        }

        FrameworkFacade.getInstance().getEnvironment()
                .startFragment("com.ct.rantu.user.profile.fragment.UserProfileFragment", new BundleBuilder()
                                .putLong("uid", user.getUid())
                                .build()
                );
    }
}
