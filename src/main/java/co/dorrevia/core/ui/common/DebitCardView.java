/*
 * Collects card number, expiry and CVC in an inflated form and keeps its submit button enabled
 * only while isFormValid passes. The constructor inflates the form, wraps it in CardFieldsHolder,
 * assigns focus ids and attaches watchers that re-check validity on every edit. ExpiryDateWatcher
 * also rewrites the expiry text into MM/YY form as digits are typed or deleted. The public getters
 * parse the fields on each call: spaces are stripped from the card number, and month and year are
 * taken from fixed positions in the expiry text.
 */
package co.dorrevia.core.ui.common;

import android.content.Context;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;

import app.ui.binding2.StyledFormBinding;

import co.dorrevia.core.ui.text_field.SproutStyledTextField;
import co.dorrevia.core.ui.widget.SproutLinkView;
import co.dorrevia.core.util.SimpleTextWatcher;

/**
 * Form for collecting the debit card information.
 */
public class DebitCardView extends FrameLayout {

    /**
     * Created once in initViews from the constructor; every other member reads fields through it.
     */
    private CardFieldsHolder viewHolder;


    public DebitCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }


    private static final TestCard EMPTY_TEST_CARD = null;

    // Test card numbers for development
    private static final TestCard MASTERCARD_TEST_CARD = new TestCard("506 0666 6666 6666 6666",   "123");
    private static final TestCard VISA_TEST_CARD       = new TestCard("4084 0840 8408 4081",     "408");
    private static final TestCard VERVE_TEST_CARD      = new TestCard("4123450131001381",   "883");

    /**
     * Pairs a card number with its CVC for the development constants above.
     */
    static class TestCard {
        final String number, cvc;

        TestCard(String number, String cvc) {
            this.number = number;
            this.cvc = cvc;
        }
    }

    /**
     * Maps the form's generically named fields to card roles: thirdField is the card number,
     * secondField the expiry and firstField the CVC.
     */
    public static class CardFieldsHolder {

        private final StyledFormBinding binding;

        CardFieldsHolder(StyledFormBinding binding) {
            this.binding = binding;
        }

        public Button getSubmitButton() {
            return binding.submitButton;
        }

        public SproutStyledTextField getCardNumberField() {
            return binding.thirdField;
        }

        public SproutStyledTextField getCvcField() {
            return binding.firstField;
        }


        public SproutStyledTextField getExpiryField() {
            return binding.secondField;
        }


        public SproutLinkView getLinkView() {
            return binding.linkView;
        }
    }

    /**
     * Assign {@link TextView} ids to allow for easy focus-switching
     */
    private void assignViewIds() {
        // Fixed ids 1, 2 and 3 let the next-focus settings chain card number, then expiry, then
        // CVC.
        viewHolder.getCardNumberField().getTextView().setId(1);
        viewHolder.getExpiryField().getTextView().setId(2);
        viewHolder.getCvcField().getTextView().setId(3);

        viewHolder.getCardNumberField().getTextView().setNextFocusForwardId(2);
        viewHolder.getCardNumberField().getTextView().setNextFocusDownId(2);

        viewHolder.getExpiryField().getTextView().setNextFocusForwardId(3);
        viewHolder.getExpiryField().getTextView().setNextFocusDownId(3);
    }

    /**
     * Hides the soft keyboard
     */
    private void hideKeyboard() {

        // Returns without action until the view holder and its root exist.
        if (viewHolder == null || viewHolder.binding.getRoot() == null) return;

        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        View view = viewHolder.binding.getRoot();
        IBinder iBinder = view.getWindowToken();
        imm.hideSoftInputFromWindow(iBinder, 0);
    }

    private void initViews(Context context) {
        StyledFormBinding viewBinding = StyledFormBinding.inflate(LayoutInflater.from(context), this, true);
        viewHolder = new CardFieldsHolder(viewBinding);
        // Starts disabled; each watcher below re-evaluates it after any change to a field.
        viewHolder.getSubmitButton().setEnabled(false);
        assignViewIds();

        viewHolder.getCardNumberField().getTextView().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });

        viewHolder.getExpiryField().getTextView().addTextChangedListener(new ExpiryDateWatcher());
        viewHolder.getCvcField().getTextView().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
    }

    private class ExpiryDateWatcher implements TextWatcher {
        /**
         * Position of the '/' in MM/YY.
         */
        public final int separatorIndex = 2;
        private boolean isDeletingSlash;
        private boolean isDeleting;

        private ExpiryDateWatcher() {
        }

        @Override
        public void afterTextChanged(Editable s) {

            // Once the expiry holds five characters (a full MM/YY), focus moves to the CVC if it
            // has fewer than 3 characters; otherwise the keyboard is hidden.
            if (s.length() >= 5) {
                if (viewHolder.getCvcField().getTextView().getText().length() < 3)
                    viewHolder.getCvcField().getTextView().requestFocus();
                else
                    hideKeyboard();
            }

            // Backspacing over the slash also removes the month's second digit: "12/" loses '/',
            // leaving "12", and the delete at index 1 turns it into "1".
            boolean didRemoveSlash = isDeletingSlash && s.length() == separatorIndex;
            if (didRemoveSlash) {
                s.delete(separatorIndex-1, separatorIndex);
            } else if (isDeleting || s.length() > 4) {
                return;
            } else {

                // Restores a missing separator after two digits, e.g. pasted or typed "123"
                // becomes "12/3".
                boolean textLength = s.length() > 2;
                if (textLength && s.toString().charAt(separatorIndex) != '/') {
                    s.insert(separatorIndex, "/");
                }

                // Appends the slash as soon as the month is complete, e.g. "12" becomes "12/".
                if(s.length() == 2)
                    s.append("/");

                // A first digit of 2 to 9 can only be a one-digit month, so it is zero-padded: "5"
                // becomes "05". That edit re-enters this watcher, which sees length 2 and appends
                // the slash, giving "05/". A leading "0" or "1" waits for a second digit.
                if (s.length() == 1) {
                    char char0 = s.toString().charAt(0);
                    if (char0 >= '2')
                    s.insert(0, "0");
                }
            }
            isDeleting = false;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // A slash deletion is exactly one removed '/' with nothing inserted, and any edit that
            // inserts nothing counts as deleting.
            isDeletingSlash = count == 1 && s.charAt(start) == '/' && after == 0;
            isDeleting = after == 0;
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            // Re-checks validity on every expiry edit, including the watcher's own formatting
            // changes.
            if (text != null) updateSubmitButton();
        }
    }

    /**
     * Check if the data in the form is valid and ready to submit.
     *
     * @return <code>true</code> if the data is valid.
     */
    public boolean isFormValid() {
        // Requires a parseable month and year, a card number longer than 6 characters after spaces
        // are removed, and a non-null CVC. Month and year ranges and CVC length are not checked
        // here.
        return
                getMonth() != null &&
                getYear() != null &&
                getCardNumber() != null && getCardNumber().length() > 6 &&
                getCvc() != null;
    }

    /**
     * Validate the form and toggle the state of the submit button if necessary.
     */
    private void updateSubmitButton() {
        viewHolder.getSubmitButton().setEnabled(isFormValid());
    }

    /**
     * Gets the card number entered on the form.
     *
     * @return card number without spaces.
     */
    public String getCardNumber() {
        // Removes every space, e.g. "4084 0840 8408 4081" becomes "4084084084084081".
        String number = viewHolder.getCardNumberField().getText();
        if (number != null) {
            number = number.replaceAll(" ", "");
            number.trim();
        }
        return number;
    }

    /**
     *
     * @return last 4 digit of card number
     */
    public String getLast4Digits() {
        // Takes the last four characters of the space-free number, e.g. "4084084084084081" gives
        // "4081".
        String number = getCardNumber();
        return number != null ? number.substring(number.length() - 4) : number;
    }

    /**
     * Gets the validated month value from the form.
     *
     * @return validated month value or <code>null</code> if entered value is invalid.
     */
    public Integer getMonth() {
        // Reads the first two characters as the month: "05/27" gives 5. Text shorter than 2
        // characters or containing non-digits there gives null.
        String monthText = viewHolder.getExpiryField().getText();
        Integer month = null;
        if (monthText != null) {
            if (monthText.length() >= 2) {
                monthText = monthText.substring(0, 2);
                if (TextUtils.isDigitsOnly(monthText)) {
                    month = Integer.parseInt(monthText);
                }
            }
        }
        return month;
    }

    /**
     * Gets the validated year value from the form.
     *
     * @return validated year value or <code>null</code> if entered value is invalid.
     */
    public Integer getYear() {
        // Needs more than 4 characters and reads the two at indexes 3 and 4 as a two-digit year:
        // "05/27" gives 27, while "05/2" gives null.
        String yearText = viewHolder.getExpiryField().getText();
        Integer year = null;
        if (yearText != null) {
            if (yearText.length() > 4) {
                yearText = yearText.substring(3, 5);
                if (TextUtils.isDigitsOnly(yearText)) {
                    year = Integer.parseInt(yearText);
                }
            }
        }
        return year;
    }

    /**
     * Gets the entered CVC from the form.
     *
     * @return the CVC value.
     */
    public String getCvc() {
        // Returned as entered, with no length or digit check.
        return viewHolder.getCvcField().getText();
    }


    public CardFieldsHolder getViewHolder() {
        return viewHolder;
    }
}
