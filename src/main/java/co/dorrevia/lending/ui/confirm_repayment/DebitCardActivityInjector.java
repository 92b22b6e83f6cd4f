package co.dorrevia.lending.ui.confirm_repayment;

public final class DebitCardActivityInjector {
    public static void injectPresenter(ConfirmDebitCardDebitActivity activity, LendingRepaymentPresenter presenter) {
        // Injects straight into the package-visible presenter field.
        activity.presenter = presenter;
    }

}
