package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.account.AccountStore;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.CountryConfiguration;
import co.dorrevia.core.data.model.InputFlag;
import co.dorrevia.core.data.model.JsonTranslatableModel;
import co.dorrevia.core.data.model.PickerValue;

import java.util.List;

/**
 * Creates the form field view for an account field, chosen by its input flags, and sets its
 * initial value, hint, length filter and layout.
 */
public class FieldViewFactory {

    /**
     * Flags are tested in order: financial account picker, DATE_TEXT, then DATE or PICKER. A field
     * with no flags gets a plain styled text field.
     */
    public static AccountFieldView create(Context context, AccountField field, int position,
            JsonTranslatableModel jsonTranslatableModel, CountryConfiguration countryConfiguration,
            AccountStore accountStore, FieldLayoutProvider fieldLayoutProvider) {

        AccountFieldView fieldView;
        List<InputFlag> flags = field.getInputFlags();
        if (flags != null && flags.contains(InputFlag.FINANCIAL_ACCOUNT_PICKER)) {
            fieldView = new FinancialAccountPickerStyledEditText(context, field, accountStore);
        } else if (flags != null && flags.contains(InputFlag.DATE_TEXT)) {
            fieldView = new StyledEditText(context, field);
        } else if (flags != null && (flags.contains(InputFlag.DATE) || flags.contains(InputFlag.PICKER))) {
            if (field.hasDependentFields()) {
                fieldView = new PickerWithDependantViews(context, field, fieldLayoutProvider, countryConfiguration, accountStore);
            } else {
                fieldView = new PickerStyledEditText(context, field);
            }
        } else {
            fieldView = new StyledEditText(context, field);
        }

        // The field's own value comes before the model's value.
        String value = field.getFieldValue();
        if (value == null && jsonTranslatableModel != null) {
            value = jsonTranslatableModel.getValueForFieldWithJsonName(field.getParentFieldName(), field.getFieldName());
        }
        if (value != null) {
            applyValue(fieldView, field, value, accountStore);
        }

        // Only hints without a dependency are shown right away.
        if (field.getFieldHint() != null && TextUtils.isEmpty(field.getFieldHint().getDependency())) {
            fieldView.setFieldHint(field.getFieldHint().getLabels().getLocalizedText());
        }

        if (field.getMaxLength() > 0) {
            fieldView.setLengthFilter(field.getMaxLength());
        }

        if (fieldLayoutProvider != null) {
            fieldView.getTextView().addTextChangedListener(fieldLayoutProvider.getTextChangedListener());
            fieldView.setFieldEnabled(fieldLayoutProvider.isFreeTextField(field));
            View view = (View) fieldView;
            view.setLayoutParams(fieldLayoutProvider.createLayoutParams(position));
            // Ids start at 1, so position 0 gets id 1.
            view.setId(position + 1);
        }

        return fieldView;
    }

    public static AccountFieldView createFieldView(Context context, AccountField field, int position,
            JsonTranslatableModel jsonTranslatableModel, CountryConfiguration countryConfiguration,
            AccountStore accountStore, FieldLayoutProvider fieldLayoutProvider) {
        return create(context, field, position, jsonTranslatableModel, countryConfiguration, accountStore, fieldLayoutProvider);
    }

    /**
     * A financial account picker selects the user's account with the given id.
     * A picker that is not a date picker selects the option with the given value; any other view
     * shows the value as text.
     */
    private static void applyValue(AccountFieldView fieldView, AccountField field, String value, AccountStore accountStore) {
        if (fieldView instanceof FinancialAccountPickerStyledEditText) {
            ((FinancialAccountPickerStyledEditText) fieldView).setSelectedFinancialAccount(accountStore.getFinancialAccountById(value));
        } else if (fieldView instanceof PickerStyledEditText && !field.hasInputFlag(InputFlag.DATE)
                && field.getPickerValues() != null) {
            List<PickerValue> pickerValues = field.getPickerValues();
            for (int i = 0; i < pickerValues.size(); i++) {
                if (value.equals(pickerValues.get(i).getValue())) {
                    ((PickerStyledEditText) fieldView).setPickerValue(pickerValues.get(i), i);
                    return;
                }
            }
        } else {
            fieldView.setText(value);
        }
    }
}
