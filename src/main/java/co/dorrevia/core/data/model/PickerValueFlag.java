/*
 * Flags for picker values, each tied to a lowercase string that fromString turns back into a
 * constant and toString returns.
 */
package co.dorrevia.core.data.model;

public enum PickerValueFlag {
    SHOW_ACCOUNT_LINKING("show_account_linking");
    
    private String typeString;

    private PickerValueFlag(String typeString) {
        this.typeString = typeString;
    }

    /**
     * Exact, case-sensitive match on the stored string; null for unknown or null input.
     */
    public static PickerValueFlag fromString(String typeString) {
        for (PickerValueFlag pickerValueFlag : values()) {
            if (pickerValueFlag.typeString.equals(typeString)) {
                return pickerValueFlag;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return this.typeString;
    }
}
