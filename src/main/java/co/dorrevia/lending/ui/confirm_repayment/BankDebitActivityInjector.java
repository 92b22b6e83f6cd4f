package co.dorrevia.lending.ui.confirm_repayment;

public final class BankDebitActivityInjector {
    public static void injectPresenter(ConfirmBankDebitActivity activity, LendingRepaymentPresenter presenter) {
        // Injects straight into the package-visible presenter field.
        activity.presenter = presenter;
    }

}
