/*
 * Shows a pin pad for one-time password entry and returns the entered digits to the caller as an
 * activity result. onCreate loads the layout, keeps the screen on, finds the pin pad and then
 * configures it: optional prompt text from an intent extra, no auto-submit, and a pin length that
 * grows as digits are typed. Both complete and incomplete submissions end in finishWithResult,
 * which returns RESULT_OK with the pin, or RESULT_CANCELED when nothing was entered. The prompt
 * text is also sent to the event and screen trackers as "display_text".
 */
package co.dorrevia.core.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import app.analytics5.PropertyMapper;

import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.Property;
import co.paystack.android.design.widget.PinPadView;

/**
 * OTP request pin pad activity.
 */
public class BranchOtpActivity extends InjectableActivity {

    /**
     * The {@link PinPadView}.
     */
    private PinPadView pinPadView;

    public BranchOtpActivity() {
        super();
    }

    /**
     * A null or empty pin counts as cancellation: "" gives RESULT_CANCELED with no data, while
     * "4821" gives RESULT_OK with the otp extra.
     */
    private void finishWithResult(String otp) {
        boolean haveCode = otp != null && otp.length() > 0;
        if (haveCode) {
            Intent intent = new Intent();
            intent.putExtra("co.dorrevia.core.ui.common.BranchOtpActivity.resultExtras.otp", otp);
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * Set up the pin pad view.
     */
    protected void setupPinPad() {
        if (getIntent().hasExtra("co.dorrevia.core.ui.common.BranchOtpActivity.extras.promptText")) {
            pinPadView.setPromptText(getIntent().getStringExtra("co.dorrevia.core.ui.common.BranchOtpActivity.extras.promptText"));
        }

        // don't vibrate when an incomplete pin is submitted
        pinPadView.setVibrateOnIncompleteSubmit(false);
        // don't submit automatically when pin is long enough
        pinPadView.setAutoSubmit(false);

        pinPadView.setOnPinChangedListener(new PinPadView.OnPinChangedListener() {
            @Override
            public void onPinChanged(String previousPin, String pin) {
                // Lengthens the expected pin by one each time it fills up. With length 4, typing
                // the fourth digit makes it 5, so the pad never fills and the user can keep
                // entering digits of any length.
                if (pin.length() >= pinPadView.getPinLength()) {
                    // pin is now longer than expected
                    // grow pin length so we can see what's been entered
                    pinPadView.setPinLength(pinPadView.getPinLength() + 1);
                }
            }
        });

        // Both callbacks finish the activity, so a pin of any length is accepted once the user
        // submits.
        pinPadView.setOnSubmitListener(new PinPadView.OnSubmitListener() {

            @Override
            public void onCompleted(String pin) {
                finishWithResult(pin);
            }

            @Override
            public void onIncompleteSubmit(String pin) {
                finishWithResult(pin);
            }
        });
    }

    /**
     * Keeps the screen on while the pin pad is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.melvavo.branch.branch_demo_android.R.layout.co_paystack_android____activity_otp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setTitle(null);

        //noinspection ConstantConditions
        pinPadView = findViewById(com.melvavo.branch.branch_demo_android.R.id.pinpadView);

        // Must run after findViewById, since setupPinPad dereferences pinPadView.
        setupPinPad();
    }

    @Override
    protected void trackScreenView() {
        // When the extra is absent, this is null and is still tracked as the display_text
        // property.
        String promptText = getIntent().getStringExtra("co.dorrevia.core.ui.common.BranchOtpActivity.extras.promptText");
        getEventTracker().track(EventAction.VIEWED, screenName(), new Property("display_text", promptText));
        getAnalyticsHelper().getScreenTracker().trackScreen(screenName(), PropertyMapper.createPropertyMap("display_text", promptText));
    }

    @Override
    public String screenName() {
        return "otp";
    }
}
