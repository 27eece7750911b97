/*
 * Maps service interfaces to implementation classes and hands out one lazily created instance per
 * interface. The static block stores each interface and implementation pair as class-name strings.
 * getService checks the instance cache first, and on a miss calls createService, which loads the
 * implementation by name and calls its no-argument constructor through reflection. The result is
 * cached only when creation succeeded. Unregistered interfaces and failed creations yield null.
 */
package com.ct.rantu.sns;

import com.baymax.commonlibrary.util.log.Logger;
import com.ct.rantu.sns.home.gametalent.GameTalentContract;
import com.ct.rantu.sns.home.gametalent.GameTalentPresenter;
import com.ct.rantu.sns.home.gametalent.model.GameTalentModel;
import com.ct.rantu.sns.home.gametalent.model.GameTalentModelImpl;
import com.ct.rantu.sns.home.gametalent.model.source.GameTalentDataSource;
import com.ct.rantu.sns.home.gametalent.model.source.GameTalentDataSourceImpl;
import com.ct.rantu.sns.home.pk.PkTopicPresenter;
import com.ct.rantu.sns.pk.fragment.PkTopicContract;
import com.ct.rantu.sns.pk.fragment.PkTopicDetailPresenter;
import com.ct.rantu.sns.pk.model.PkModel;
import com.ct.rantu.sns.pk.model.PkModelImpl;
import com.ct.rantu.sns.pk.model.store.PkStore;
import com.ct.rantu.sns.pk.model.store.RealmPkStore;
import com.ct.rantu.sns.pk.model.repository.PkRepository;
import com.ct.rantu.sns.pk.model.repository.PkRepositoryImpl;

import java.util.HashMap;
import java.util.Map;

public final class ServiceLocator {

    /**
     * Keys are interface binary names and values are implementation class names; the static block
     * is the only place that fills it.
     */
    private static Map<String, String> classNames;
    /**
     * Cache of created instances keyed by the interface Class, with at most one entry per key.
     */
    private static HashMap<Class, Object> instances;

    static {
        classNames = new HashMap<>();
        instances = new HashMap<>();

        register(PkTopicContract.PkTopicModelView.class, PkTopicDetailPresenter.class);
        register(PkModel.class, PkModelImpl.class);
        register(PkRepository.class, PkRepositoryImpl.class);
        register(PkStore.class, RealmPkStore.class);

        register(com.ct.rantu.sns.home.pk.PkTopicContract.Presenter.class, PkTopicPresenter.class);

        register(GameTalentContract.GameTalentPresenterContract.class, GameTalentPresenter.class);
        register(GameTalentModel.class, GameTalentModelImpl.class);
        register(GameTalentDataSource.class, GameTalentDataSourceImpl.class);
    }

    private ServiceLocator() {
    }


    /**
     * The bound on impl makes the compiler check each pairing, even though only the names are
     * stored.
     */
    private static <T> void register(Class<T> service, Class<? extends T> impl) {
        classNames.put(service.getName(), impl.getName());
    }

    @SuppressWarnings("unchecked")
    public synchronized static <T> T getService(Class<T> key) {
        Object instance = instances.get(key);
        if (instance == null) {
            synchronized (com.ct.rantu.business.modules.user.ServiceLocator.class) {
                instance = instances.get(key);
                if (instance == null) {
                    instance = createService(key);
                    // A failed creation is not cached, so the next getService call for the same
                    // key tries again.
                    if (instance != null) {
                        instances.put(key, instance);
                    }
                }
            }
        }

        return (T) instance;
    }

    /**
     * Builds a new instance on every call and never reads or writes the cache; getService is the
     * path that shares one instance.
     */
    public static <T> T createService(Class<T> key) {
        String className = classNames.get(key.getName());
        if (className != null) {
            try {
                // The implementation needs an accessible no-argument constructor; any exception is
                // logged and the method falls through to return null.
                return (T) Class.forName(className).newInstance();
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        return null;
    }
}
