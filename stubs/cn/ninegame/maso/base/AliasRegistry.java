// Stand-in for the maker's maso network framework: the registry of service aliases the app may call.
package cn.ninegame.maso.base;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Knows the service aliases ("noah_sns", ...) of the services created so far; ServiceFactory
 * registers the aliases a service interface names when it creates that service.
 */
public enum AliasRegistry {
    INSTANCE;

    private final Set<String> aliases = new CopyOnWriteArraySet<>();

    public void register(String alias) {
        aliases.add(alias);
    }

    public boolean contains(String alias) {
        return aliases.contains(alias);
    }
}
