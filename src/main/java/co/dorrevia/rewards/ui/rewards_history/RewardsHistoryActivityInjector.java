package co.dorrevia.rewards.ui.rewards_history;

/**
 * Entry point the activity component implements to inject RewardsHistoryActivity.
 */
public interface RewardsHistoryActivityInjector {
    void injectRewardsHistoryActivity(RewardsHistoryActivity activity);
}
