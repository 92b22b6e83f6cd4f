package app.di;

import android.content.Context;

/**
 * Static provider that forwards to the module and passes the result through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class CoreInfoFactory {
  public static co.dorrevia.core.util.SyncWorkScheduler provideCoreInfo(CoreModule instance,
      Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBranchUtil(context));
  }
}
