/*
 * View contract for the web form screen: supplies charge parameters and displays the returned
 * payment link.
 */
package co.dorrevia.lending.ui.confirm_repayment;

import app.rewards.PresenterHolder;

import co.dorrevia.core.data.remote.request.ChargeParameters;

public interface WebFormRepaymentView extends PresenterHolder {
    void showPaymentLink(String paymentLink);

    ChargeParameters getChargeParameters();
}
