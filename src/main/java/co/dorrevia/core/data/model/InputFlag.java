/*
 * Flags describing how an input field behaves, each tied to a lowercase string; fromString turns a
 * string into a flag and toString turns it back.
 */
package co.dorrevia.core.data.model;

@SuppressWarnings("unused")
public enum InputFlag {

    // Text flags
    CAP_WORDS("cap_words"),
    CAP_CHARS("cap_chars"),
    MULTI_LINE("multi_line"),

    // Data type flags
    DATE("date"),
    DATE_TEXT("date_text"),
    NUMBER("number"),
    PHONE("phone"),
    EMAIL("email"),

    // Picker flags
    PICKER("picker"),

    PREVENT_COPYING("prevent_copying"),

    FILTERABLE("filterable"),

    // Financial Account Picker Specific
    FINANCIAL_ACCOUNT_PICKER("financial_account_picker"),

    // Debit Card Picker Specific
    DEBIT_CARD_PICKER("debit_card_picker"),
    REPAYMENT_FIELD("repayment_field");

    private final String name;

    InputFlag(String name) {
        this.name = name;
    }

    /**
     * Matching ignores case, so "Cap_Words" yields CAP_WORDS. Null or unknown text returns null.
     */
    public static InputFlag fromString(String text) {
        for (InputFlag flag : values()) {
            if (flag.name.equalsIgnoreCase(text)) {
                return flag;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return name;
    }
}
