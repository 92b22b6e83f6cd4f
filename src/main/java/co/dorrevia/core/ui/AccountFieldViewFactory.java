/*
 * Builds the input view for one AccountField and fills it with its starting value. buildFieldView
 * picks a view kind from the field's input flags, seeds it from the field's own value, from a
 * JSON-backed model, or from the only picker option, and then applies the hint, the length limit
 * and, if a FieldViewListener is given, that listener's settings. Picker values are looked up
 * through resolvePickerSelection and findPickerSelectionByValue. These return a PickerSelection
 * pair whose index is -1 when nothing matches. The class holds no state, and every method is
 * static.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.account.AccountStore;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.InputFlag;
import co.dorrevia.core.data.model.JsonTranslatableModel;
import co.dorrevia.core.data.model.LocalizedLabels;
import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.core.ui.serialized_view.AlbeVel;
import co.dorrevia.core.ui.text_field.DebitCardPickerTextField;
import co.dorrevia.core.ui.text_field.FinancialAccountPickerTextField;
import co.dorrevia.core.ui.text_field.LabeledFieldContainer;
import co.dorrevia.core.ui.text_field.SproutPickerTextField;
import co.dorrevia.core.ui.text_field.SproutStyledTextField;
import co.dorrevia.core.util.CurrencyFormatter;

import java.util.List;

/**
 * A factory class, which creates and returns form field views based on the contained account field data.
 */
public class AccountFieldViewFactory {

    /**
     * Creates a styled text field, wrapped in a labeled container when the field has an upper or helper label.
     *
     * @return the initialized view.
     */
    private static AccountFieldInput createStyledTextField(Context context, AccountField accountField, AlbeVel.ActionListener viewOnAction) {
        // The text field is wrapped only when the upper label or the helper labels are non-null.
        // Otherwise the bare SproutStyledTextField is returned, so callers get one of two concrete
        // views behind the same AccountFieldInput type.
        SproutStyledTextField sproutStyledTextField = new SproutStyledTextField(context, accountField);
        LocalizedLabels labeledValueTypeLabel = accountField.getHelperLabels();
        AccountFieldInput preconditionView;
        if ((accountField.getLocalizedUpperLabel() != null) || labeledValueTypeLabel != null) {
            preconditionView = new LabeledFieldContainer(context, sproutStyledTextField, viewOnAction);
        } else {
            preconditionView = sproutStyledTextField;
        }
        return preconditionView;
    }

    /**
     * Starts from the raw model value. If the field's picker options contain that value, the
     * option's display name replaces it, and for DATE fields the result then goes through
     * CurrencyFormatter.reformatDashedDate. The reformat runs after the picker lookup, so a DATE
     * field that also has picker options gets its display name reformatted.
     */
    public static String getFieldDisplayValue(JsonTranslatableModel jsonTranslatableModel, AccountField accountField) {
        String accountFieldValue = jsonTranslatableModel.getValueForFieldWithJsonName(accountField.getParentFieldName(), accountField.getFieldName());
        PickerSelection selection = resolvePickerSelection(jsonTranslatableModel, accountField);
        if (selection.value != null) {
            accountFieldValue = selection.value.getDisplayName();
        }
        if (accountField.hasInputFlag(InputFlag.DATE)) {
            accountFieldValue = CurrencyFormatter.reformatDashedDate(accountFieldValue);
        }
        return accountFieldValue;
    }

    /**
     * Uses the same wrapping rule as createStyledTextField, applied to a SproutPickerTextField.
     */
    private static AccountFieldInput createPickerTextField(Context context, AccountField accountField, AlbeVel.ActionListener viewOnAction) {
        SproutPickerTextField sproutPickerTextField = new SproutPickerTextField(context, accountField);

        LocalizedLabels labeledValueTypeLabel = accountField.getHelperLabels();
        AccountFieldInput preconditionView;
        if ((accountField.getLocalizedUpperLabel() != null) || labeledValueTypeLabel != null) {
            preconditionView = new LabeledFieldContainer(context, sproutPickerTextField, viewOnAction);
        } else {
            preconditionView = sproutPickerTextField;
        }
        return preconditionView;
    }

    /**
     * Resolves the picker selection for the given account field and model.
     * Returns the matching PickerValue and its index from the field's picker options
     * by comparing against the model's current value.
     */
    public static PickerSelection resolvePickerSelection(JsonTranslatableModel model, AccountField accountField) {
        // Defaults to no value at index -1, which is what callers get when the field has no picker
        // options.
        PickerSelection selection = new PickerSelection(null, -1);
        if (accountField.getPickerValues() != null) {
            String modelValue =
                model.getValueForFieldWithJsonName(accountField.getParentFieldName(), accountField.getFieldName());
            selection = findPickerSelectionByValue(accountField, modelValue);
        }
        return selection;
    }

    /**
     * Scans the options in order and returns the first whose value equals the given string, so
     * duplicate values resolve to the lowest index. For example, with options "M","F" the value
     * "F" gives (F option, 1), while "X" or null gives (null, -1).
     */
    private static PickerSelection findPickerSelectionByValue(AccountField accountField, String accountFieldValue) {
        PickerSelection selection = new PickerSelection(null, -1);
        List<PickerValue> pickerValues = accountField.getPickerValues();
        if (pickerValues != null) {
            for (int i = 0; i < pickerValues.size(); i++) {
                PickerValue listData = pickerValues.get(i);
                if (listData.getValue().equals(accountFieldValue)) {
                    selection = new PickerSelection(listData, i );
                    break;
                }
            }
        }
        return selection;
    }

    /**
     * Pairs a matched picker option with its position in the field's option list. A null value
     * with index -1 means no option matched.
     */
    private static class PickerSelection {
        PickerValue value;
        int index;

        PickerSelection(PickerValue value, int index) {
            this.value = value;
            this.index = index;
        }
    }

    /**
     * Flag precedence comes from the order of the if-chain: financial account picker, then debit
     * card picker, then DATE_TEXT as plain text, then DATE or PICKER, and finally any other flags
     * as a styled text field. DATE or PICKER gives a dependent view if the field has dependent
     * fields, else a picker field. For example, flags [PICKER, DEBIT_CARD_PICKER] yield a debit
     * card picker.
     */
    public static AccountFieldInput buildFieldView(Context context, AccountField field, int position,
        JsonTranslatableModel jsonTranslatableModel, AccountStore accountStore,
        FieldViewListener fieldListener, AlbeVel.ActionListener actionItemsListener) {

        AccountFieldInput returnView = null;

        List<InputFlag> flags = field.getInputFlags();
        if (flags != null) {
            if (flags.contains(InputFlag.FINANCIAL_ACCOUNT_PICKER)) {
                returnView = createFinancialAccountPicker(context, field, accountStore);
            } else if (flags.contains(InputFlag.DEBIT_CARD_PICKER)) {
                returnView = createDebitCardPicker(context, field, accountStore);
            } else if (flags.contains(InputFlag.DATE_TEXT)) {
                returnView = createStyledTextField(context, field, actionItemsListener);
            } else if (flags.contains(InputFlag.DATE) || flags.contains(InputFlag.PICKER)) {
                if (field.hasDependentFields()) {
                    returnView = createDependentFieldView(context, field, fieldListener, accountStore, actionItemsListener);
                } else {
                    returnView = createPickerTextField(context, field, actionItemsListener);
                }
            } else {
                returnView = createStyledTextField(context, field, actionItemsListener);
            }
        }

        // Fall back to styled text field
        if (returnView == null) {
            // Reached only when the field's flag list is null, since every branch of the chain
            // above assigns a view.
            returnView = createStyledTextField(context, field, actionItemsListener);
        }

        // Set initial values if present
        if (field.getFieldValue() != null) {
            // A value stored on the field itself wins, and the model is consulted only when that
            // value is null.
            applyFieldValue(returnView, field, accountStore);
        } else if (jsonTranslatableModel != null) {
            applyModelValue(returnView, jsonTranslatableModel, field);
        } else if (returnView instanceof PickerField) {
            if (field.getPickerValues() != null && field.getPickerValues().size() == 1) {
                PickerField pickerField = (PickerField) returnView;
                pickerField.setSelection(field.getPickerValues().get(0), 0);
            }
        }

        // Only hints without a dependency are shown right away
        if (field.getFieldHint() != null && TextUtils.isEmpty(field.getFieldHint().getDependency())) {
            returnView.setFieldHint(field.getFieldHint().getLabels().getLocalizedText());
        }

        // A max length of zero or below leaves the view without a length filter.
        if (field.getMaxLength() > 0) {
            returnView.setLengthFilter(field.getMaxLength());
        }

        // If a listener is available, add it to the new view
        if (fieldListener != null) {
            returnView.getTextView().addTextChangedListener(fieldListener.getTextChangedListener());
            // The enabled state is decided by the listener for the view's own AccountField, not
            // for the field argument.
            returnView.setFieldEnabled(fieldListener.isFieldEnabled(returnView.getAccountField()));
            View v = (View) returnView;
            v.setLayoutParams(fieldListener.getItemLayoutParams(position));
            // Ids are offset by one, so position 0 maps to id 1 rather than 0.
            v.setId(position +1);
        }

        return returnView;
    }

    /**
     * Debit card and financial account pickers treat the stored value as an id and look it up in
     * the AccountStore. Non-DATE pickers match it against the picker options, and no match selects
     * null at -1. Everything else, DATE pickers included, receives the value as text, and DATE
     * values are reformatted first.
     */
    private static void applyFieldValue(AccountFieldInput returnView, AccountField field, AccountStore accountStore) {
        if (returnView instanceof DebitCardPickerTextField) {
            DebitCardPickerTextField debitCardPickerTextField = (DebitCardPickerTextField) returnView;
            debitCardPickerTextField.setSelectedFinancialAccount(accountStore.findDebitCardById(field.getFieldValue()));
        } else if (returnView instanceof FinancialAccountPickerTextField) {
            FinancialAccountPickerTextField financialAccountPickerTextField = (FinancialAccountPickerTextField) returnView;
            financialAccountPickerTextField.setSelectedFinancialAccount(accountStore.getFinancialAccountById(field.getFieldValue()));
        } else if (returnView instanceof PickerField && !field.hasInputFlag(InputFlag.DATE)) {
            PickerField pickerField = (PickerField) returnView;
            PickerSelection sel = findPickerSelectionByValue(field, field.getFieldValue());
            pickerField.setSelection(sel.value, sel.index);
        } else {
            returnView.setText(field.hasInputFlag(InputFlag.DATE) ? CurrencyFormatter.reformatDashedDate(field.getFieldValue()) : field.getFieldValue());
        }
    }

    /**
     * Mirrors applyFieldValue for the model. Non-DATE pickers are selected by matching the model
     * value against the options, and all other views show getFieldDisplayValue, which handles the
     * picker display name and the date reformat.
     */
    private static void applyModelValue(AccountFieldInput returnView, JsonTranslatableModel model, AccountField field) {
        if (returnView instanceof PickerField && !field.hasInputFlag(InputFlag.DATE)) {
            PickerField pickerField = (PickerField) returnView;
            PickerSelection sel = resolvePickerSelection(model, field);
            pickerField.setSelection(sel.value, sel.index);
        } else {
            returnView.setText(getFieldDisplayValue(model, field));
        }
    }

    /**
      * Creates a picker text field for debit cards.
      */
    private static AccountFieldInput createDebitCardPicker(Context context, AccountField accountField, AccountStore accountStore) {
        return new DebitCardPickerTextField(context, accountField, accountStore);
    }

    /**
     * Creates a styled view for financial account selection.
     *
     * @return The initialized view.
     */
    private static AccountFieldInput createFinancialAccountPicker(Context context, AccountField accountField, AccountStore accountStore) {
        return new FinancialAccountPickerTextField(context, accountField, accountStore);
    }

    /**
     * Creates a new dependent (viewGroup) field for the given field object.
     *
     * @param context the context.
     * @param field the field object to create the fields for.
     * @return the initialized view.
     */
    private static AccountFieldInput createDependentFieldView(Context context, AccountField field, FieldViewListener fieldLayoutListener, AccountStore accountStore, AlbeVel.ActionListener viewOnAction) {
        return new DependentFieldPickerTextField(context, field, fieldLayoutListener, accountStore, viewOnAction);
    }

    /**
     * A convenience method which calls buildFieldView without a AlbeVel.ActionListener.
     *
     * @see AccountFieldViewFactory#buildFieldView(Context, AccountField, int, JsonTranslatableModel, AccountStore, FieldViewListener, AlbeVel.ActionListener)
     */
    public static AccountFieldInput createFieldView(Context context, AccountField field, int position, JsonTranslatableModel jsonTranslatableModel, AccountStore accountStore, FieldViewListener fieldListener) {
        // The null action listener reaches createStyledTextField and createPickerTextField, so any
        // LabeledFieldContainer built on this path gets null as its listener.
        return buildFieldView(context, field, position, jsonTranslatableModel, accountStore, fieldListener, null);
    }
}
