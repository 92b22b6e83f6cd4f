package co.dorrevia.lending.ui.confirm_repayment;

public final class MobileMoneyActivityInjector {
    public static void injectPresenter(ConfirmMobileMoneyRepaymentActivity activity, ConfirmRepaymentPresenter presenter) {
        // Injects straight into the package-visible presenter field.
        activity.presenter = presenter;
    }

}
