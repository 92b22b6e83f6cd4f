package co.dorrevia.core.ui.verify_identity;

import dagger.internal.Preconditions;


/**
 * Provides the view model key of VerifyIdentityViewModel.
 */
public final class VerifyIdentityViewModelKeyProvider {

  /**
   * Throws if the name is null. With the constant string shown, it returns that string.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(
        VerifyIdentityViewModelNames.getViewModelClassName()
    );
  }
}
