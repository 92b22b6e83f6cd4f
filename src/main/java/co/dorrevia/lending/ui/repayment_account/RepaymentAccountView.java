/*
 * Contract the presenter uses to read the chosen category and the payment references, and to
 * refresh the continue button.
 */
package co.dorrevia.lending.ui.repayment_account;

import app.rewards.PresenterHolder;

import co.dorrevia.core.data.model.FinancialAccountCategory;

public interface RepaymentAccountView extends PresenterHolder {

  void updateContinueButton();

  String getCashReference();

  FinancialAccountCategory getSelectedCategory();

  String getBankTransferReference();
}
