package com.melvavo.branch.branch_demo_android.api.response;

import com.melvavo.branch.branch_demo_android.api.model.BankStatus;
import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.Transaction;

import java.util.List;

/**
 * Every requires* check except requiresReauthorization is false when transaction is null.
 */
public class ChargeResponse extends BranchApiResponse {
    private Transaction transaction;
    private DebitCard debitCard;
    private boolean requiresReauthorization;
    private LoanOffer loan;
    private String reference;
    private String ussdCode;

    public ChargeResponse(Transaction transaction) {
        this.transaction = transaction;
    }

    public DebitCard getDebitCard() {
        return debitCard;
    }

    public LoanOffer getLoan() {
        return loan;
    }

    public String getReference() {
        return reference;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public String getUssdCode() {
        return ussdCode;
    }

    public boolean requiresBirthday() {
        return transaction != null && transaction.requiresBirthday();
    }
    
    /**
     * True if the transaction asks for any extra input: OTP, birthday, PIN, phone or opening a
     * URL.
     */
    public boolean requiresMoreInfo() {
        return requiresOtp() || requiresBirthday() || requiresPin() || 
                requiresPhone() || requiresOpenUrl();
    }
    
    public boolean requiresOpenUrl(){
        return transaction != null && transaction.requiresOpenUrl();
    }

    public boolean requiresOtp(){
        return transaction != null && transaction.requiresOtp();
    }
    
    public boolean requiresPhone(){
        return transaction != null && transaction.requiresPhone();
    }
    
    public boolean requiresPin(){
        return transaction != null && transaction.requiresPin();
    }

    /**
     * True if either this response's own flag or the transaction's account reauthorization flag is
     * set.
     */
    public boolean requiresReauthorization() {
        return requiresReauthorization || (transaction != null && transaction
                .reauthorizationRequired());
    }
    public void setLoan(LoanOffer loan) {
        this.loan = loan;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
    /**
     * Stores the bank status in the transaction's additional API output.
     * @param status Bank Status.
     */
    public void setStatus(BankStatus status) {
        // Precondition: transaction and its additional output map are non-null. The value is
        // stored under "bank_status" as status.toString().
        transaction.getAdditionalApiOutput().put("bank_status", status.toString());
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

    /**
     * Error-only constructor; transaction and the other fields stay null.
     */
    public ChargeResponse(List<BranchApiError> errors, List<BranchApiError> userErrors) {
        super(errors, userErrors);
    }
}
