/*
 * Wraps a confirmation code for validating a financial account, stored in the field conf and read
 * back through getConf.
 */
package com.melvavo.branch.branch_demo_android.api.request;

public class ValidateFinancialAccountParameters {

    private String  conf;

    // -------------------------------------------------------------------------
    // construction
    // -------------------------------------------------------------------------

    protected ValidateFinancialAccountParameters(String confirmationCode) {
        this.conf = confirmationCode;
    }

    /**
     * Because the constructor is protected, this factory is the only way to build an instance from
     * outside the package and its subclasses. It adds no checks, so a null code is stored as is.
     */
    public static ValidateFinancialAccountParameters newParameters(String confirmationCode) {

        return new ValidateFinancialAccountParameters(confirmationCode);
    }

    // -------------------------------------------------------------------------
    // getter
    // -------------------------------------------------------------------------

    public String getConf() {
        return conf;
    }

}
