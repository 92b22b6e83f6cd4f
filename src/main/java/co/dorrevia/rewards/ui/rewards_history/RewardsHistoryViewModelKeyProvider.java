package co.dorrevia.rewards.ui.rewards_history;

/**
 * Key of RewardsHistoryViewModel in the Hilt view model map.
 */
public final class RewardsHistoryViewModelKeyProvider {
    private RewardsHistoryViewModelKeyProvider() {
    }

    public static String getViewModelKey() {
        return "co.dorrevia.rewards.ui.rewards_history.RewardsHistoryViewModel";
    }
}
