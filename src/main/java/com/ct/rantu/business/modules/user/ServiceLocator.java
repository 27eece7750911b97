/*
 * Builds the user module's services once, when the class is first loaded. It wires the same
 * UserModel into UserService, so the details a caller saves are the ones the service's requests
 * read.
 */
package com.ct.rantu.business.modules.user;

import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.business.modules.user.service.UserService;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the user module's services, one shared instance each.
 */
public final class ServiceLocator {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        UserModel userModel = new UserModel();
        SERVICES.put(UserModel.class, userModel);
        SERVICES.put(UserService.class, new UserService(userModel));
    }

    private ServiceLocator() {
    }

    /**
     * Returns null for a class that is not one of the user module's services.
     */
    public static <T> T get(Class<T> service) {
        // The map is written only in the static block, which the JVM finishes before any get can
        // run, so these reads see the complete map.
        return service.cast(SERVICES.get(service));
    }
}
