/*
 * Three auto-debit enrollment states, each keeping its lowercase string form in a private final
 * field.
 */
package co.dorrevia.core.data.model;

@SuppressWarnings({"unused","ALL"})
public enum AutoDebitEnrollment {
    PENDING("pending"),
    FAILED("failed"),
    AUTHORIZED("authorized");

    private final String enrollment;

    private AutoDebitEnrollment(String enrollment) {
        this.enrollment = enrollment;
    }
}
