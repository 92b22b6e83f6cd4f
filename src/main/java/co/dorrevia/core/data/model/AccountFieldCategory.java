/*
 * Two account field categories, each tied to a lowercase string form that toString returns and
 * fromString looks up.
 */
package co.dorrevia.core.data.model;

@SuppressWarnings("unused")
public enum AccountFieldCategory {
    BANK("bank"),
    REPAYMENT_BANK("repayment_bank");
    private String typeString;

    AccountFieldCategory(String typeString) {
        this.typeString = typeString;
    }

    /**
     * Linear, case-sensitive match on the string form; unknown or null input returns null, since
     * equals(null) is false.
     */
    public static AccountFieldCategory fromString(String typeString) {
        for (AccountFieldCategory actionType : AccountFieldCategory.values()) {
            if (actionType.typeString.equals(typeString)) {
                return actionType;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        return typeString;
    }

}
