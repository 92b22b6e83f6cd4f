// Stand-in for Paystack's PinPadView (co.paystack.android.design.widget:pinpad, not served on Maven
// Central): a prompt, a numeric entry field and a submit button that report to the listeners.
package co.paystack.android.design.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical layout with a prompt, a numeric password field and an OK button. Paystack's view has
 * its own keypad, but this stub takes input through the field. Each edit stores the new pin and
 * reports the old and new values. A pin that reaches pinLength submits at once while autoSubmit is
 * on, and the button also submits. A submit with no listener set does nothing.
 */
public class PinPadView extends LinearLayout {
    public interface OnPinChangedListener {
        void onPinChanged(String oldPin, String newPin);
    }

    public interface OnSubmitListener {
        void onCompleted(String pin);

        void onIncompleteSubmit(String pin);
    }

    private final TextView prompt;
    private final EditText pinField;
    private int pinLength = 4;
    private boolean autoSubmit = true;
    private boolean vibrateOnIncompleteSubmit = true;
    private String pin = "";
    private OnPinChangedListener onPinChangedListener;
    private OnSubmitListener onSubmitListener;

    public PinPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        prompt = new TextView(context);
        pinField = new EditText(context);
        pinField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        Button submit = new Button(context);
        submit.setText(android.R.string.ok);
        addView(prompt);
        addView(pinField);
        addView(submit);
        pinField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String oldPin = pin;
                pin = s.toString();
                if (onPinChangedListener != null) {
                    onPinChangedListener.onPinChanged(oldPin, pin);
                }
                if (autoSubmit && pin.length() == pinLength) {
                    submit();
                }
            }
        });
        submit.setOnClickListener(v -> submit());
    }

    private void submit() {
        if (onSubmitListener == null) {
            return;
        }
        if (pin.length() >= pinLength) {
            onSubmitListener.onCompleted(pin);
        } else {
            onSubmitListener.onIncompleteSubmit(pin);
        }
    }

    public void setPromptText(String text) {
        prompt.setText(text);
    }

    public void setVibrateOnIncompleteSubmit(boolean vibrate) {
        // This flag is only stored and nothing here reads it, so this stub never vibrates on an
        // incomplete submit.
        vibrateOnIncompleteSubmit = vibrate;
    }

    public void setAutoSubmit(boolean autoSubmit) {
        this.autoSubmit = autoSubmit;
    }

    public int getPinLength() {
        return pinLength;
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
    }

    public void setOnPinChangedListener(OnPinChangedListener listener) {
        onPinChangedListener = listener;
    }

    public void setOnSubmitListener(OnSubmitListener listener) {
        onSubmitListener = listener;
    }
}
