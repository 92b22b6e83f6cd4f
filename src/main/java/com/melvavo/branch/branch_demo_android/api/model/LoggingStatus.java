/*
 * Mutable set of boolean flags that record whether certain events have been logged. Each flag is
 * read and written through a has/set pair of methods.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class LoggingStatus {
    /**
     * All five flags are false on a new instance.
     */
    private boolean hasLoggedAppsFlyerViewedAddFinancialAccountScreen;
    private boolean hasLoggedFinancialAccountValidated;
    private boolean hasLoggedFirstLaunchCountry;
    private boolean hasLoggedFirstLoanDisbursed;
    private boolean hasLoggedUserRegistration;

    public boolean hasLoggedAppsFlyerViewedAddFinancialAccountScreen() {
        return hasLoggedAppsFlyerViewedAddFinancialAccountScreen;
    }

    public boolean hasLoggedFinancialAccountValidated() {
        return hasLoggedFinancialAccountValidated;
    }

    public boolean hasLoggedFirstLaunchCountry() {
        return hasLoggedFirstLaunchCountry;
    }

    public boolean hasLoggedFirstLoanDisbursed() {
        return hasLoggedFirstLoanDisbursed;
    }

    /**
     * Each setter only assigns its field on this object and has no other effect.
     */
    public void setHasLoggedAppsFlyerViewedAddFinancialAccountScreen(boolean hasLoggedAppsFlyerViewedAddFinancialAccountScreen) {
        this.hasLoggedAppsFlyerViewedAddFinancialAccountScreen = hasLoggedAppsFlyerViewedAddFinancialAccountScreen;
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
