package co.dorrevia.lending.ui.branch_pro;

import dagger.internal.Preconditions;

/**
 * Hilt view-model key of co.dorrevia.lending.ui.branch_pro.BranchProPrimerViewModel: the class name the activity component lists among its view models.
 */
public final class BranchProPrimerViewModelKeyProvider {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides("co.dorrevia.lending.ui.branch_pro.BranchProPrimerViewModel");
  }
}
