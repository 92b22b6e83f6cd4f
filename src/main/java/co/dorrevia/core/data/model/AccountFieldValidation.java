/*
 * One client validation rule: the name constants key the rule map in AccountField, value holds the
 * limit or pattern, and errorMessage holds the text shown when the rule fails.
 */
package co.dorrevia.core.data.model;

@SuppressWarnings("unused")
public class AccountFieldValidation {

    public static final String MAX_VALUE = "max_value";
    public static final String MIN_VALUE = "min_value";
    public static final String MAX_LENGTH = "max_length";
    public static final String MIN_LENGTH = "min_length";
    public static final String INPUT_REGEX = "input_regex";

    private Object value;

    private LocalizedLabels errorMessage;

    /**
     * Parses the value's string form, so both a number 5 and the text "5" give 5.0; text such as
     * "[0-9]+" gives null.
     */
    public Float getFloatValue() {
        try {
            return Float.parseFloat(value.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public Object getValue() {
        return value;
    }

    public LocalizedLabels getErrorMessage() {
        return errorMessage;
    }

}
