/*
 * Collects a mobile-money account from a type picker and a number field with a calling-code
 * prefix. A SIM panel is shown instead when the SIM is missing or unsupported. The view is its own
 * TextWatcher on both the number and type fields, so every edit re-runs updateValidateButtonState.
 * setSimState chooses which panel is visible. showValidationCode and startValidation then animate
 * the entry panel and button away in favour of a four-digit code view, guarded by the shared
 * validationShown flag.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.util.SimState;

import java.util.ArrayList;
import java.util.List;

public class AddMobileMoneyAccountView extends BaseCustomView implements TextWatcher {
    /**
     * Returned to callers by getStyledTextFieldViews. It holds only the number field, tagged
     * "account_number".
     */
    private ArrayList<AccountFieldView> styledTextFieldViews;
    AddMobileMoneyAccountViewHolder viewHolder;
    boolean validationShown;

    public AddMobileMoneyAccountView(Context context) {
        super(context);
        // Runs after super and reads viewHolder.numberTextView, so it relies on the superclass
        // constructor having already filled the holder.
        initStyledTextFields();
    }

    public AddMobileMoneyAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyledTextFields();
    }

    private void initStyledTextFields() {
        this.styledTextFieldViews = new ArrayList<>();
        this.viewHolder.numberTextView.setTag("account_number");
        this.styledTextFieldViews.add(this.viewHolder.numberTextView);
    }

    final void updateValidateButtonState() {
        // The number, the account type and the prefix text must all be non-empty. For example,
        // with type set and prefix "+254", an empty number gives false; typing "7" makes all three
        // non-empty and enables the button.
        boolean z = !TextUtils.isEmpty(this.viewHolder.numberTextView.getText()) && !TextUtils.isEmpty(this.viewHolder.typePicker.getText()) && !TextUtils.isEmpty(this.viewHolder.numberTextView.getPrefixTextView().getText());
        this.viewHolder.validateButton.setEnabled(z);
    }

    private void setCallingCode(String str) {
        PrefixStyledEditText prefixStyledEditText = this.viewHolder.numberTextView;
        if (str != null) {
            str = "+" + str;
        }
        prefixStyledEditText.setPrefix(str);
        updateValidateButtonState();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        updateValidateButtonState();
    }

    public String getAccountNumber() {
        return this.viewHolder.getNumberTextView().getText();
    }

    public ArrayList<AccountFieldView> getStyledTextFieldViews() {
        return this.styledTextFieldViews;
    }

    public AddMobileMoneyAccountViewHolder getViewHolder() {
        return this.viewHolder;
    }

    public boolean isValidationShowing() {
        // 0 is View.VISIBLE. This is true only while the code view is visible and validationShown
        // is still false.
        return this.viewHolder.enterValidationCodeView.getVisibility() == 0 && !this.validationShown;
    }

    public void setSimState(SimState simState) {
        // 0 and 8 are View.VISIBLE and View.GONE. SUPPORTED shows only the entry panel. NONE shows
        // the SIM panel in NO_SIM mode. Any other value, null included, shows it in
        // UNSUPPORTED_SIM mode with the unsupported title and message.
        if (simState == SimState.SUPPORTED) {
            this.viewHolder.hasSimLayout.setVisibility(0);
            this.viewHolder.unsupportedSimView.setVisibility(8);
        } else if (simState == SimState.NONE) {
            this.viewHolder.hasSimLayout.setVisibility(8);
            this.viewHolder.unsupportedSimView.setMode(UnsupportedSimView.Mode.NO_SIM);
            this.viewHolder.unsupportedSimView.setVisibility(0);
        } else {
            this.viewHolder.hasSimLayout.setVisibility(8);
            this.viewHolder.unsupportedSimView.setMode(UnsupportedSimView.Mode.UNSUPPORTED_SIM);
            this.viewHolder.unsupportedSimView.setVisibility(0);
            this.viewHolder.unsupportedSimView.setUnsupportedText(R.string.add_mobile_money_unsupported_sim_title, R.string.add_mobile_money_unsupported_sim_message);
        }
        updateValidateButtonState();
    }

    public void setSupportedSimCarriers(List<String> list) {
        this.viewHolder.unsupportedSimView.setCarriers(list);
    }

    public void setTypeAndCallingCode(String str, String str2) {
        // The type text and the prefix are both set before the final button check, so the check
        // sees both new values.
        this.viewHolder.typePicker.setText(str);
        setCallingCode(str2);
        updateValidateButtonState();
    }

    public void showValidationCode() {
        // Only the first call of this or startValidation acts. The entry panel and the button are
        // handed together to animateOut, with a listener bound to this view.
        if (!this.validationShown) {
            this.validationShown = true;
            ArrayList<View> arrayList = new ArrayList<>(2);
            arrayList.add(this.viewHolder.hasSimLayout);
            arrayList.add(this.viewHolder.validateButton);
            this.viewHolder.enterValidationCodeView.animateOut(arrayList, new AddMobileMoneyAccountAnimateOutListener(this));
        }
    }

    public void startValidation(String uuid) {
        if (!this.validationShown) {
            // The flag is set and the button disabled before animating, so neither another call
            // nor a tap can start a second validation. The uuid travels with the animate-in
            // listener.
            this.validationShown = true;
            this.viewHolder.validateButton.setEnabled(false);
            final ArrayList<View> arrayList = new ArrayList<>(2);
            arrayList.add(this.viewHolder.hasSimLayout);
            arrayList.add(this.viewHolder.validateButton);
            this.viewHolder.enterValidationCodeView.animateIn(arrayList, new AddMobileMoneyAccountAnimateInListener(this, uuid));
        }
    }

    @Override
    protected void inflateContent(ViewGroup parent) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_add_mobile_money_account, parent);
        viewHolder = new AddMobileMoneyAccountViewHolder(v);
    }

    @Override
    protected void initLayout(Context context, AttributeSet attrs) {
        super.initLayout(context, attrs);
        ButterKnife.bind(this.viewHolder, viewHolder.rootView);
        // These direct lookups overwrite whatever the bind call above stored, using the same ids
        // the binder uses, so each field ends up holding what findViewById returns from rootView.
        this.viewHolder.enterValidationCodeView = viewHolder.rootView.findViewById(R.id.add_mobile_money_account_enter_validation_code_view);
        this.viewHolder.unsupportedSimView = viewHolder.rootView.findViewById(R.id.add_mobile_money_account_unsupported_sim_view);
        this.viewHolder.hasSimLayout = viewHolder.rootView.findViewById(R.id.add_mobile_money_account_has_sim_layout);
        this.viewHolder.typePicker = viewHolder.rootView.findViewById(R.id.add_mobile_money_account_type_picker);
        this.viewHolder.descriptionTextView = viewHolder.rootView.findViewById(R.id.add_mobile_money_account_description_text_view);
        this.viewHolder.numberTextView = viewHolder.rootView.findViewById(R.id.add_mobile_money_account_number_text_view);
        this.viewHolder.validateButton = viewHolder.rootView.findViewById(R.id.add_mobile_money_account_validate_button);
        this.viewHolder.helpTextView = viewHolder.rootView.findViewById(R.id.add_mobile_money_account_help_text_view);
        // Both panels start GONE until setSimState makes one of them visible.
        this.viewHolder.hasSimLayout.setVisibility(8);
        this.viewHolder.unsupportedSimView.setVisibility(8);
        this.viewHolder.numberTextView.getTextView().addTextChangedListener(this);
        // The code entry is set to four digits and starts GONE with alpha 0, so it can be animated
        // in from invisible.
        this.viewHolder.enterValidationCodeView.setConfiguration(CodeEntryView.CodeLength.FOUR);
        this.viewHolder.enterValidationCodeView.setVisibility(8);
        this.viewHolder.enterValidationCodeView.setAlpha(0);
        this.viewHolder.typePicker.getTextView().addTextChangedListener(this);
    }

    /**
     * Only afterTextChanged acts; this callback and onTextChanged are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public static class AddMobileMoneyAccountViewHolder {
        TextView descriptionTextView;
        EnterValidationCodeView enterValidationCodeView;
        View hasSimLayout;
        BranchLinkText helpTextView;
        PrefixStyledEditText numberTextView;
        View rootView;
        PickerStyledEditText typePicker;
        UnsupportedSimView unsupportedSimView;
        Button validateButton;

        AddMobileMoneyAccountViewHolder(View rootView) {
            this.rootView = rootView;
        }

        public TextView getDescriptionTextView() {
            return this.descriptionTextView;
        }

        public EnterValidationCodeView getEnterValidationCodeView() {
            return this.enterValidationCodeView;
        }

        public BranchLinkText getHelpTextView() {
            return this.helpTextView;
        }

        public PrefixStyledEditText getNumberTextView() {
            return this.numberTextView;
        }

        public PickerStyledEditText getTypePicker() {
            return this.typePicker;
        }

        public Button getValidateButton() {
            return this.validateButton;
        }
    }
}
