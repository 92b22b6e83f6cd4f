/*
 * Form view for entering or editing a bank account, built from country-configured account fields.
 * bindAccount picks a country configuration, from the edited account or the current country, and
 * only when the country code changes rebuilds the field views through FieldViewFactory, sets up
 * the FAQ button and decides whether the action button shows. The view serves as TextWatcher and
 * FieldLayoutProvider for each field, so every text change re-runs updateActionButton, which
 * enables the button only when no required field's getText() returns null. setSimState switches
 * between the form and an unsupported-SIM notice, and updatePickerField pushes a picker choice
 * into the matching field.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.data.model.AccountField;
import com.melvavo.branch.branch_demo_android.api.model.AccountFieldCategory;
import co.dorrevia.core.data.model.CountryConfiguration;
import co.dorrevia.core.data.model.FinancialAccount;
import com.melvavo.branch.branch_demo_android.api.model.FinancialAccountCategory;
import com.melvavo.branch.branch_demo_android.api.model.LoanStats;
import co.dorrevia.core.data.model.PickerValue;
import com.melvavo.branch.branch_demo_android.helpers.Analytics;
import com.melvavo.branch.branch_demo_android.helpers.CountryConfigRepository;
import com.melvavo.branch.branch_demo_android.session.AccountContext;
import com.melvavo.branch.branch_demo_android.sim.SimState;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom layout with the form for adding or editing a bank account's details.
 */
public class AddBankAccountView extends BaseCustomView implements TextWatcher, FieldLayoutProvider {

    /**
     * May be null; the FAQ click handler checks it before calling.
     */
    Listener listener;
    /**
     * Stays null until bindAccount finds fields; updatePickerField iterates it directly, so it
     * needs bindAccount to have run with fields first.
     */
    private List<AccountFieldView> fieldViews;
    /**
     * The configuration the current fields were built from; bindAccount compares country codes
     * against it to skip rebuilding.
     */
    private CountryConfiguration countryConfiguration;
    /**
     * Null means a new account is being added, which makes every field editable in
     * isFieldEditable.
     */
    private FinancialAccount financialAccount;

    private AddBankAccountViewHolder viewHolder;

    @SuppressWarnings("unused")
    public AddBankAccountView(Context context) {
        super(context);
    }

    @SuppressWarnings("unused")
    public AddBankAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void inflateContent(ViewGroup panel)
    {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View contentLayout = inflater.inflate(R.layout.view_add_bank_account, panel);
        viewHolder = new AddBankAccountViewHolder(contentLayout);
    }

    @Override
    protected void initLayout(Context context, AttributeSet attrs) {
        super.initLayout(context, attrs);
        // Binding needs the holder from inflateContent; setupLimitedBanksMessage then relies on
        // the bound repaymentBankMessageTextView.
        ButterKnife.bind(viewHolder, viewHolder.rootView);
        setupLimitedBanksMessage();
    }

    public AddBankAccountViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every edit of any field, since getTextChangedListener hands this view to each
        // field.
        updateActionButton();
    }

    /**
     * Returns the same list as getFieldTextViews.
     */
    public List<AccountFieldView> getStyledTextFieldViews() {
        return fieldViews;
    }

    public List<AccountFieldView> getFieldTextViews() {
        return fieldViews;
    }

    @Override
    public TextWatcher getTextChangedListener() {
        return this;
    }

    /**
     * All fields are editable when adding a new account; otherwise only fields marked editable.
     */
    @Override
    public boolean isFieldEditable(AccountField accountField) {
        // When editing, a field not marked editable returns false, and a null field also returns
        // false; when adding, even a null field returns true.
        return financialAccount == null || (accountField != null && accountField.isEditable());
    }

    /**
     * Creates the layout params for a {@link AccountFieldView}.
     */
    @Override
    public LinearLayout.LayoutParams createFieldLayoutParams(int position) {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; position is ignored, so every
        // field gets the same top margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = (int) getResources().getDimension(R.dimen.create_account_details_vertical_margin);
        return params;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void updateActionButton() {
        // Starts false when there are no field views, so the button stays disabled before
        // bindAccount has built any.
        boolean valid = fieldViews != null;
        if (fieldViews != null) {
            for (AccountFieldView input : fieldViews) {
                // Only a required field whose getText() returns null clears the flag; optional
                // fields never affect it.
                valid &= !(input.getAccountField().isRequired() && input.getText() == null);
            }
        }
        viewHolder.actionButton.setEnabled(valid);
    }

    public void setSimState(SimState simState) {
        // Any state other than SUPPORTED hides the form; NONE selects the no-SIM mode, and every
        // other state selects unsupported-SIM mode with its own title and message.
        if (simState == SimState.SUPPORTED) {
            viewHolder.hasSimLayout.setVisibility(VISIBLE);
            viewHolder.unsupportedSimView.setVisibility(GONE);
        } else {
            viewHolder.hasSimLayout.setVisibility(GONE);
            if (simState == SimState.NONE) {
                viewHolder.unsupportedSimView.setMode(UnsupportedSimView.Mode.NO_SIM);
            } else {
                viewHolder.unsupportedSimView.setMode(UnsupportedSimView.Mode.UNSUPPORTED_SIM);
                viewHolder.unsupportedSimView.setUnsupportedText(R.string.add_bank_account_unsupported_sim_title, R.string.add_bank_account_unsupported_sim_message);
            }
            viewHolder.unsupportedSimView.setVisibility(VISIBLE);
        }

        updateActionButton();
    }

    public void setSupportedSimCarriers(List<String> supportedCarrierNames) {
        viewHolder.unsupportedSimView.setCarriers(supportedCarrierNames);
    }

    public void updatePickerField(Analytics analytics, AccountField field, PickerValue selectedValue, int selectedIndex) {
        // Matches by field name and stops at the first picker view found; views without an account
        // field are skipped.
        for (AccountFieldView fieldView : fieldViews) {
            // Find the view matching the specified field and set the value accordingly
            if (fieldView instanceof PickerStyledEditText && fieldView.getAccountField() != null &&
                    (fieldView.getAccountField().getFieldName()).equals(field.getFieldName())) {
                ((PickerStyledEditText) fieldView).setSelectedValue(selectedValue, selectedIndex);
                // Analytics receives the whole field list and the raw value of the selected entry.
                analytics.onPickerValueSelected(fieldViews, field.getFieldName(), selectedValue.getValue());
                break;
            }
        }
    }

    /**
     * @param financialAccount The account to edit or null if "Add Bank Account"
     */
    public void bindAccount(CountryConfigRepository configRepository, AccountContext accountContext,
                            FinancialAccount financialAccount, AccountFieldCategory category,
                            LoanStats loanStats) {
        // Stored before the rebuild check, so isFieldEditable reflects this account even when the
        // fields are not rebuilt.
        this.financialAccount = financialAccount;
        CountryConfiguration currentCountryConfiguration;
        if (financialAccount != null) {
            currentCountryConfiguration = configRepository.getCountryConfiguration(financialAccount.getCountryCode());
        } else {
            currentCountryConfiguration = configRepository.getCurrentCountryConfiguration();
        }

        // Rebuilds only on the first bind or when the country code changes; rebinding with the
        // same country keeps the existing field views and their text, and a null configuration
        // changes nothing.
        if (currentCountryConfiguration != null && (this.countryConfiguration == null ||
                !this.countryConfiguration.getCountryCode().equals(currentCountryConfiguration.getCountryCode()))) {

            this.countryConfiguration = currentCountryConfiguration;

            // Cleared first so a country change does not leave the previous country's fields in
            // the layout.
            viewHolder.dynamicFieldsLayout.removeAllViews();
            List<AccountField> fields;
            if (financialAccount != null) {
                fields = configRepository.getAccountFields(financialAccount.getCountryCode(), category);
            } else {
                fields = configRepository.getDefaultAccountFields(category);
            }

            if (fields != null) {
                // The size is only a capacity; hidden fields are skipped, so the list can end up
                // shorter.
                fieldViews = new ArrayList<>(fields.size());
                int index = 0;
                for (AccountField accountField : fields) {

                    // Fields hidden after the first loan are not added to the layout.
                    boolean shouldBeHidden = accountField.isHiddenAfterFirstLoan() &&
                            loanStats != null && loanStats.getDisbursedLoanCount() > 0;
                    if (shouldBeHidden) {
                        continue;
                    }

                    // index counts only added fields, so positions stay contiguous; with fields A,
                    // hidden B and C, A goes to position 0 and C to position 1.
                    final AccountFieldView fieldView = FieldViewFactory.create(getContext(), accountField, index, financialAccount, currentCountryConfiguration, accountContext, this);

                    fieldViews.add(fieldView);
                    viewHolder.dynamicFieldsLayout.addView((View) fieldView, index);
                    index++;
                }
            }

            // Hidden by default and shown only when the BANK category data has an FAQ button with
            // non-empty localized text.
            viewHolder.faqButton.setVisibility(GONE);
            if (this.countryConfiguration.getFinancialAccountCategoryData(FinancialAccountCategory.BANK) != null &&
                    this.countryConfiguration.getFinancialAccountCategoryData(FinancialAccountCategory.BANK).getFaqButton() != null) {
                String faqTitle = this.countryConfiguration.getFinancialAccountCategoryData(FinancialAccountCategory.BANK).getFaqButton().getLocalizedText();
                if (!TextUtils.isEmpty(faqTitle)) {
                    viewHolder.faqButton.setVisibility(VISIBLE);
                    viewHolder.faqButton.setText(faqTitle);
                    viewHolder.faqButton.setOnClickListener(v -> {
                        if (listener != null) {
                            // The link is read from the stored configuration at click time rather
                            // than captured when the listener is set.
                            listener.onFaqLinkClicked(this.countryConfiguration.getFinancialAccountCategoryData(FinancialAccountCategory.BANK).getFaqButton().getLink());
                        }
                    });
                }
            }


            // The action button stays only if at least one field's text view is enabled; a fully
            // read-only form hides it.
            boolean hasDynamicFieldEditable = false;
            if (fieldViews != null) {
                for (AccountFieldView field : fieldViews) {
                    hasDynamicFieldEditable |= field.getTextView().isEnabled();
                }
            }
            if (!hasDynamicFieldEditable) {
                viewHolder.actionButton.setVisibility(GONE);
            } else if(viewHolder.faqButton.getVisibility() == GONE){
               LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)viewHolder.actionButton.getLayoutParams();
                layoutParams.setMargins(getResources().getDimensionPixelOffset(R.dimen.edge_margin),0,getResources().getDimensionPixelOffset(R.dimen.edge_margin),getResources().getDimensionPixelOffset(R.dimen.default_bottom_margin));
                viewHolder.actionButton.setLayoutParams(layoutParams);
            }
            // Re-evaluated after the rebuild so the enabled state matches the new fields.
            updateActionButton();

        }
    }

    private void setupLimitedBanksMessage() {
        final String messageResourceString = getContext().getResources().getString(R.string.add_bank_account_limited_banks_message);
        final String messageResourceClickableString = getContext().getResources().getString(R.string.add_bank_account_limited_banks_message_clickable);
        // If the clickable text is not part of the message, the text view keeps its layout-defined
        // text and no link is added.
        int linkStartIndex = messageResourceString.indexOf(messageResourceClickableString);
        if (linkStartIndex != -1) {
            SpannableStringBuilder linkBuilder = new SpannableStringBuilder(messageResourceString);
            FaqLinkSpan faqLinkSpan = new FaqLinkSpan(this);

            // The colour span and the FAQ link span cover the same range, from linkStartIndex up
            // to the end of the clickable substring.
            linkBuilder.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.cyan_100, null)), linkStartIndex, linkStartIndex + messageResourceClickableString.length(), 0);
            linkBuilder.setSpan(faqLinkSpan, linkStartIndex, linkStartIndex + messageResourceClickableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            viewHolder.repaymentBankMessageTextView.setText(linkBuilder);
            // LinkMovementMethod is what lets the click span receive taps on the text view.
            viewHolder.repaymentBankMessageTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Implemented by the host; onFaqLinkClicked receives the link from the BANK category's FAQ
     * button.
     */
    public interface Listener {
        void onValidateRequested();

        void onFaqLinkClicked(String url);
    }

    /**
     * Its view fields are filled by ButterKnife.bind in initLayout; rootView is the panel that
     * inflateContent inflated into.
     */
    static public class AddBankAccountViewHolder {
        Button actionButton;

        LinearLayout dynamicFieldsLayout;

        View hasSimLayout;

        UnsupportedSimView unsupportedSimView;

        TextView repaymentBankMessageTextView;

        BranchLinkText faqButton;

        private final View rootView;

        public AddBankAccountViewHolder(View rootView) {
            this.rootView = rootView;
        }

        public TextView getRepaymentBankMessageTextView() {
            return repaymentBankMessageTextView;
        }

        public Button getActionButton() {
            return actionButton;
        }
    }

}
