/*
 * Holds a float validation value together with localized labels for its error message.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class AccountFieldValidation {
    private float value;
    private LocalizedLabels errorMessage;

    public LocalizedLabels getErrorMessage() {
        return errorMessage;
    }

    public float getValue() {
        return value;
    }
}
