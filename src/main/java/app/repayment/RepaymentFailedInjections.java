/*
 * Static helpers that fill RepaymentFailedFragment's package-private presenter and accountStore
 * fields; the fragment reads both from onCreate and showDetails.
 */
package app.repayment;

import app.account.AccountStore;

public final class RepaymentFailedInjections {
    public static void setPresenter(RepaymentFailedFragment fragment, RepaymentFailedPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void setPreferences(RepaymentFailedFragment fragment, AccountStore accountStore) {
        fragment.accountStore = accountStore;
    }
}
