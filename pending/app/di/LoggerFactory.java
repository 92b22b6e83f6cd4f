package app.di;

import co.dorrevia.core.util.LongStore;
import logging.ExceptionLogger;

/**
 * Static provider that forwards to the module and passes the result through rs.d_2.d.
 */
public final class LoggerFactory implements rt.a_2 {
  public static LongStore provideLogger(UtilityModule instance, ExceptionLogger branchLogger) {
    return rs.d_2.d(instance.createLogger(branchLogger));
  }
}
