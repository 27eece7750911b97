/*
 * Fills a PkTopCommentsUserView from a UserDetail: avatar and nickname go through the user
 * service's shared renderers, then the title icon and equipment name come from the user's
 * equipment. bindRaw and bindIfUser accept untyped arguments and bind only when the model is a
 * UserDetail.
 */
package com.ct.rantu.sns.pk.view;

import android.view.View;

import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.service.UserService;
import com.ct.rantu.business.modules.user.util.EquipmentUtil;
import com.ct.rantu.libraries.render.Renderer;

final class UserViewBinder implements Renderer<PkTopCommentsUserView, UserDetail, Long> {

    public void bindRaw(Object view, Object model) {
        bindIfUser((PkTopCommentsUserView) view, model);
    }

    public void bindIfUser(PkTopCommentsUserView view, Object model) {
        // A null or non-user model is skipped, leaving the view unchanged.
        if (model instanceof UserDetail) {
            bind(view, (UserDetail) model);
        }
    }

    @Override
    public void bind(PkTopCommentsUserView view, UserDetail user) {

        UserService.AVATAR_RENDERER.bind(view.avatar, user);
        UserService.NICKNAME_RENDERER.bind(view.nickname, user);

        Equipment equipment = EquipmentUtil.getEquipment(user);
        if (equipment != null) {
            String styleImageUrl = equipment.getStyleImageUrl();
            // The icon is hidden for a null or empty URL, yet the URL is still passed to the image
            // view either way.
            if (styleImageUrl != null && styleImageUrl.length() > 0) {
                view.titleIcon.setVisibility(View.VISIBLE);
            } else {
                view.titleIcon.setVisibility(View.GONE);
            }
            view.titleIcon.setImageURL(styleImageUrl);

            view.equipmentName.setVisibility(View.VISIBLE);
            view.equipmentName.setText(equipment.getName());
        } else {
            view.titleIcon.setVisibility(View.GONE);
            view.equipmentName.setVisibility(View.GONE);
        }
    }
}
