package accountdetails;

import dagger.internal.Preconditions;

/**
 * Hilt view-model key of co.dorrevia.core.ui.account_details_load.AccountDetailsLoadViewModel: the class name the activity component lists among its view models.
 */
public final class ViewModelKeyProvider {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides("co.dorrevia.core.ui.account_details_load.AccountDetailsLoadViewModel");
  }
}
