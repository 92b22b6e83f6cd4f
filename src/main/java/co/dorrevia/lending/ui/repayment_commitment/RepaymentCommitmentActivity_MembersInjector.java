package co.dorrevia.lending.ui.repayment_commitment;

import app.account.LocalStore;

import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.lending.ui.apply_for_loan.RepaymentCommitmentPresenter;

/**
 * Field setters of RepaymentCommitmentActivity, called by the activity component. The fields are
 * package-private, so the setters live in the activity's package.
 */
public final class RepaymentCommitmentActivity_MembersInjector {
    private RepaymentCommitmentActivity_MembersInjector() {
    }

    public static void injectCountryConfigProvider(RepaymentCommitmentActivity instance, LocalStore countryConfigProvider) {
        instance.countryConfigProvider = countryConfigProvider;
    }

    public static void injectPresenter(RepaymentCommitmentActivity instance, RepaymentCommitmentPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventTracker(RepaymentCommitmentActivity instance, EventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }
}
