/*
 * Values and error screens that the pay-via-deep-link presenter needs from its activity.
 */
package co.dorrevia.lending.ui.pay_via_deep_link;

import app.rewards.PresenterHolder;

public interface PayViaDeepLinkView extends PresenterHolder {

    void showServerError();

    String getLoanId();

    String getDebitCardId();

    void showLoanNotPayable();

    int getAmount();
}
