package app.di;

import co.dorrevia.core.util.LongStore;
import logging.ExceptionLogger;

/**
 * Static provider that forwards to the module and passes the result through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class LoggerFactory {
  public static LongStore provideLogger(UtilityModule instance, ExceptionLogger branchLogger) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createLogger(branchLogger));
  }
}
