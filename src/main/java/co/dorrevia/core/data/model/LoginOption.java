/*
 * Login methods as constants whose toString returns their lowercase string form; the enum has no
 * lookup from string back to constant.
 */
package co.dorrevia.core.data.model;

public enum LoginOption {
    FACEBOOK("facebook"),
    RECOVERY_QUESTIONS("recovery_questions"),
    SMS_SIGNUP("sms_signup");
    
    private final String optionName;

    private LoginOption(String optionName) {
        this.optionName = optionName;
    }

    @Override
    public String toString() {
        return this.optionName;
    }
}
