/*
 * Declares the injection method a component exposes for AutoDebitWebViewActivity.
 */
package co.dorrevia.lending.ui.auto_debit_web_view;

public interface AutoDebitWebViewEntryPoint {
    void injectActivity(AutoDebitWebViewActivity activity);
}
