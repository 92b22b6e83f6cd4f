package app.wallets.addfunds;

import dagger.internal.Preconditions;

/**
 * Hilt view-model key of co.dorrevia.wallets.ui.add_funds.AddFundsViewModel: the class name the activity component lists among its view models.
 */
public final class AddFundsViewModelKeyProvider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides("co.dorrevia.wallets.ui.add_funds.AddFundsViewModel");
  }
}
