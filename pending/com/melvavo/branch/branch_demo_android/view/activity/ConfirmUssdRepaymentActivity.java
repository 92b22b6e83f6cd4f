/*
 * Confirms a loan repayment paid through USSD, building on the shared repayment confirmation base
 * class. createIntent writes the loan offer and financial account as JSON extras, and onCreate
 * reads the account back. submitRepayment builds charge parameters, using the account's routing
 * number as the bank id, and hands them to the presenter. Failed charges come back through
 * retryOnError, which counts attempts and shows a payment error dialog once a limit set by an
 * experiment is reached. When that dialog is dismissed, the user's chosen option goes to the
 * launcher.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import co.dorrevia.core.data.remote.event.Property;
import com.melvavo.branch.branch_demo_android.api.model.Experiment;
import co.dorrevia.core.data.model.FinancialAccount;
import com.melvavo.branch.branch_demo_android.api.model.FinancialAccountCategory;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.api.request.ChargeParameters;
import app.dialog2.DialogLauncher;
import com.melvavo.branch.branch_demo_android.helpers.IntentExtras;
import com.melvavo.branch.branch_demo_android.lifecycle.UssdLifecycleDelegate;
import com.melvavo.branch.branch_demo_android.view.CardValueView;
import com.melvavo.branch.branch_demo_android.view.ChargeResultHost;
import com.melvavo.branch.branch_demo_android.view.fragment.DialogCallback;
import com.melvavo.branch.branch_demo_android.view.fragment.PaymentErrorDialogFragment;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

public class ConfirmUssdRepaymentActivity
    extends BaseConfirmRepaymentActivity
    implements ChargeResultHost, DialogCallback
{
  /**
   * Read in onCreate from the JSON extra written by createIntent; submitRepayment and the failure
   * handling both depend on it.
   */
  private FinancialAccount financialAccount = null;

  private PaymentErrorDialogFragment fallbackDialog = null;
  /**
   * Counts failures in this activity instance and is never reset, so it keeps rising across
   * retries.
   */
  private int errorCount = 0;

  /**
   * The loan offer and amount extras use keys with the BaseConfirmRepaymentActivity prefix, while
   * the account key belongs to this class; the amount is stored as a float.
   */
  public static Intent createIntent(Context packageContext, Gson gson, LoanOffer loanOffer, FinancialAccount financialAccount, float repaymentAmount) {
    Intent intent = new Intent(packageContext, ConfirmUssdRepaymentActivity.class);
    String serializedLoanOffer = gson.toJson(loanOffer);
    intent.putExtra("com.melvavo.branch.branch_demo_android.view.activity.BaseConfirmRepaymentActivity.extra.loanOffer", serializedLoanOffer);
    String serializedFinancialAccount = gson.toJson(financialAccount);
    intent.putExtra("com.melvavo.branch.branch_demo_android.view.activity.ConfirmUssdRepaymentActivity.extras.financialAccount", serializedFinancialAccount);
    intent.putExtra("com.melvavo.branch.branch_demo_android.view.activity.BaseConfirmRepaymentActivity.extra.amount", repaymentAmount);
    return intent;
  }

  @Override
  List<View> buildCardViews() {
    CardValueView paymentMethodView = new CardValueView(this);
    paymentMethodView.setTag("paymentMethodView");
    paymentMethodView.setLabelText(getString(R.string.confirm_repayment_repayment_method));
    paymentMethodView.setValueText(getString(R.string.gtb_ussd));
    // A single card showing the repayment method as GTB USSD.
    return Arrays.asList(new View[] { paymentMethodView });
  }

  @Override
  void submitRepayment() {
    // The account's routing number is sent as the bank UUID of the charge.
    String bankUuid = this.financialAccount.getRoutingNumber();
    ChargeParameters params = (new ChargeParameters.Builder(this.loanOffer.getId(), this.repaymentAmount, this.loanOffer.getCurrency(), this.sessionId)).setBankUuid(bankUuid).build();
    this.presenter.charge(params);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.presenter.attachView(this);
    this.financialAccount = IntentExtras.readJsonExtra(gson, getIntent(), "com.melvavo.branch.branch_demo_android.view.activity.ConfirmUssdRepaymentActivity.extras.financialAccount", FinancialAccount.class);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    this.presenter.detachView();
  }

  @Override
  protected void onPause() {
    super.onPause();
    this.presenter.pause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    this.presenter.resume();
  }

  UssdLifecycleDelegate presenter;
  DialogLauncher repaymentLauncher;

  @Override
  public boolean retryOnError(String errorMessage) {
    this.errorCount++;
    analytics.track(EventAction.VIEWED_ERROR, getTrackingName(), "handleError", new Property[] { new Property("error", errorMessage), new Property("try_count", Integer.valueOf(this.errorCount)) });
    // Example: with an experiment value of 3, the first two failures return false and the third
    // and later ones show the error dialog and return true; a value of 0 always returns false.
    int maxTryCount = experimentConfig.getIntValue(Experiment.NG_PAYMENT_FAILURE_FLOW);
    // Zero turns the failure flow off; otherwise it starts once the try count is reached
    if (maxTryCount != 0 &&
      maxTryCount <= this.errorCount) {
      this.fallbackDialog = this.repaymentLauncher.showPaymentErrorDialog(getSupportFragmentManager(), PaymentErrorDialogFragment.newInstance(errorMessage, FinancialAccountCategory.USSD, null));
      return true;
    }

    return false;
  }

  @Override
  public void onDialogDismissed(String key, boolean isCancel) {
    // Acts only when retryOnError opened the error dialog, so other dismissals are ignored. The
    // selected option is tracked, then handled, and the field is cleared so a later dismissal does
    // not repeat it.
    if (this.fallbackDialog != null) {
      analytics.track(EventAction.SELECTED, getTrackingName(), "payment_failure", new Property[] { new Property("selected", this.fallbackDialog.getSelectedOption().toString()) });
      this.repaymentLauncher.handlePaymentFailureSelection(this, this.fallbackDialog.getSelectedOption(), this.financialAccount, gson, this.loanOffer, this.repaymentAmount.floatValue());
      this.fallbackDialog = null;
    }
  }
}
