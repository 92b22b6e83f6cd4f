/*
 * Shows a phone-number field with a calling-code prefix and a validate button, then swaps them for
 * a four-digit validation-code entry. inflateContent builds the holder from the inflated layout.
 * initLayout binds the holder's views, hides the code entry and attaches a text watcher to the
 * number field. showValidationCode and startValidation share the validationShown flag, so only the
 * first of them to be called runs its animation.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

import java.util.ArrayList;

public class AddContactNumberView extends LayoutWithTopShadow {
    AddContactNumberViewHolder viewHolder;
    boolean validationShown;

    public AddContactNumberView(Context context) {
        super(context);
    }

    public AddContactNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Enables the button only while the number field has text. setCallingCode calls this again
     * after changing the prefix.
     */
    final void updateValidateButton() {
        viewHolder.validateButton.setEnabled(!TextUtils.isEmpty(viewHolder.numberEditText.getText()));
    }

    public String getNumber() {
        return viewHolder.numberEditText.getText();
    }

    public AddContactNumberViewHolder getViewHolder() {
        return viewHolder;
    }

    public boolean isValidationShowing() {
        // True only while the code entry is VISIBLE and validationShown has not yet been set by
        // either animation method.
        return viewHolder.enterValidationCodeView.getVisibility() == VISIBLE && !validationShown;
    }

    public void setCallingCode(String str) {
        PrefixStyledEditText prefixStyledEditText = viewHolder.numberEditText;
        // A code such as "254" becomes the prefix "+254". null is passed on as null rather than
        // becoming "+null".
        if (str != null) {
            str = "+" + str;
        }
        prefixStyledEditText.setPrefix(str);
        updateValidateButton();
    }

    public void showValidationCode() {
        if (!this.validationShown) {
            this.validationShown = true;
            ArrayList<View> arrayList = new ArrayList<>(2);
            arrayList.add(this.viewHolder.phoneLayout);
            arrayList.add(this.viewHolder.validateButton);
            this.viewHolder.enterValidationCodeView.animateOut(arrayList, new AddContactNumberAnimateOutListener(this));
        }
    }

    public void startValidation(String uuid) {
        if (!this.validationShown) {
            // The flag is set before animating, so repeat calls do nothing. The button is disabled
            // so it can't be tapped again, and the uuid goes to the animate-in listener.
            this.validationShown = true;
            this.viewHolder.validateButton.setEnabled(false);
            ArrayList<View> arrayList = new ArrayList<>(2);
            arrayList.add(this.viewHolder.phoneLayout);
            arrayList.add(this.viewHolder.validateButton);
            this.viewHolder.enterValidationCodeView.animateIn(arrayList, new AddContactNumberAnimateInListener(this, uuid));
        }
    }

    @Override
    protected void inflateContent(ViewGroup parent) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_add_contact_number, parent);
        // initLayout below reads this holder, so it must exist before binding.
        viewHolder = new AddContactNumberViewHolder(v);
    }

    @Override
    protected void initLayout(Context context, AttributeSet attrs) {
        super.initLayout(context, attrs);
        ButterKnife.bind(this.viewHolder, viewHolder.rootView);
        // The code entry starts GONE with alpha 0, so the later animation brings it in from
        // invisible.
        viewHolder.enterValidationCodeView.setConfiguration(CodeEntryView.CodeLength.FOUR);
        viewHolder.enterValidationCodeView.setVisibility(GONE);
        viewHolder.enterValidationCodeView.setAlpha(0);
        viewHolder.numberEditText.getTextView().addTextChangedListener(new AddContactNumberTextWatcher(this));
    }

    public static class AddContactNumberViewHolder {
        EnterValidationCodeView enterValidationCodeView;
        PrefixStyledEditText numberEditText;
        LinearLayout phoneLayout;
        View rootView;
        Button validateButton;

        public AddContactNumberViewHolder(View rootView) {
            this.rootView = rootView;
        }

        public EnterValidationCodeView getEnterValidationCodeView() {
            return enterValidationCodeView;
        }

        public Button getValidateButton() {
            return validateButton;
        }
    }
}
