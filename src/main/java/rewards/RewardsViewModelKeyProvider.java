package rewards;

import dagger.internal.Preconditions;

/**
 * Hilt view-model key of co.dorrevia.rewards.ui.RewardsViewModel: the class name the activity component lists among its view models.
 */
public final class RewardsViewModelKeyProvider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides("co.dorrevia.rewards.ui.RewardsViewModel");
  }
}
