package co.dorrevia.core.ui.verify_identity;

/**
 * Holds the class name of VerifyIdentityViewModel, used as its view model key.
 */
public final class VerifyIdentityViewModelNames {

  /**
   * Must equal the view model's fully qualified class name. Update it if the class is moved or
   * renamed.
   */
  public static String getViewModelClassName() {
    return "co.dorrevia.core.ui.verify_identity.VerifyIdentityViewModel";
  }
}
