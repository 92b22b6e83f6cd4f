/*
 * Restricts an edit text to digits and to at most boxCount characters. Each time a change leaves
 * the text exactly boxCount long, the registered listener gets the whole text. setBoxCount stores
 * the count the watcher compares against and also installs the length filter, so the two always
 * agree. Error state only swaps the text colour, and clearing it restores dotColor.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Digit entry for a passcode of boxCount digits. Once every box is filled the listener gets the
 * code.
 */
public class SproutPasscodeField extends AppCompatEditText {

    public interface PasscodeEnteredListener {
        void onPasscodeEntered(String code);
    }

    private PasscodeEnteredListener listener;
    private int boxCount = 4;
    private int borderColor = Color.GRAY;
    private int filledBorderColor = Color.GRAY;
    private int dotColor = Color.BLACK;
    private int errorColor;
    private boolean errorState;

    public SproutPasscodeField(Context context) {
        this(context, null);
    }

    public SproutPasscodeField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Installs the length filter for the default of four digits; setFilters replaces the whole
        // filter array, so any filters set earlier are dropped.
        setBoxCount(boxCount);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With boxCount 4, typing 1, 2, 3, 4 calls the listener with "1234" on the fourth
                // digit, and the filter refuses a fifth. Deleting one digit leaves three, so there
                // is no call. setPasscode with a full code also triggers it.
                if (listener != null && s.length() == boxCount) {
                    listener.onPasscodeEntered(s.toString());
                }
            }
        });
    }

    public void setPasscodeEnteredListener(PasscodeEnteredListener listener) {
        this.listener = listener;
    }

    /**
     * Same as setPasscodeEnteredListener; only one listener is kept, and null stops the callbacks.
     */
    public void setListener(PasscodeEnteredListener listener) {
        this.listener = listener;
    }

    public int getBoxCount() {
        return boxCount;
    }

    public void setBoxCount(int boxCount) {
        this.boxCount = boxCount;
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(boxCount)});
    }

    public String getPasscode() {
        // Never null: absent text reads as the empty string.
        return getText() == null ? "" : getText().toString();
    }

    public void setPasscode(String passcode) {
        setText(passcode);
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setFilledBorderColor(int color) {
        filledBorderColor = color;
    }

    public void setDotColor(int color) {
        dotColor = color;
    }

    public void setMaskInput(boolean mask) {
        setTransformationMethod(mask ? PasswordTransformationMethod.getInstance() : null);
    }

    public boolean isErrorState() {
        return errorState;
    }

    public void setErrorState(int color) {
        errorState = true;
        errorColor = color;
        setTextColor(color);
    }

    public void clearErrorState() {
        errorState = false;
        // Clearing returns the text to dotColor, not to whatever colour it had before
        // setErrorState.
        setTextColor(dotColor);
    }

    public void resetErrorState() {
        clearErrorState();
    }

    public void clearPasscode() {
        setText("");
    }

    public void clearText() {
        clearPasscode();
    }

    public void clear() {
        clearPasscode();
    }

    public void reset() {
        // The colour is restored first; the cleared text is shorter than boxCount, so no listener
        // call follows.
        clearErrorState();
        clearPasscode();
    }

    public void deleteLastDigit() {
        Editable text = getText();
        // Nothing happens on empty text. The delete goes through the same text watcher, and the
        // shortened text is below boxCount, so the listener is not called.
        if (text != null && text.length() > 0) {
            text.delete(text.length() - 1, text.length());
        }
    }

    public void deleteLastCharacter() {
        deleteLastDigit();
    }
}
