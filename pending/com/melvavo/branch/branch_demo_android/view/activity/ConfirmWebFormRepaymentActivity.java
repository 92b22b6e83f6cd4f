/*
 * Confirms a loan repayment paid through a web form shown in a dialog. Submitting asks the
 * presenter to load the form, and showWebForm opens a WebViewDialogFragment for a given URL.
 * buildChargeParameters supplies the charge data without a bank id. The dialog closes itself once
 * a loaded URL ends with the repayment postback path, and the presenter is then told through
 * onWebFormClosed; a dialog the user closes is only tracked as cancelled.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.api.request.ChargeParameters;
import com.melvavo.branch.branch_demo_android.lifecycle.WebFormLifecycleDelegate;
import com.melvavo.branch.branch_demo_android.view.WebFormConfirmScreen;
import com.melvavo.branch.branch_demo_android.view.fragment.WebFormCallbacks;
import app.dialog.WebViewDialogFragment;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ConfirmWebFormRepaymentActivity
extends BaseConfirmRepaymentActivity
implements WebFormConfirmScreen, WebFormCallbacks {
    WebFormLifecycleDelegate presenter;
    /**
     * Non-null only while the web form dialog is open; dismissWebView, onDialogDismissed and
     * onDestroy each reset it.
     */
    private WebViewDialogFragment webViewDialog;

    public static Intent createIntent(Context packageContext, Gson gson, LoanOffer loanOffer, float repaymentAmount) {
        Intent intent = new Intent(packageContext, ConfirmWebFormRepaymentActivity.class);
        String serializedLoanOffer = gson.toJson(loanOffer);
        intent.putExtra("com.melvavo.branch.branch_demo_android.view.activity.BaseConfirmRepaymentActivity.extra.loanOffer", serializedLoanOffer);
        intent.putExtra("com.melvavo.branch.branch_demo_android.view.activity.BaseConfirmRepaymentActivity.extra.amount", repaymentAmount);
        return intent;
    }

    @Override
    List<View> buildCardViews() {
        // Returns an empty list, so this screen adds no extra card rows.
        return new ArrayList<View>(0);
    }

    @Override
    void submitRepayment() {
        this.presenter.loadWebForm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter.attachView(this);
        this.descriptionTextView.setText(R.string.confirm_repayment_webform_description);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.detachView();
        // Dismisses with state loss allowed while the activity is being destroyed; unlike
        // dismissWebView, it does not call onWebFormClosed, and the presenter has already been
        // detached.
        if (this.webViewDialog != null) {
            this.webViewDialog.dismissAllowingStateLoss();
            this.webViewDialog = null;
        }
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

    /**
     * Only this closing path notifies the presenter, and the null check makes repeated postback
     * URLs after the dialog has closed do nothing.
     */
    private void dismissWebView() {
        if (this.webViewDialog != null) {
            this.webViewDialog.dismissAllowingStateLoss();
            this.webViewDialog = null;
            this.presenter.onWebFormClosed();
        }
    }

    @Override
    public void showWebForm(String url) {
        this.webViewDialog = new WebViewDialogFragment();
        final Bundle bundle = new Bundle();
        // The URL is passed in the arguments bundle under the key the dialog fragment reads.
        bundle.putString("com.melvavo.branch.branch_demo_android.view.fragment.WebViewWithProgressDialogFragment.extras.url", url);
        this.webViewDialog.setArguments(bundle);
        this.webViewDialog.show(this.getSupportFragmentManager(), WebViewDialogFragment.class.getName());
    }

    @Override
    public void onWebFormShown(String url) {
        analytics.track(EventAction.VIEWED, this.getTrackingName(), url);
    }

    @Override
    public void onReceivedError(WebResourceError error) {
    }

    @Override
    public ChargeParameters buildChargeParameters() {
        return new ChargeParameters.Builder(this.loanOffer.getId(), this.repaymentAmount, this.loanOffer.getCurrency(), this.sessionId).build();
    }

    @Override
    public void onDialogDismissed(String key, boolean cancelled) {
        // Drops the reference without calling onWebFormClosed, so the presenter hears about
        // closing only through the postback path; only a cancelled dismissal is tracked.
        this.webViewDialog = null;
        if (cancelled) {
            analytics.track(EventAction.CANCELED, this.getTrackingName(), "web_view");
        }
    }

    @Override
    public void onUrlLoaded(String url) {
        // The payment provider redirects here once the repayment form is done
        if (url != null && url.endsWith("/api/postback/cashfree/repayment")) {
            this.dismissWebView();
        }
    }
}
