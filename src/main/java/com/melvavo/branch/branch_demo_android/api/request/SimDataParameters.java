/*
 * Copies the SIM number, phone number and operator out of a SimData for sending.
 */
package com.melvavo.branch.branch_demo_android.api.request;

import com.melvavo.branch.branch_demo_android.api.model.SimData;

/**
 * Parameters for sending SIM card data to the API service.
 */
public class SimDataParameters {

    // -------------------------------------------------------------------------
    // member variables
    // -------------------------------------------------------------------------

    private String simNumber;
    private String phoneNumber;
    private String simOperator;

    // -------------------------------------------------------------------------
    // construction
    // -------------------------------------------------------------------------

    public SimDataParameters(SimData simData) {
        // A null simData leaves all three fields null instead of throwing, so the request can
        // still be built without SIM information.
        if (simData != null) {
            this.simNumber      = simData.getSimNumber();
            this.phoneNumber    = simData.getPhoneNumber();
            this.simOperator    = simData.getSimOperator();
        }
    }
}
