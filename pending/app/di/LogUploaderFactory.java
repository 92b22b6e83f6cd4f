package app.di;

import android.content.Context;

import app.logupload.LogUploader;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.ExperimentChecker;
import co.dorrevia.core.util.WorkScheduler;

/**
 * Static provider for LogUploader. The experiment-based choice happens inside createLogUploader,
 * and the result passes through rs.d_2.d.
 */
public final class LogUploaderFactory implements rt.a_2 {
  public static LogUploader provideLogUploader(ServiceModule instance, Context applicationContext,
      ExperimentChecker experimentChecker, EventTracker eventTracker,
      WorkScheduler workScheduler) {
    return rs.d_2.d(instance.createLogUploader(applicationContext, experimentChecker, eventTracker, workScheduler));
  }
}
