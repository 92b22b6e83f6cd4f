package app.di;

import android.content.Context;

/**
 * Static provider that forwards to the module and passes the result through rs.d_2.d.
 */
public final class CoreInfoFactory implements rt.a_2 {
  public static co.dorrevia.core.util.WorkScheduler provideCoreInfo(CoreModule instance,
      Context context) {
    return rs.d_2.d(instance.provideWorkScheduler(context));
  }
}
