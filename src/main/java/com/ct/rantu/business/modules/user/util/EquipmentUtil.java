/*
 * Scans a UserDetail's equipment list for the first piece of one type, the one a user's name is
 * shown with.
 */
package com.ct.rantu.business.modules.user.util;

import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;

import java.util.List;

public final class EquipmentUtil {

    /**
     * Equipment of this type is a title, the one shown next to a user's name.
     */
    private static final int TYPE_TITLE = 3;

    private EquipmentUtil() {
    }

    /**
     * Returns the user's first title, or null when the user has none.
     */
    public static Equipment getEquipment(UserDetail user) {
        List<Equipment> equipments = user != null ? user.getEquipments() : null;
        if (equipments != null) {
            // List order decides: with two titles, the earlier one is returned. Null entries are
            // skipped, and a null user or list gives null.
            for (Equipment equipment : equipments) {
                if (equipment != null && equipment.getType() == TYPE_TITLE) {
                    return equipment;
                }
            }
        }
        return null;
    }
}
