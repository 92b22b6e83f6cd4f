/*
 * Holds the data of one loan offer and exposes it through getters that return the fields as they
 * are. Three methods instead compute a value. getAmountDisbursement subtracts the processing fee
 * and its tax from the principal. getLoanRepaidDate scans the scheduled repayments for a final
 * repayment date. isDisbursedViaMobileMoney tests the currency code.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import co.dorrevia.core.data.model.Fee;
import co.dorrevia.core.data.model.ScheduledRepayment;
import java.util.Date;
import java.util.List;

public class LoanOffer {


    /**
     * Money amounts are floats, so sums and differences carry binary rounding; 0.1, for example,
     * has no exact float value.
     */
    private float amountFee;
    private float amountPrincipal;
    private String currencySymbol;
    private float balance;
    private float feeRate;
    private float nextAmountDue;
    private String paymentAccountString;
    private String financialAccountId;
    private String repaymentInstructionsUrl;
    private int daysBtwnRepayments;
    private LoanStatus status;
    private Date updatedAt;
    private String  id;
    private float lateFee;
    private List<Transaction> transactions;
    private Date createdAt;
    private float originationFee;
    /**
     * getLoanRepaidDate iterates this list without a null check, so calling it while the list is
     * null throws a NullPointerException.
     */
    private List<ScheduledRepayment> scheduledRepayments;
    private String currency;
    private Date dateDisbursed;
    private float feeApr;
    /**
     * Only getAmount of this Fee and of processingFeeTax is read here, and only inside
     * getAmountDisbursement.
     */
    private Fee processingFee;
    private Fee processingFeeTax;
    private int numRepayments;
    private String countryCode;
    private String userId;
    private float feeMonthlyRate;


    /**
     * Principal minus the processing fee and its tax, where those are present. For example, 1000 -
     * 50 - 8 = 942. A missing fee counts as zero.
     */
    public float getAmountDisbursement() {
        // The result is not clamped at zero. With principal 100, fee 80 and tax 30 it traces 100
        // to 20 to -10 and returns -10.
        float amountDisbursement = amountPrincipal;
        if (processingFee != null) {
            amountDisbursement = amountDisbursement - processingFee.getAmount();
        }

        if (processingFeeTax != null) {
            amountDisbursement = amountDisbursement - processingFeeTax.getAmount();
        }

        return amountDisbursement;
    }

    public float getAmountFee() {
        return amountFee;
    }

    public float getAmountPrincipal() {
        return amountPrincipal;
    }

    public float getBalance() {
        return balance;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * The stored Date instance itself is returned, so a caller that mutates it also changes this
     * offer's createdAt; the other Date getters behave the same.
     */
    public Date getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public Date getDateDisbursed() {
        return dateDisbursed;
    }

    public int getDaysBtwnRepayments() {
        return daysBtwnRepayments;
    }

    public float getFeeApr() {
        return feeApr;
    }

    public float getFeeMonthlyRate() {
        return feeMonthlyRate;
    }

    public float getFeeRate() {
        return feeRate;
    }

    public String getFinancialAccountId() {
        return financialAccountId;
    }

    public String getId() {
        return id;
    }

    public float getLateFee() {
        return lateFee;
    }

    /**
     * Null while any scheduled repayment is unpaid. Otherwise returns the latest repaid date. An
     * empty list also gives null, and the list itself must be non-null.
     */
    public Date getLoanRepaidDate() {
        // The variable stays null until the first repaid instalment is seen, which gives the null
        // result for an empty list.
        Date latestDate = null;

        for (ScheduledRepayment repayment : scheduledRepayments) {
            // A single unpaid instalment means the loan is not fully repaid, so the loop stops
            // early.
            if (repayment.getDateRepaid() == null) {
                return null;
            } else if (latestDate == null || repayment.getDateRepaid().getTime() > latestDate.getTime()) {
                latestDate = repayment.getDateRepaid();
            }
        }

        return latestDate;
    }

    public float getNextAmountDue() {
        return nextAmountDue;
    }

    public int getNumRepayments() {
        return numRepayments;
    }

    public float getOriginationFee() {
        return originationFee;
    }

    public String getPaymentAccountString() {
        return paymentAccountString;
    }

    public Fee getProcessingFee() {
        return processingFee;
    }

    public Fee getProcessingFeeTax() {
        return processingFeeTax;
    }

    public String getRepaymentInstructionsUrl() {
        return repaymentInstructionsUrl;
    }

    public List<ScheduledRepayment> getScheduledRepayments() {
        return scheduledRepayments;
    }

    public LoanStatus getStatus() {
        return status;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Compares the currency code case-insensitively, so "KES" and "kes" both count. A null
     * currency gives false.
     */
    public boolean isDisbursedViaMobileMoney() {
        // Only these two codes match; any other currency, such as "UGX", gives false. The constant
        // is the receiver of equalsIgnoreCase, which is what lets a null currency yield false
        // without an exception.
        return "kes".equalsIgnoreCase(getCurrency()) || "tzs".equalsIgnoreCase(getCurrency());
    }
}
