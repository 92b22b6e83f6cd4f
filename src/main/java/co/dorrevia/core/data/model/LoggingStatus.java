/*
 * Records three separate one-time event flags. Each flag starts false and changes only through its
 * own setter. No method reads or ties the flags together, so any rule about setting each one only
 * once rests with the callers.
 */
package co.dorrevia.core.data.model;

public class LoggingStatus {
    private boolean hasLoggedFinancialAccountValidated;
    private boolean hasLoggedFirstLaunchCountry;
    private boolean hasLoggedFirstLoanDisbursed;

    /**
     * Getters use the "has" prefix rather than "is", so the boolean fields keep their own names.
     */
    public boolean hasLoggedFinancialAccountValidated() {
        return this.hasLoggedFinancialAccountValidated;
    }

    public boolean hasLoggedFirstLaunchCountry() {
        return this.hasLoggedFirstLaunchCountry;
    }

    public boolean hasLoggedFirstLoanDisbursed() {
        return this.hasLoggedFirstLoanDisbursed;
    }

    public void setHasLoggedFinancialAccountValidated(boolean hasLoggedFinancialAccountValidated) {
        this.hasLoggedFinancialAccountValidated = hasLoggedFinancialAccountValidated;
    }

    public void setHasLoggedFirstLaunchCountry(boolean hasLoggedFirstLaunchCountry) {
        this.hasLoggedFirstLaunchCountry = hasLoggedFirstLaunchCountry;
    }

    public void setHasLoggedFirstLoanDisbursed(boolean hasLoggedFirstLoanDisbursed) {
        this.hasLoggedFirstLoanDisbursed = hasLoggedFirstLoanDisbursed;
    }
}
