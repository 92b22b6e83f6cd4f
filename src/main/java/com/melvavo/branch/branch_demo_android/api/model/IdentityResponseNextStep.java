/*
 * Lists the next steps an identity response can name, with a single constant, WEB_FORM, matched by
 * its wire string.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public enum IdentityResponseNextStep {
    WEB_FORM("web_form");

    private final String type;

    IdentityResponseNextStep(String type) {
        this.type = type;
    }

    /**
     * Unknown or null input returns null.
     */
    public static IdentityResponseNextStep fromString(String nextStepName) {
        for (IdentityResponseNextStep nextStep : values()) {
            if (nextStep.type.equals(nextStepName)) {
                return nextStep;
            }
        }
        return null;
    }

    /**
     * Returns the wire string, so fromString(WEB_FORM.toString()) gives back WEB_FORM.
     */
    public String toString() {
        return type;
    }
}
