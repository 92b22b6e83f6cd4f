/*
 * View contract for ending auto-debit setup or displaying its enrollment URL.
 */
package co.dorrevia.lending.ui.auto_debit_web_view;

import app.rewards.PresenterHolder;

public interface AutoDebitWebView extends PresenterHolder {

    void onAutoDebitCompleted();

    void showAutoDebitUrl(String url);
}
