/*
 * Builds a request for adding a financial account through two static factories that fill different
 * fields. One sends an operator with a contact entry typed as a phone number. The other sends the
 * SIM serial, operator, account number and phone number.
 */
package com.melvavo.branch.branch_demo_android.api.request;

import com.melvavo.branch.branch_demo_android.api.model.CustomerContactType;

public class CreateFinancialAccountParameters {

    private String  simSerial;
    private String  simOperator;
    private String  accountNumber;
    private String  phoneNumber;
    private String  contactInfo;
    private CustomerContactType contactType;
    private String  normalizedPhoneNumber;

    private boolean resend;

    protected CreateFinancialAccountParameters() {
    }

    /**
     * The phone number goes into contactInfo, not phoneNumber, and contactType is fixed to
     * PHONE_NUMBER; simSerial and accountNumber stay null.
     */
    public static CreateFinancialAccountParameters newContactNumberParameters(String simOperator, String phoneNumber) {

        CreateFinancialAccountParameters parametersCreator = new CreateFinancialAccountParameters();
        parametersCreator.simOperator = simOperator;
        parametersCreator.contactInfo = phoneNumber;
        parametersCreator.contactType = CustomerContactType.PHONE_NUMBER;
        return parametersCreator;
    }

    /**
     * Leaves contactInfo and contactType null.
     */
    public static CreateFinancialAccountParameters newParameters(String simSerial, String simOperator, String accountNumber, String phoneNumber) {

        CreateFinancialAccountParameters parametersCreator = new CreateFinancialAccountParameters();
        parametersCreator.simSerial = simSerial;
        parametersCreator.simOperator = simOperator;
        parametersCreator.accountNumber = accountNumber;
        parametersCreator.phoneNumber = phoneNumber;
        return parametersCreator;
    }

    /**
     * resend is a primitive, so it is false unless set here.
     */
    public void setResend(boolean resend) {
        this.resend = resend;
    }
}
