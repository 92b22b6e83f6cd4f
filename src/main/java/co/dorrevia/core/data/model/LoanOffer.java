/*
 * Describes one loan offer or loan: amounts, fee rates, status, repayment schedule, transactions
 * and optional promo-code and referral-bonus offers. Each optional offer has its own fees and
 * adjusted disbursed amount. Most members are getters. The derived values are the final repayment
 * date, the principal net of processing fees, a default offer type and a currency-based
 * disbursement check. Only footer and loanOfferType can change after creation, through their
 * setters.
 */
package co.dorrevia.core.data.model;

import java.util.Date;
import java.util.List;

@SuppressWarnings("unused")
public class LoanOffer {
    private String ladderId;
    private String currency;
    private String currencySymbol;
    private String repaymentInstructionsUrl;
    private float amountFee;
    private float amountPrincipal;
    private float balance;
    private String countryCode;
    private Date createdAt;
    private Date dateDisbursed;
    private float feeApr;
    private float feeMonthlyRate;
    private float feeRate;
    private String footerText;
    private String id;
    private float lateFee;
    private int loanApplicationRank;
    private int loanRank;
    private float nextAmountDue;
    private int numRepayments;
    private float originationFee;
    private int daysBtwnRepayments;
    private String financialAccountId;
    private String paymentAccountString;
    /**
     * Together with processingFeeTax, deducted from the principal in getAmountDisbursement; either
     * may be absent.
     */
    private Fee processingFee;
    private Fee processingFeeTax;
    private LoanStatus status;
    private Date updatedAt;
    private String userId;
    private BranchProSalaryLoan branchPro;
    private PromoCodeOffer promoCodeOffer;
    private ReferralBonusOffer referralBonusOffer;
    /**
     * Read by getLoanRepaidDate. Order does not matter there because the latest date is chosen.
     */
    private List<ScheduledRepayment> scheduledRepayments;
    private List<Transaction> transactions;
    private ButtonAction action;
    private LoanOfferType loanOfferType;
    private LoanOfferFooter footer;

    /**
     * Returns null as soon as any scheduled repayment lacks a repaid date, so a date comes back
     * only when the whole schedule is repaid; otherwise it keeps the latest. Repaid times 100 and
     * 250 return the 250 one, while times 100 and none return null. An empty schedule also returns
     * null.
     */
    public Date getLoanRepaidDate() {
        Date repaidDate = null;

        for (ScheduledRepayment repayment : scheduledRepayments) {

            if (repayment.getDateRepaid() == null) {
                return null;
            }

            if (repaidDate == null ||
                    repayment.getDateRepaid().getTime() > repaidDate.getTime()) {
                repaidDate = repayment.getDateRepaid();
            }
        }
        return repaidDate;
    }

    /**
     * Subtracts the processing fee and its tax from the principal, skipping either one when
     * absent. Principal 1000, fee 50 and tax 8 give 942. The promo and referral offers' own
     * updated disbursed amounts play no part here.
     */
    public float getAmountDisbursement() {
         float disbursementAmount = amountPrincipal;

         if (null != processingFee) {
             disbursementAmount -= processingFee.getAmount();
         }

         if (null != processingFeeTax) {
             disbursementAmount -= processingFeeTax.getAmount();
         }

         return disbursementAmount;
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

    public BranchProSalaryLoan getBranchPro() {
        return branchPro;
    }

    public ButtonAction getButtonAction() {
        return action;
    }

    public String getCountryCode() {
        return countryCode;
    }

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

    public String getFooterText() {
        return footerText;
    }

    public String getId() {
        return id;
    }

    public String getLadderId() {
        return ladderId;
    }

    public float getLateFee() {
        return lateFee;
    }

    public int getLoanApplicationRank() {
        return loanApplicationRank;
    }

    public LoanOfferFooter getLoanOfferFooter() {
        return footer;
    }

    /**
     * A missing type reads as ELIGIBLE, so this never returns null, even though the field itself,
     * or setLoanOfferType(null), can leave it null.
     */
    public LoanOfferType getLoanOfferType() {
        return loanOfferType == null ? LoanOfferType.ELIGIBLE : loanOfferType;
    }

    public int getLoanRank() {
        return loanRank;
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

    public PromoCodeOffer getPromoCodeOffer() {
        return promoCodeOffer;
    }

    public ReferralBonusOffer getReferralBonusOffer() {
        return referralBonusOffer;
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
     * Case-insensitive check against the currency codes kes and tzs. A null currency returns
     * false, since equalsIgnoreCase returns false for null.
     */
    public boolean isDisbursedViaMobileMoney() {
        return "kes".equalsIgnoreCase(getCurrency())
                || "tzs".equalsIgnoreCase(getCurrency());
    }

    public void setFooter(LoanOfferFooter footer) {
        this.footer = footer;
    }

    public void setLoanOfferType(LoanOfferType loanOfferType) {
        this.loanOfferType = loanOfferType;
    }

    /**
     * Promo-code terms with their own processing fee, fee tax and updated disbursed amount, kept
     * apart from the offer's main fees.
     */
    public static class PromoCodeOffer {
        private String discountAmount;
        private String offerDescription;
        private Fee processingFee;
        private Fee processingFeeTax;
        private String promoCode;
        private String promoOfferNudge;
        private float updatedDisbursedAmount;

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getOfferDescription() {
            return offerDescription;
        }

        public Fee getProcessingFee() {
            return processingFee;
        }

        public Fee getProcessingFeeTax() {
            return processingFeeTax;
        }

        public String getPromoCode() {
            return promoCode;
        }

        public String getPromoOfferNudge() {
            return promoOfferNudge;
        }

        /**
         * Boxes a primitive float, so the result is never null.
         */
        public Float getUpdatedDisbursedAmount() {
            return updatedDisbursedAmount;
        }

    }

    /**
     * Referral-bonus terms: banner text, the bonus applied and still remaining, and their own fees
     * and updated disbursed amount.
     */
    public static class ReferralBonusOffer {

        private List<String> bannerDescriptionList;
        private String bannerHeader;
        private String loanDetailsBonusAppliedText;
        private Fee processingFee;
        private Fee processingFeeTax;
        private float updatedDisbursedAmount;
        private float appliedBonusAmount;
        private float remainingBonusAmount;

        public float getAppliedBonusAmount() {
            return appliedBonusAmount;
        }

        public List<String> getBannerDescriptionList() {
            return bannerDescriptionList;
        }

        public String getBannerHeader() {
            return bannerHeader;
        }

        public String getLoanDetailsBonusAppliedText() {
            return loanDetailsBonusAppliedText;
        }

        public Fee getProcessingFee() {
            return processingFee;
        }

        public Fee getProcessingFeeTax() {
            return processingFeeTax;
        }

        public float getRemainingBonusAmount() {
            return remainingBonusAmount;
        }

        public float getUpdatedDisbursedAmount() {
            return updatedDisbursedAmount;
        }

    }

    /// Indicates which kind of loan offer this is
    public enum LoanOfferType {
        ELIGIBLE("eligible"), BRANCH_PRO_SALARY_LOAN("branch_pro_salary_loan"),
        PARTIALLY_SECURED_LOANS("partially_secured_loans");

        /**
         * Lowercase name exposed through getType.
         */
        private String type;

        LoanOfferType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
