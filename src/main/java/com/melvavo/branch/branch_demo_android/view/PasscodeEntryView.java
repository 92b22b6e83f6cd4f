/*
 * Shows a four-slot passcode entry and collects digits one at a time. Callers feed it through
 * addDigit and deleteLastDigit, and the length of enteredCode decides which slot changes. When the
 * fourth digit lands, input is locked; one second later the lock is lifted and the listener
 * receives the full code. The constructor that takes attributes can restyle all four slots for a
 * dark or light background.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dorrevia.core.ui.BackgroundStyle;

import com.melvavo.branch.branch_demo_android.R;

import androidx.core.view.ViewCompat;

public class PasscodeEntryView extends RelativeLayout {

    /**
     * Digits entered so far, from empty up to four characters; its length tells which slot was
     * filled last.
     */
    private String enteredCode = "";
    /**
     * Set between the fourth digit and the delayed callback; while it is set, addDigit and
     * deleteLastDigit return without change.
     */
    private boolean inputLocked;

    @BindView(R.id.passcode_entry_slot_1_digit_view) PasscodeDigitView slot1View;
    @BindView(R.id.passcode_entry_slot_2_digit_view) PasscodeDigitView slot2View;
    @BindView(R.id.passcode_entry_slot_3_digit_view) PasscodeDigitView slot3View;
    @BindView(R.id.passcode_entry_slot_4_digit_view) PasscodeDigitView slot4View;

    private PasscodeEntryViewListener listener;

    public PasscodeEntryView(Context context) {
        super(context);
        init(context, null);
    }

    public PasscodeEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this view. Binding
     * must come next, because the slot fields stay null until ButterKnife fills them.
     */
    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_passcode_entry, this, true);
        ButterKnife.bind(this, view);

        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.PasscodeEntryView,
                    0, 0);
            try {
                // Index 0 is the first attribute of R.styleable.PasscodeEntryView. If it is absent,
                // the slots keep the colours and backgrounds from the layout.
                if (a.hasValue(0)) {
                    // The attribute value is used as an ordinal into BackgroundStyle.values().
                    // DARK_BACKGROUND gives white text and the unlocking-screen circle; any other
                    // style gives dark green text and the account-details circle.
                    BackgroundStyle backgroundStyle = BackgroundStyle.values()[a.getInt(0, 0)];
                    int defaultTextColor = backgroundStyle == BackgroundStyle.DARK_BACKGROUND ? R.color.white : R.color.dark_green;
                    // The same Drawable object becomes the background of all four circle views.
                    Drawable defaultCircleDrawable = getResources().getDrawable(
                            backgroundStyle == BackgroundStyle.DARK_BACKGROUND
                                    ? R.drawable.passcode_digit_circle_unlocking_screen_style
                                    : R.drawable.passcode_digit_circle_account_details_style);

                    slot1View.getTextView().setTextColor(ResourcesCompat.getColor(getResources(),
                            defaultTextColor, null));
                    ViewCompat.setBackground(slot1View.getCircleView(), defaultCircleDrawable);
                    slot2View.getTextView().setTextColor(ResourcesCompat.getColor(getResources(),
                            defaultTextColor, null));
                    ViewCompat.setBackground(slot2View.getCircleView(), defaultCircleDrawable);
                    slot3View.getTextView().setTextColor(ResourcesCompat.getColor(getResources(),
                            defaultTextColor, null));
                    ViewCompat.setBackground(slot3View.getCircleView(), defaultCircleDrawable);
                    slot4View.getTextView().setTextColor(ResourcesCompat.getColor(getResources(),
                            defaultTextColor, null));
                    ViewCompat.setBackground(slot4View.getCircleView(), defaultCircleDrawable);
                }
            } finally {
                // Recycling in finally releases the TypedArray even when the ordinal lookup above
                // throws.
                a.recycle();
            }
        }
    }

    public void addDigit(int digit) {
        if (inputLocked || enteredCode.length() >= 4) {
            return;
        }

        String numberText = String.valueOf(digit);
        enteredCode += numberText;

        // The new length picks the slot: with "12" entered, adding 7 gives "127", length 3, so
        // slot 3 shows 7.
        if (enteredCode.length() == 1) {
            slot1View.setText(numberText);
        } else if (enteredCode.length() == 2) {
            slot2View.setText(numberText);
        } else if (enteredCode.length() == 3) {
            slot3View.setText(numberText);
        } else if (enteredCode.length() == 4) {
            slot4View.setText(numberText);

            // temporarily lock input
            inputLocked = true;

            // notify listener after a delay, then unlock input
            postDelayed(() -> {
                // Runs on the UI thread 1000 ms later. The lock is lifted before the listener is
                // notified, and enteredCode is read at this point, not when the callback was
                // posted.
                inputLocked = false;
                if (listener != null) {
                    listener.onPasscodeEntered(enteredCode);
                }
            }, 1000);
        }
    }

    /**
     * The slot reset is the one just after the new length: "123" becomes "12", length 2, so slot 3
     * is cleared. An empty code returns at once.
     */
    public void deleteLastDigit() {
        if (inputLocked || enteredCode.length() <= 0) {
            return;
        }

        enteredCode = enteredCode.substring(0, enteredCode.length() - 1);
        if (enteredCode.length() == 3) {
            slot4View.reset();
        } else if (enteredCode.length() == 2) {
            slot3View.reset();
        } else if (enteredCode.length() == 1) {
            slot2View.reset();
        } else if (enteredCode.length() == 0) {
            slot1View.reset();
        }
    }

    /**
     * Ignores inputLocked and leaves it as it is, so a callback already posted still runs and
     * reports whatever enteredCode holds at that moment.
     */
    public void clear() {
        slot1View.reset();
        slot2View.reset();
        slot3View.reset();
        slot4View.reset();
        enteredCode = "";
    }

    /**
     * Passing null is allowed; the delayed callback checks for it and then notifies no one.
     */
    public void setListener(PasscodeEntryViewListener listener) {
        this.listener = listener;
    }

    public interface PasscodeEntryViewListener {
        void onPasscodeEntered(String code);
    }

}
