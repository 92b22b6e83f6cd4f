/*
 * Assigns a WebFormRepaymentPresenter to the web form activity's package-private presenter field
 * from within the same package.
 */
package co.dorrevia.lending.ui.confirm_repayment;

public final class PresenterInjector {

    public static void injectPresenter(ConfirmWebFormRepaymentActivity activity,
                                       WebFormRepaymentPresenter presenter) {
        activity.presenter = presenter;
    }

}
