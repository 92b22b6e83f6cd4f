/*
 * Writes the AccountStore into RewardsFragment's public field, which getSharedPreferences8 later
 * reads.
 */
package app.rewards2;

import app.account.AccountStore;

public final class RewardsFragmentFieldInjector {
    public static void injectSharedPreferences(RewardsFragment rewardsFragment, AccountStore accountStore) {
        rewardsFragment.sharedPreferences4 = accountStore;
    }
}
