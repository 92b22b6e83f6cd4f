/*
 * Runs log uploads through a bound foreground LogUploadService and passes its results to a
 * caller's listener. upload stores the requested types and listener, then either binds the service
 * on the main thread or, if a binder is already held, syncs at once; onServiceConnected also
 * syncs. syncWithService registers this object as the binder's listener, so each outcome passes
 * through onFailure or onFinished. Those tear the connection down with stop, forward the result to
 * the caller and track a completion event.
 */
package app.logupload;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import co.dorrevia.core.data.model.LogFileType;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.data.service.LogUploadService;
import co.dorrevia.core.data.service.ProcessingListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.Set;

public final class ServiceLogUploader implements LogUploader, ProcessingListener {
  /**
   * Copy of the last requested types, which syncWithService hands to the binder; an empty copy
   * makes that sync fail instead of uploading.
   */
  private final HashSet<LogFileType> pendingLogTypes;
  private final Context context;
  private final EventTracker eventTracker;
  private ProcessingListener listener;
  private final ServiceConnection connection;
  private LogUploadService.LocalBinder service;
  /**
   * True between bindService and unbindService; it stops a second bind and stops unbinding a
   * connection that is not bound.
   */
  private boolean bound;
  
  public ServiceLogUploader(Context applicationContext, EventTracker eventTracker) {
    Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
    Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
    this.pendingLogTypes = new HashSet<>();
    this.context = applicationContext;
    this.eventTracker = eventTracker;
    this.connection = new ServiceConnection() {
      @Override
      public void onServiceConnected(ComponentName name, IBinder service) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(service, "service");
        ServiceLogUploader.this.service = (LogUploadService.LocalBinder) service;
        ServiceLogUploader.this.syncWithService();
      }

      @Override
      public void onServiceDisconnected(ComponentName name) {
        Intrinsics.checkNotNullParameter(name, "name");
        LogUploadService.LocalBinder binder = ServiceLogUploader.this.service;
        if (binder != null) {
          binder.setListener(null);
        }

        ServiceLogUploader.this.service = null;
        // A lost connection counts as a failure with a null message; the binder was already
        // cleared above, so stop inside onFailure skips cancel and only stops and unbinds.
        ServiceLogUploader.this.onFailure(null);
      }
    };
  }
  
  @Override
    public void onFailure(String message) {
        // Teardown runs before the caller hears the result, so a listener that calls upload again
        // starts from an unbound state.
        stop();
        if (listener != null) {
            listener.onFailure(message);
        }
        eventTracker.track(EventAction.LOG_UPLOAD_PROCESS_COMPLETED, new Property("type", "service"),
                new Property("success", Boolean.FALSE), new Property("message", message));
    }

  @Override
    public void onFinished() {
        stop();
        if (listener != null) {
            listener.onFinished();
        }
        eventTracker.track(EventAction.LOG_UPLOAD_PROCESS_COMPLETED, new Property("type", "service"),
                new Property("success", Boolean.TRUE));
    }

    @Override
    public void stop() {
        if (service != null) {
            service.cancel(); // Сигнал отмены загрузки
        }
        if (service != null) {
            service.setListener(null);
            service = null;
        }
        // stopService runs whether or not a binder is held, so stop also ends a service that was
        // started but has not yet connected.
        context.stopService(new Intent(context, LogUploadService.class));
        if (bound) {
            context.unbindService(connection);
            bound = false;
        }
    }
  
  @Override
  public void upload(Set<? extends LogFileType> logTypesToUpload, ProcessingListener logUploadListener) {
        Intrinsics.checkNotNullParameter(logTypesToUpload, "logTypesToUpload");
        Intrinsics.checkNotNullParameter(logUploadListener, "logUploadListener");
        pendingLogTypes.clear();
        pendingLogTypes.addAll(logTypesToUpload);
        listener = logUploadListener;
        eventTracker.track(EventAction.LOG_UPLOAD_PROCESS_STARTED, new Property("type", "service"),
                new Property("logs", logTypesToUpload));
        // With no binder, binding is posted to the main looper, and syncWithService reads the
        // types and listener set above once the connection arrives; a repeat call before then just
        // replaces them.
        if (service == null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                bindLogUploadService();
            });
        } else {
            syncWithService();
        }
    }

  private final void syncWithService() {
    LogUploadService.LocalBinder binder = this.service;
    if (binder != null) {
      binder.setListener(this);
    }

    LogUploadService.LocalBinder it = this.service;
    if (it != null) {
      it.setLogTypes(this.pendingLogTypes);
    }

    if (!this.pendingLogTypes.isEmpty()) {
      LogUploadService.LocalBinder current = this.service;
      if (current != null) {
        current.upload();
      }
    } else {
      // Unbinding and clearing bound before onFailure keeps stop, which onFailure calls, from
      // unbinding a second time.
      this.context.unbindService(this.connection);
      this.bound = false;
      this.onFailure("logTypesToUpload is empty");
      this.service = null;
    }
  }

  private void bindLogUploadService() {
        if (!bound) {
            Intent intent = new Intent(context, LogUploadService.class);
            ContextCompat.startForegroundService(context, intent);
            // Flag 0 means no auto-create: startForegroundService on the line above brings the
            // service up, and this bind attaches to it.
            context.bindService(intent, connection, 0);
            bound = true;
        }
    }
}
