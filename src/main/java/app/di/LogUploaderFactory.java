package app.di;

import android.content.Context;

import app.logupload.LogUploader;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.ExperimentChecker;
import co.dorrevia.core.util.SyncWorkScheduler;

/**
 * Static provider for LogUploader. The experiment-based choice happens inside createLogUploader,
 * and the result passes through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class LogUploaderFactory {
  public static LogUploader provideLogUploader(ServiceModule instance, Context applicationContext,
      ExperimentChecker experimentChecker, EventTracker eventTracker,
      SyncWorkScheduler workScheduler) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createLogUploader(applicationContext, experimentChecker, eventTracker, workScheduler));
  }
}
