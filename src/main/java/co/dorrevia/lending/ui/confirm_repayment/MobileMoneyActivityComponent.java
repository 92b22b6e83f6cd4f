/*
 * Lets the mobile money confirmation screen receive its dependencies through inject.
 */
package co.dorrevia.lending.ui.confirm_repayment;

public interface MobileMoneyActivityComponent {
    void inject(ConfirmMobileMoneyRepaymentActivity activity);
}
