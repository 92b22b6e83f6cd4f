/*
 * Hands log uploads to SyncWorkScheduler as scheduled work: upload records the types and listener
 * and enqueues work only for a non-empty set, and stop cancels that log upload work.
 */
package app.logupload;

import co.dorrevia.core.data.model.LogFileType;
import co.dorrevia.core.data.service.ProcessingListener;
import co.dorrevia.core.util.SyncWorkScheduler;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.Set;

public final class WorkManagerLogUploader implements LogUploader {
  private final SyncWorkScheduler workManager;
  private final HashSet<LogFileType> pendingLogTypes;
  private ProcessingListener listener;
  
  public WorkManagerLogUploader(SyncWorkScheduler branchWorkManager) {
    Intrinsics.checkNotNullParameter(branchWorkManager, "branchWorkManager");
    this.pendingLogTypes = new HashSet<>();
    this.workManager = branchWorkManager;
  }
  
  @Override
  public void upload(Set<? extends LogFileType> logTypesToUpload, ProcessingListener logUploadListener) {
    Intrinsics.checkNotNullParameter(logTypesToUpload, "logTypesToUpload");
    Intrinsics.checkNotNullParameter(logUploadListener, "logUploadListener");
    // Replaces, not merges, the types from an earlier call.
    this.pendingLogTypes.clear();
     
      for (LogFileType it : logTypesToUpload) {
      this.pendingLogTypes.add(it);
    }

    this.listener = logUploadListener;
    // XOR with true negates, so work is enqueued only when at least one type was requested; an
    // empty set leaves the scheduler untouched.
    if ((logTypesToUpload.isEmpty() ^ true)) {
      this.workManager.enqueueLogUpload(logTypesToUpload);
    }

  }

    @Override
    public void stop() {
        workManager.cancelLogUploadWork();
    }
}
