/*
 * Maps wire strings to field categories. fromString needs an exact, case-sensitive match and gives
 * null otherwise, including for null input. toString returns the wire string, so the two invert
 * each other.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public enum AccountFieldCategory {
    BANK("bank"),
    REPAYMENT_BANK("repayment_bank");

    private String typeString;

    AccountFieldCategory(String typeString) {
        this.typeString = typeString;
    }

    public static AccountFieldCategory fromString(String typeString) {
        for(AccountFieldCategory type : values()) {
            if(type.typeString.equals(typeString)) {
                return type;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        return typeString;
    }
}
