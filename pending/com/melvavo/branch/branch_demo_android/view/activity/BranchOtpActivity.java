/*
 * Shows a pin pad and hands the entered code back to the caller as an activity result, keeping the
 * screen on while it is open. onCreate looks up the pin pad and then configures it: it applies the
 * optional prompt text from the Intent and attaches change and submit listeners that are given
 * this activity. finishWithOtp turns a non-empty value into RESULT_OK with the code in an extra,
 * turns anything else into RESULT_CANCELED, and closes the screen either way.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import co.paystack.android.design.widget.PinPadView;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import co.dorrevia.core.data.remote.event.Property;

/**
 * Activity that collects an OTP from the user and returns it as the result.
 */
public class BranchOtpActivity extends BaseActivity {

    PinPadView pinPad;

    @Override
    protected int getLayoutId() {
        return R.layout.co_paystack_android____activity_otp;
    }

    @Override
    public String getTrackingName() {
        return "otp";
    }

    final void finishWithOtp(String value) {
        // A null or empty value counts as no code; for example, "" gives RESULT_CANCELED and no
        // result Intent.
        if (value != null && value.length() > 0) {
            Intent intent = new Intent();
            intent.putExtra(
                    "com.melvavo.branch.branch_demo_android.view.activity.BranchOtpActivity.resultExtras.otp",
                    value
            );
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    @Override
    protected void trackViewedEvent() {
        // The prompt text is logged with the view event; it is null when the Intent carries no
        // prompt.
        analytics.track(
                EventAction.VIEWED,
                getTrackingName(),
                new Property("display_text", getIntent().getStringExtra(
                        "com.melvavo.branch.branch_demo_android.view.activity.BranchOtpActivity.extras.promptText"))
        );
    }

    protected void configurePinPad()
    {
        if (getIntent().hasExtra(
                "com.melvavo.branch.branch_demo_android.view.activity.BranchOtpActivity.extras.promptText")) {
            pinPad.setPromptText(getIntent().getStringExtra(
                    "com.melvavo.branch.branch_demo_android.view.activity.BranchOtpActivity.extras.promptText"));
        }
        pinPad.setVibrateOnIncompleteSubmit(false);
        // With auto-submit off, the code reaches the submit listener only on an explicit submit.
        pinPad.setAutoSubmit(false);
        pinPad.setOnPinChangedListener(new PinChangedListener(this));
        pinPad.setOnSubmitListener(new PinSubmitListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setTitle(null);
        // The view is looked up before configurePinPad, which dereferences pinPad.
        pinPad = (PinPadView) findViewById(R.id.pinpadView);
        configurePinPad();
    }
}
