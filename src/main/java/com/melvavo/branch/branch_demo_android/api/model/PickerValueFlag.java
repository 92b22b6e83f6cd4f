/*
 * Flags that a picker value can carry, with one constant. fromString returns null for any string
 * not listed, and toString gives the wire string back.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public enum PickerValueFlag {
    SHOW_ACCOUNT_LINKING("show_account_linking");

    private String typeString;

    PickerValueFlag(String typeString) {
        this.typeString = typeString;
    }

    public static PickerValueFlag fromString(String type) {
        for (PickerValueFlag flag : values()) {
            if (flag.typeString.equals(type)) {
                return flag;
            }
        }

        return null;
    }

    public String toString() {
        return typeString;
    }
}
