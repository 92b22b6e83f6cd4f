/*
 * Lists the kinds of log file, each tied to a lowercase string form. fromString turns that string
 * back into a constant and toString returns it, so fromString(x.toString()) gives x back.
 */
package co.dorrevia.core.data.model;

public enum LogFileType {
    SMS_LOG("sms_log"),
    APP_PACKAGES("app_packages"),
    CONTACT_LIST("contact_list");
    
    private String typeString;

    private LogFileType(String typeString) {
        this.typeString = typeString;
    }

    /**
     * The match is exact and case-sensitive; an unknown or null string returns null.
     */
    public static LogFileType fromString(String typeString) {
        for (LogFileType logFileType : values()) {
            if (logFileType.typeString.equals(typeString)) {
                return logFileType;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return this.typeString;
    }
}
