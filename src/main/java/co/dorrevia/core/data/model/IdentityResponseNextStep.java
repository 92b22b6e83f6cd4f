/*
 * Maps next-step strings to constants: fromString matches exactly and returns null for unknown or
 * null input, and toString gives the string back.
 */
package co.dorrevia.core.data.model;

public enum IdentityResponseNextStep {
    WEB_FORM("web_form");

    private final String type;

    IdentityResponseNextStep(String type) {
        this.type = type;
    }

    public static IdentityResponseNextStep fromString(String type) {
        for (IdentityResponseNextStep value : IdentityResponseNextStep.values()) {
            if (value.type.equals(type)) {
                return value;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return type;
    }
}
