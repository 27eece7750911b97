/*
 * Renders a UserDetail onto a GameTalentItemView: the avatar and nickname through the user
 * service's shared renderers, then the title icon and equipment name from a matching equipment.
 */
package com.ct.rantu.sns.home.gametalent;

import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.service.UserService;
import com.ct.rantu.libraries.render.Renderer;

import java.util.Collection;

final class GameTalentItemBinder implements Renderer<GameTalentItemView, UserDetail, Long> {

    /**
     * Values of any other type are ignored.
     */
    public void bindObject(GameTalentItemView item, Object userDetail) {
        if (userDetail instanceof UserDetail) {
            bind(item, (UserDetail) userDetail);
        }
    }

    @Override
    public void bind(GameTalentItemView item, UserDetail userProfile) {
        UserService.AVATAR_RENDERER.bind(item.avatar, userProfile);
        UserService.NICKNAME_RENDERER.bind(item.nickname, userProfile);

        // With null equipment or no match, the title icon and equipment name keep whatever they
        // showed before.
        Collection<Equipment> equipments = userProfile.getEquipments();
        if (equipments != null) {
            // 只展示第一个类型为3的装备
            for (Equipment equipment : equipments) {
                if (equipment.getType() == 3) {
                    item.titleIcon.setImageURL(equipment.getStyleImageUrl());
                    item.equipmentName.setText(equipment.getName());
                    break;
                }
            }
        }
    }
}
