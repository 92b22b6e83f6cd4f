/*
 * Contract for starting an upload of chosen log file types that reports to a listener, and for
 * cancelling it.
 */
package app.logupload;

import co.dorrevia.core.data.model.LogFileType;
import co.dorrevia.core.data.service.ProcessingListener;

import java.util.Set;

public interface LogUploader {
  void upload(Set<? extends LogFileType> logTypesToUpload, ProcessingListener logUploadListener);
  
    void stop();
}
