/*
 * Confirms a repayment completed in a hosted web form shown in a dialog. submitRepayment generates
 * a reference and asks the presenter to pay via the web form, and showPaymentLink opens the URL it
 * is given in a WebViewDialogFragment kept in a field. When the page navigates to the repayment
 * postback path, the dialog is dismissed and the presenter refreshes and reopens the payment. Page
 * loads are logged to both trackers. onStatus clears the dialog field and finishes the repayment
 * on success.
 */
package co.dorrevia.lending.ui.confirm_repayment;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;

import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.request.ChargeParameters;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.dialog.WebViewDialogListener;
import app.dialog.WebViewDialogFragment;
import app.loan.ActiveLoan;

public class ConfirmWebFormRepaymentActivity extends WebFormActivityBase
        implements WebFormRepaymentView, WebViewDialogListener {

    WebFormRepaymentPresenter presenter;

    private WebViewDialogFragment webViewDialog;

    public static Intent createIntent(Context context, Gson gson,
                                      ActiveLoan activeLoan,
                                      float amount) {
        Intent intent = new Intent(context, ConfirmWebFormRepaymentActivity.class);

        intent.putExtra("co.dorrevia.lending.ui.confirm_repayment.BaseConfirmRepaymentActivity.extra.activeLoan",
                gson.toJson(activeLoan));
        intent.putExtra("co.dorrevia.lending.ui.confirm_repayment.BaseConfirmRepaymentActivity.extra.amount", amount);

        return intent;
    }

    @Override
    void submitRepayment() {
        // A new reference is generated before each web form request; getChargeParameters builds
        // from the reference field.
        generateReference();

        presenter.payViaWebForm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.attachView(this);

        view.actionButton.setText(R.string.confirm_web_form_button);
    }

    @Override
    protected void onPause() {
        super.onPause();

        presenter.onReset();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.detach();

        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the activity's
        // state has been saved.
        if (webViewDialog != null) {
            webViewDialog.dismissAllowingStateLoss();
            webViewDialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        presenter.onDestroy();
    }

    @Override
    FinancialAccountCategory getAccountCategory() {
        return FinancialAccountCategory.WEB_FORM;
    }

    @Override
    List<View> buildSummaryViews() {
        // An empty list, so the web form screen shows no summary rows.
        return new ArrayList<>(0);
    }

    @Override
    public void showPaymentLink(String url) {
        webViewDialog = new WebViewDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString("co.dorrevia.core.ui.dialog.WebViewWithProgressDialogFragment.extras.url", url);
        // Turns on the dialog's own back handling, which is paired with the cancel confirmation
        // text below.
        bundle.putBoolean("co.dorrevia.core.ui.dialog.WebViewWithProgressDialogFragment.extras.shouldHandleBack", true);
        bundle.putString("co.dorrevia.core.ui.dialog.WebViewWithProgressDialogFragment.extras.confirmCancelMessage",
                getString(R.string.web_form_cancel_confirmation));

        webViewDialog.setArguments(bundle);
        webViewDialog.show(getSupportFragmentManager(), WebViewDialogFragment.class.getName());
    }

    @Override
    public void onPageStarted(String url) {
        // The payment provider redirects to this postback once the payment is done.
        if (url != null && url.endsWith("/api/postback/cashfree/repayment")) {
            // Matches on the path suffix only, so the host and any earlier path segments do not
            // matter; a null URL is ignored.
            dismissWebViewDialog();
        }
    }

    @Override
    public void onPageFinished(String url) {
        // Each finished page URL is logged as a view with both the event tracker and the screen
        // tracker.
        getEventTracker().track(EventAction.VIEWED, screenName(), url);

        getAnalyticsHelper().getScreenTracker().trackView(screenName(), url);
    }

    @Override
    public void onReceivedError(WebResourceError error) {
        // Don't do anything here
    }

    @Override
    public void onStatus(String source, boolean success) {
        // Cleared on every status so later postback checks do not dismiss a stale dialog.
        webViewDialog = null;

        if (success) {
            // On success a web_view event is tracked with the CANCELED action before the repayment
            // finishes.
            getAnalyticsHelper().getTracker().trackEvent(screenName(), "web_view", null, EventAction.CANCELED);
            getNavigator().finishRepayment(this);
        }
    }

    @Override
    public ChargeParameters getChargeParameters() {
        // Built without an account; the loan id, amount, loan currency and current reference
        // identify the payment.
        return new ChargeParameters.Builder(
                activeLoan.getId(), amount, activeLoan.getCurrency(), reference)
                .build();
    }

    private void dismissWebViewDialog() {
        // The null check makes repeated postback redirects harmless, because only the first one
        // dismisses and refreshes.
        if (webViewDialog != null) {
            webViewDialog.dismissAllowingStateLoss();
            webViewDialog = null;
            // The presenter is asked to refresh and reopen only when a dialog was actually open.
            presenter.refreshAndOpenPayment();
        }
    }

}
