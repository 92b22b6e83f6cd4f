/*
 * Sets the activity's package-private presenter field from a separate class.
 */
package co.dorrevia.lending.ui.auto_debit_web_view;

public final class AutoDebitWebViewInjection {
    public static void injectPresenter(AutoDebitWebViewActivity activity, AutoDebitWebViewPresenter presenter) {
        activity.presenter = presenter;
    }
}
