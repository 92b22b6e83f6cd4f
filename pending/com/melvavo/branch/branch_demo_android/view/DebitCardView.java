/*
 * A debit-card entry form built on LayoutWithTopShadow. inflateContent inflates view_debit_card
 * into the given container and wraps it in a DebitCardViewHolder. initLayout then binds the
 * holder's fields, disables the submit button, chains focus through the inputs and attaches one
 * watcher per input. The getters read and normalise the inputs, isFormValid combines them, and
 * updateSubmitButton enables the button from that result. viewHolder5 must have been created by
 * inflateContent before initLayout binds it.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

public class DebitCardView extends LayoutWithTopShadow {

    private static final TestCard sampleCardOne = new TestCard("4084 0840 8408 4081", "408");
    private static final TestCard sampleCardTwo = new TestCard("506 0666 6666 6666 6666", "123");
    private static final TestCard sampleCardThree = new TestCard("4123450131001381", "883");
    /**
     * Because noCard is null, getCardNumber and getCvc read the input fields. A TestCard here
     * would make them return its fixed number and cvc instead.
     */
    private static final TestCard noCard = null; // null: the values are read from the fields

    DebitCardViewHolder viewHolder5;

    /**
     * Pairs a card number with its cvc as fixed strings, for use through noCard.
     */
    static class TestCard {
        final String number;
        final String cvc;

        TestCard(String number, String cvc) {
            this.number = number;
            this.cvc = cvc;
        }
    }

    /**
     * Holds the form's views. The generated binder fills the package-private fields, and the
     * getters expose them.
     */
    public static class DebitCardViewHolder {

        public Button getButton() {
            return button;
        }

        public StyledEditText getCardNumberEditText() {
            return cardNumberEditText;
        }

        public StyledEditText getCvcEditText() {
            return cvvEditText;
        }

        public StyledEditText getExpiryMonthEditText() {
            return expiryMonthEditText;
        }

        public StyledEditText getExpiryYearEditText() {
            return expiryYearEditText;
        }

        public BranchLinkText getFaqButton() {
            return faqButton;
        }

        public SecurityMessageView getSecurityMessageView() {
            return securityMessageView;
        }

        LinearLayout cardInfoLayout;

        StyledEditText cardNumberEditText;

        StyledEditText cvvEditText;

        StyledEditText expiryMonthEditText;

        StyledEditText expiryYearEditText;

        SecurityMessageView securityMessageView;

        BranchLinkText faqButton;

        Button button;

        View rootView;

        /**
         * rootView is what inflateContent received from the inflater. It serves as the bind source
         * and supplies the window token for hiding the keyboard.
         */
        DebitCardViewHolder(View container) {
            rootView = container;
        }
    }

    public DebitCardViewHolder getViewHolder() {
        return viewHolder5;
    }

    final void updateSubmitButton() {
        viewHolder5.button.setEnabled(isFormValid());
    }

    /**
     * Removes every space, so "4084 0840 8408 4081" becomes "4084084084084081". The trim call's
     * result is not assigned, so the returned value is the space-free string.
     */
    public String getCardNumber() {
        String ret = noCard != null ? noCard.number : viewHolder5.getCardNumberEditText().getText();
        if (null != ret) {
            ret = ret.replaceAll(" ", "");
            ret.trim();
        }
        return ret;
    }

    public String getCvc() {
        return noCard != null ? noCard.cvc : viewHolder5.getCvcEditText().getText();
    }

    /**
     * Takes the last four characters, for example "4084084084084081" gives "4081". A number
     * shorter than four characters makes substring throw StringIndexOutOfBoundsException.
     */
    public String getLast4Digits() {
        String cardNumber = getCardNumber();

        if (null != cardNumber) {
            return cardNumber.substring(cardNumber.length() - 4);
        }
        return cardNumber;
    }

    /**
     * Only null text yields null. Empty or non-numeric text makes Integer.parseInt throw
     * NumberFormatException, and getYear behaves the same way.
     */
    public Integer getMonth() {
        String ret = viewHolder5.getExpiryMonthEditText().getText();
        if (ret != null) {
            return Integer.parseInt(ret);
        }
        return null;
    }

    public Integer getYear() {
        String ret = viewHolder5.getExpiryYearEditText().getText();
        if (ret != null) {
            return Integer.parseInt(ret);
        }
        return null;
    }

    public DebitCardView(Context context) {
        super(context);
    }

    public DebitCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Gives the inner text views the ids 1 to 4, so the next-focus links can name them. Forward
     * and down focus then run card number, expiry month, expiry year, CVV, and CVV has no next
     * target set.
     */
    private void setupFocusOrder() {
        viewHolder5.cardNumberEditText.getTextView().setId(1);
        viewHolder5.expiryMonthEditText.getTextView().setId(2);
        viewHolder5.expiryYearEditText.getTextView().setId(3);
        viewHolder5.cvvEditText.getTextView().setId(4);
        viewHolder5.cardNumberEditText.getTextView().setNextFocusForwardId(2);
        viewHolder5.cardNumberEditText.getTextView().setNextFocusDownId(2);
        viewHolder5.expiryMonthEditText.getTextView().setNextFocusForwardId(3);
        viewHolder5.expiryMonthEditText.getTextView().setNextFocusDownId(3);
        viewHolder5.expiryYearEditText.getTextView().setNextFocusForwardId(4);
        viewHolder5.expiryYearEditText.getTextView().setNextFocusDownId(4);
    }

    /**
     * The null checks let this run before inflateContent has created the holder, or when rootView
     * is missing, without failing.
     */
    final void hideKeyboard() {
        if (viewHolder5 != null && viewHolder5.rootView != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(viewHolder5.rootView.getWindowToken(), 0);
        }
    }

    @Override
    protected void inflateContent(ViewGroup container) {
        // Passing container as the root attaches the layout and returns container itself, so
        // rootView is the container rather than the layout's own top view.
        View child = LayoutInflater.from(getContext()).inflate(R.layout.view_debit_card, container);

        viewHolder5 = new DebitCardViewHolder(child);
    }

    @Override
    protected void initLayout(Context context, AttributeSet attrs) {
        // The parent's setup runs first. The button then starts disabled so the form cannot be
        // submitted before any input has been checked.
        super.initLayout(context, attrs);

        ButterKnife.bind(viewHolder5, viewHolder5.rootView);

        viewHolder5.button.setEnabled(false);

        setupFocusOrder();

        viewHolder5.cardNumberEditText.getTextView().addTextChangedListener(new CardNumberWatcher(this));
        viewHolder5.expiryMonthEditText.getTextView().addTextChangedListener(new ExpiryMonthWatcher(this));
        viewHolder5.expiryYearEditText.getTextView().addTextChangedListener(new ExpiryYearWatcher(this));
        viewHolder5.cvvEditText.getTextView().addTextChangedListener(new CvcWatcher(this));
    }

    /**
     * The && order means getCardNumber runs only after the month and year are known to be
     * non-null, and it runs twice. For example, "4084084084084081" passes the length test with 16
     * characters, while "123456" fails it with exactly 6.
     */
    public boolean isFormValid() {
        return getMonth() != null && getYear() != null && getCardNumber() != null && getCardNumber().length() > 6  && getCvc() != null;
    }
}
