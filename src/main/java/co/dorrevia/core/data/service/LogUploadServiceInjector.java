package co.dorrevia.core.data.service;

/** Injects the dependencies of a {@link LogUploadService}. */
public interface LogUploadServiceInjector {
  void injectLogUploadService(LogUploadService logUploadService);
}
