/*
 * Builds a card of account-entry fields from a list of account field definitions and enables its
 * submit button based on them. bindAccountFields rebuilds the field container through
 * AccountFieldViewFactory, passing this view as the field listener. When the watcher returned by
 * getTextChangedListener is attached, each edit reaches afterTextChanged, which reruns
 * updateSubmitState. buildContent must run before any binding call, because binding and submit
 * updates read the holder that buildContent creates.
 */
package co.dorrevia.core.ui.add_financial_account;

import com.melvavo.branch.branch_demo_android.R;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.AccountStore;

import app.ui.binding2.ButtonCardBinding2;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.LoanStats;
import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.core.ui.AccountFieldInput;
import co.dorrevia.core.ui.AccountFieldViewFactory;
import co.dorrevia.core.ui.BaseStyledFrameLayout;
import co.dorrevia.core.ui.FieldViewListener;
import co.dorrevia.core.ui.text_field.SproutPickerTextField;

import java.util.ArrayList;
import java.util.List;


/**
 * Contains the UI to enter add a bank account.
 */
public class AddBankAccountView extends BaseStyledFrameLayout implements TextWatcher, FieldViewListener {

    /**
     * Wraps the inflated card binding so callers reach the submit button, field container and
     * title through getters.
     */
    public static class AddBankAccountViewHolder {

        private final ButtonCardBinding2 binding;

        public AddBankAccountViewHolder(ButtonCardBinding2 binding) {
            this.binding = binding;
        }

        public Button getSubmitButton() {
            return binding.cardButton;
        }

        public LinearLayout getFieldsContainer() {
            return binding.cardLayout;
        }

        public TextView getTitleView() {
            return binding.cardTitle;
        }
    }

    private AddBankAccountViewHolder viewHolder;
    private FinancialAccount financialAccount;
    /**
     * Inputs in the order they were added to the container; stays null until a binding call
     * receives a non-null field list.
     */
    private List<AccountFieldInput> fieldViews;

    @Override
    protected void buildContent(ViewGroup container) {
        // Inflated straight into the given container (attach is true), so the holder's views are
        // already in the hierarchy.
        ButtonCardBinding2 binding = ButtonCardBinding2.inflate(LayoutInflater.from(getContext()), container, true);
        viewHolder = new AddBankAccountViewHolder(binding);
    }

    /**
     * Create the view form elements matching each field in the given DTO.
     *
     * @param fields a list of AccountField objects to bind.
     */
    public void bindAccountFields(
            AccountStore accountStore, List<AccountField> fields, FinancialAccount account, LoanStats loanStats) {
        // Kept so isFieldEnabled can tell editing an existing account (non-null) from adding a new
        // one.
        financialAccount = account;
        // The container is emptied even when the field list is null.
        viewHolder.getFieldsContainer().removeAllViews();
        if (fields != null) {
            fieldViews = new ArrayList<>(fields.size());
            int i = 0;
            for (AccountField f : fields) {
                // A field flagged hidden-after-first-loan is still shown when there are no loan
                // stats or no disbursed loans. For example, with a disbursed count of 2 and fields
                // A (flagged), B and C, A is skipped, B goes to position 0 and C to 1, because i
                // only advances for added fields.
                if (!f.isHiddenAfterFirstLoan() || loanStats == null || loanStats.getDisbursedLoanCount() <= 0) {
                    AccountFieldInput v = AccountFieldViewFactory.createFieldView(
                            getContext(), f, i, account, accountStore, this);
                    fieldViews.add(v);
                    viewHolder.getFieldsContainer().addView((View) v, i);
                    i++;
                }
            }
        }
        // The submit button is hidden when no field's text view is enabled, for example when every
        // field is read-only during an edit; nothing here makes it visible again.
        boolean anyEnabled = false;
        if (fieldViews != null) {
            for (AccountFieldInput input : fieldViews) {
                anyEnabled |= input.getTextView().isEnabled();
            }
        }
        if (!anyEnabled) {
            viewHolder.getSubmitButton().setVisibility(GONE);
        }
        updateSubmitState();
    }

    /**
     * Sets the selection on the first picker input whose field name equals the given field's.
     * Other input types and non-matching names are skipped, and nothing happens if none matches. A
     * prior bind with a non-null list is needed so fieldViews is set.
     */
    public void updatePickerValue(AccountField field, PickerValue newValue, int position) {
        for (AccountFieldInput field1 : fieldViews) {
            if (field1 instanceof SproutPickerTextField) {
                if (field1.getAccountField() != null && field1.getAccountField().getFieldName().equals(field.getFieldName())) {
                    ((SproutPickerTextField) field1).setSelection(newValue, position);
                    return;
                }
            }
        }
    }

    @Override
    public LinearLayout.LayoutParams getItemLayoutParams(int index) {
        // Every item gets the same full-width, wrap-height params with a top margin from the
        // fieldTopMargin dimension; the index is not used.
        LinearLayout.LayoutParams result = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        result.topMargin = (int) getResources().getDimension(R.dimen.fieldTopMargin);
        return result;
    }

    public AddBankAccountView(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public List<AccountFieldInput> getFieldTextViews() {
        return fieldViews;
    }

    public List<AccountFieldInput> getStyledTextFieldViews() {
        return getFieldTextViews();
    }

    @Override
    public TextWatcher getTextChangedListener() {
        return this;
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateSubmitState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing
    }

    @Override
    public boolean isFieldEnabled(AccountField accountField) {
        // With no account (adding), every field is enabled; with an account (editing), only
        // non-null fields marked editable are.
        return financialAccount == null || (accountField != null && accountField.isEditable());
    }

    private void updateSubmitState() {
        // Submit stays disabled until a field list has been bound. After that, each required field
        // must have non-null text, and optional fields never block it.
        boolean enabled = fieldViews != null;
        if (fieldViews != null) {
            for (AccountFieldInput field : fieldViews) {
                enabled &= !field.getAccountField().isRequired() || field.getText() != null;
            }
        }
        getViewHolder().getSubmitButton().setEnabled(enabled);
    }

    public AddBankAccountViewHolder getViewHolder() {
        return viewHolder;
    }
}
