package co.dorrevia.core.data.service;

/** Injects the dependencies of an {@link ImageProcessingService}. */
public interface ImageProcessingServiceInjector {
  /**
   * The base class casts its component to this type and calls it once per instance.
   */
  void injectImageProcessingService(ImageProcessingService imageProcessingService);
}
