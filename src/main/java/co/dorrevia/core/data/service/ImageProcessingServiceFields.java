/*
 * Static setters that write injected dependencies straight into package-visible fields of an
 * ImageProcessingService; injectHelper stores its NavigationHandler in branch1SupportUtility.
 */
package co.dorrevia.core.data.service;

import com.google.gson.Gson;

/** Sets the injected fields of an {@link ImageProcessingService}. */
public final class ImageProcessingServiceFields {
  public static void injectHelper(ImageProcessingService instance,
      co.dorrevia.core.util.NavigationHandler helper) {
    instance.branch1SupportUtility = helper;
  }

  public static void injectGson(ImageProcessingService instance, Gson gson) {
    instance.gson = gson;
  }
}
