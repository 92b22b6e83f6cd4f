/*
 * Describes one configurable account form field: its name, value, labels, hints, picker options,
 * input flags, footer, dependent fields and a map of client-side validation rules keyed by the
 * AccountFieldValidation constants. getClientValidationError runs those rules against entered text
 * and returns the localized message of the first rule that fails, or null when the value passes or
 * the check throws. getPickerValues sorts the options by display name unless the field asks to
 * keep their given order. The remaining members are plain accessors over the stored fields.
 */
package co.dorrevia.core.data.model;

import android.text.TextUtils;

import co.dorrevia.core.util.BranchLog;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings("ALL")
public class AccountField {

    private Boolean editable;

    private String fieldValue;

    private String fieldName;

    private String parentFieldName;

    private String title;

    private String prefixText;

    private String decoratorImagePath;

    private FieldHint fieldHint;

    private LocalizedLabels labels;

    private LocalizedLabels upperLabels;

    private List<InputFlag> inputFlags;

    private List<PickerValue> pickerValues;

    private LocalizedLabels helperLabels;

    private List<LocaleInfo> hintLocales;

    private AccountFieldFooter footer;

    private boolean hideAfterFirstLoan;

    private boolean required;

    private boolean preservePickerValuesOrder;

    /**
     * Defaults to true, so a field counts as specified at sign-up unless its data sets false.
     */
    private boolean specifiedAtSignUp = true;

    private int maxLength;

    /**
     * Keys are the AccountFieldValidation name constants; only those five keys are ever read.
     */
    private Map<String, AccountFieldValidation> clientValidations;

    /**
     * Maps a key to a list of child fields; hasDependentFields treats an empty map the same as
     * null.
     */
    private Map<String, List<AccountField>> dependentFields;

    private boolean enableAsciiChar;

    public List<PickerValue> getPickerValues() {
        // Sorts the stored list in place on every call, so the field keeps the sorted order
        // afterwards and the list returned is that same object.
        if (pickerValues != null && !shouldPreservePickerValuesOrder()) {
            // Sort the Picker values based on the Name
            Collections.sort(pickerValues, (entry1, entry2) -> {
                // String.compareTo is case-sensitive and ordinal: "Zeta" sorts before "apple"
                // because uppercase letters have lower code points.
                return entry1.getDisplayName()
                    .compareTo(entry2.getDisplayName());
            });
        }
        return pickerValues;
    }

    /**
     * With no validation map, every value counts as valid.
     */
    public String getClientValidationError(String value) {
        if (clientValidations == null) {
            return null;
        }

        try {
            AccountFieldValidation maxValue = clientValidations.get(AccountFieldValidation.MAX_VALUE);
            AccountFieldValidation minValue = clientValidations.get(AccountFieldValidation.MIN_VALUE);
            AccountFieldValidation maxLength = clientValidations.get(AccountFieldValidation.MAX_LENGTH);
            AccountFieldValidation minLength = clientValidations.get(AccountFieldValidation.MIN_LENGTH);
            AccountFieldValidation regex = clientValidations.get(AccountFieldValidation.INPUT_REGEX);

            // Rules are checked in a fixed order (max value, min value, max length, min length,
            // then regex), and only the first failing rule's message is returned. Text that is not
            // a number fails a max_value rule outright: with max_value "100", both "150" and "abc"
            // return its message, while "99.5" moves on to the next rule.
            if (maxValue != null && maxValue.getFloatValue() != null && (!isNumber(value) || Float.parseFloat(value) > maxValue.getFloatValue())) {
                return maxValue.getErrorMessage().getLocalizedText();
            }
            else if (minValue != null && minValue.getFloatValue() != null && (!isNumber(value) || Double.parseDouble(value) < minValue.getFloatValue())) {
                // The value is parsed as a double and compared with the float limit widened to
                // double, so min_value 18 rejects "17.9"; non-numeric text also lands here.
                return minValue.getErrorMessage().getLocalizedText();
            }
            else if (maxLength != null && maxLength.getFloatValue() != null && value.length() > Math.round(maxLength.getFloatValue())) {
                // Length limits are rounded to the nearest int: max_length 10.6 allows 11
                // characters, and min_length 2.4 requires 2.
                return maxLength.getErrorMessage().getLocalizedText();
            }
            else if (minLength != null && minLength.getFloatValue() != null && value.length() < Math.round(minLength.getFloatValue())) {
                return minLength.getErrorMessage().getLocalizedText();
            }
            else if (regex != null && regex.getValue() instanceof String
                        && !TextUtils.isEmpty((String) regex.getValue())) {
                // Reached only when the value passed every numeric and length rule; a non-string
                // or empty regex value skips this check.
                String regexString = (String) regex.getValue();

                // String.matches must cover the whole value: with regex "[0-9]{4}", "1234" passes
                // but "12345" returns the message.
                if (value != null && !value.matches(regexString)) {
                    return regex.getErrorMessage().getLocalizedText();
                }
            }
        } catch (Exception e) {
            // Any other exception, such as a null (empty) value, is logged and the value counts as
            // valid. Non-numeric text against a max_value or min_value rule fails that rule.
            BranchLog.debug(this.getClass(), e.getMessage());
        }
        return null;
    }

    /**
     * Accepts anything Double.parseDouble does, including exponents such as "1e3" and surrounding
     * whitespace; a null value throws NullPointerException here rather than returning false, and
     * the caller's catch handles it.
     */
    private static boolean isNumber(String value) {
        try {
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    //region getters and setters
    public Map<String, List<AccountField>> getDependentFields() {
        return dependentFields;
    }

    /**
     * True only when the map exists and has at least one entry.
     */
    public boolean hasDependentFields() {
        return dependentFields != null && dependentFields.size() > 0;
    }

    public LocalizedLabels getHelperLabels() {
        return helperLabels;
    }

    public Boolean isEditable() {
        return editable;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public String getParentFieldName() {
        return parentFieldName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldValue(final String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getPrefixText() {
        return prefixText;
    }

    public String getDecoratorImagePath() {
        return decoratorImagePath;
    }

    public FieldHint getFieldHint() {
        return fieldHint;
    }

    public String getLocalizedLabel() {
        // Null when no labels were provided; otherwise delegates to getLocalizedText.
        return labels != null ? labels.getLocalizedText() : null;
    }

    public String getLocalizedUpperLabel() {
        return upperLabels != null ? upperLabels.getLocalizedText() : null;
    }

    /**
     * Compares by reference and returns on the first identical flag; returns false when the list
     * is null or holds no match.
     */
    public boolean hasInputFlag(InputFlag flag) {
        if(inputFlags != null) {
            for(InputFlag inputFlag : inputFlags) {
                if(inputFlag == flag) {
                    return true;
                }
            }
        }

        return false;
    }

    public List<InputFlag> getInputFlags() {
        return inputFlags;
    }

    public AccountFieldFooter getAccountFieldFooter() {
        return footer;
    }

    public boolean isHiddenAfterFirstLoan() {
        return hideAfterFirstLoan;
    }

    public boolean isRequired() {
        return required;
    }

    public int getMaxLength() {
        return maxLength;
    }

    //endregion

    public boolean shouldPreservePickerValuesOrder() {
        return preservePickerValuesOrder;
    }

    public List<LocaleInfo> getHintLocales() {
        return hintLocales;
    }

    public Map<String, AccountFieldValidation> getAccountFieldValidations() {
        return clientValidations;
    }

    public boolean isSpecifiedAtSignUp() {
        return specifiedAtSignUp;
    }

    public boolean isEnableAsciiChars() {
        return enableAsciiChar;
    }
}
