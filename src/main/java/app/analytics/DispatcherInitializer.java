/*
 * Builds the event filter that AnalyticsDispatcher uses. It takes the application context from the
 * Analytics singleton and wires a preference store and a MoEngage tracker, fed by an event-name
 * mapper, into the filter. One stateless instance serves as the Function0 passed to Kotlin's lazy.
 */
package app.analytics;

import android.content.Context;

import analytics.BlacklistedEventFilter;
import app.analytics.prefs.PlatformPreferenceStore;
import app.analytics3.MoEngageEventTracker;
import app.analytics4.EventNameMapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DispatcherInitializer extends Lambda<BlacklistedEventFilter> implements Function0<BlacklistedEventFilter> {
    public static final DispatcherInitializer INSTANCE = new DispatcherInitializer();

    @Override
    public final BlacklistedEventFilter invoke() {
        Analytics module = Analytics.Companion.getInstance();
        if (module != null) {
            // Uses the application context rather than the module's own context object.
            Context context = module.getContext().getApplicationContext();
            PlatformPreferenceStore prefs = new PlatformPreferenceStore(context);
            EventNameMapper mapper = new EventNameMapper();
            return new BlacklistedEventFilter(prefs, new MoEngageEventTracker(context, mapper));
        } else {
            // sneakyThrow never returns; the outer throw only satisfies the compiler's return
            // check, and the checked Exception propagates undeclared.
            throw DispatcherInitializer.<RuntimeException>sneakyThrow(new Exception("Analytics Module is not initialized"));
        }
    }

    DispatcherInitializer() {
        // Arity 0 matches Function0.
        super(0);
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown
        // unchanged.
        throw (T) thrown;
    }
}
