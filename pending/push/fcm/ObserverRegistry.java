package push.fcm;

import java.util.LinkedHashSet;
import java.util.Set;

import listener.TokenAvailableListener;

/**
 * In-memory holder of the listeners that are handed every processed push token.
 */
public final class ObserverRegistry {

    public static final ObserverRegistry instance = new ObserverRegistry();

    private static final Set<Object> pendingKeys = new LinkedHashSet<>();
    private static final Set<TokenAvailableListener> listeners = new LinkedHashSet<>();

    private ObserverRegistry() {
    }

    public final Set<TokenAvailableListener> getListeners() {
        return listeners;
    }
}
