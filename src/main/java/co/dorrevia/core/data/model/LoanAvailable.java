/*
 * Reports whether a qualification check passed, along with a reason string.
 */
package co.dorrevia.core.data.model;

@SuppressWarnings("unused")
public class LoanAvailable {

    private boolean qualified;
    private String reason;

    public String getReason() {
        return reason;
    }

    public boolean isQualified() {
        return qualified;
    }

}
