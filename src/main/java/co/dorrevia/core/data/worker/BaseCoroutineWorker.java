package co.dorrevia.core.data.worker;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import co.dorrevia.core.util.BranchLog;
import co.dorrevia.core.util.ErrorReporter;

import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

import retrofit2.HttpException;

/**
 * A {@link CoroutineWorker} that simplifies the broadcasting of success and detailed error
 * reporting.
 */
public abstract class BaseCoroutineWorker extends CoroutineWorker {
  public BaseCoroutineWorker(
          @NonNull Context context,
          @NonNull WorkerParameters workerParameters
  ) {
    super(context, workerParameters);
  }

  /**
   * Report a failure that has occurred while performing {@link CoroutineWorker#doWork()}.
   *
   * {@link SocketTimeoutException}s and {@link CancellationException}s are not reported.
   * HTTP failures with status 401 are not reported either. Every failure is logged.
   *
   * @param e The exception that occurred
   * @return {@link Result#failure()} to conform to {@link CoroutineWorker#doWork()}'s return signature.
   */
  protected final Result reportFailure(@NonNull Exception e) {
    // Timeouts and cancellations are never reported, but they are still logged below.
    if (!(e instanceof SocketTimeoutException) && !(e instanceof CancellationException)) {
      if (e instanceof HttpException) {
        HttpException retrofitError = (HttpException)e;
        // Only 401 is skipped. Every other HTTP status is reported.
        if (retrofitError.code() != 401) {
          ErrorReporter.reportSilently(e);
        }
      } else {
        ErrorReporter.reportSilently(e);
      }
    }

    // Every exception is logged, whether or not it was reported.
    BranchLog.exception(getClass(), e);
    Result result = Result.failure();
    return result;
  }

  /**
   * Sends a local broadcast.
   *
   * @param intentAction The intent action
   * @param success Whether or not the worker succeeded.
   */
  protected final void broadcastResult(@NonNull String intentAction, boolean success) {
    Intent intent = new Intent(intentAction);
    // Receivers must read the outcome from the "success" boolean extra.
    intent.putExtra("success", success);
    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.getApplicationContext()).sendBroadcast(intent);
  }
}
