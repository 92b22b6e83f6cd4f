/*
 * Names the sections that a log metadata entry can belong to, each carrying a display name.
 */
package logging2;

public enum LogSection {
    USER("User"),
    KYC("KYC"),
    PERMISSION("Permission");

    private final String sectionName;

    private LogSection(String sectionName) {
        this.sectionName = sectionName;
    }

    public final String getSectionName() {
        return sectionName;
    }
}
