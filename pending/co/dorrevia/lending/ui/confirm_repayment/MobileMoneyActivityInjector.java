package co.dorrevia.lending.ui.confirm_repayment;

public final class MobileMoneyActivityInjector {
    public static void injectPresenter(ConfirmMobileMoneyRepaymentActivity activity, MobileMoneyRepaymentPresenter presenter) {
        // Injects straight into the package-visible presenter5 field.
        activity.presenter5 = presenter;
    }

}
