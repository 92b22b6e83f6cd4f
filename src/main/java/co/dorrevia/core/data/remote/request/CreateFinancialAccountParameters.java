/*
 * Request value for creating a financial account, made only through two static factories. One
 * factory records a phone-number contact, the other an account number. The resend flag can be
 * changed afterwards with setResend.
 */
package co.dorrevia.core.data.remote.request;

import co.dorrevia.core.data.model.CustomerContactType;

public class CreateFinancialAccountParameters {

    /**
     * Marks the contact type as a phone number and leaves accountNumber null.
     */
    public static CreateFinancialAccountParameters newContactNumberParameters(final String simOperator, final String contactInfo) {
        final CreateFinancialAccountParameters parameters = new CreateFinancialAccountParameters();
        parameters.simOperator = simOperator;
        parameters.contactInfo = contactInfo;
        parameters.contactType = CustomerContactType.CONTACT_TYPE_PHONE_NUMBER;
        return parameters;
    }

    /**
     * Leaves contactType and contactInfo null, so this variant carries only the operator and the
     * account number.
     */
    public static CreateFinancialAccountParameters newParameters(final String simOperator, final String accountNumber) {
        final CreateFinancialAccountParameters parameters = new CreateFinancialAccountParameters();
        parameters.simOperator = simOperator;
        parameters.accountNumber = accountNumber;
        return parameters;
    }

    private String simOperator;
    private String accountNumber;
    private CustomerContactType contactType;
    private String contactInfo;

    /**
     * Stays false until setResend is called.
     */
    private boolean resend;
    private String normalizedPhoneNumber;

    /**
     * Protected, so outside code builds instances through the factories or a subclass.
     */
    protected CreateFinancialAccountParameters() {}

    public String getContactInfo() {
        return contactInfo;
    }

    public void setResend(boolean resend) {
        this.resend = resend;
    }
}
