/*
 * Immutable request value carrying what is needed to accept a loan: the loan, a telnoNixId, the
 * financial account, an optional promo code and a referral-bonus flag. Every field is final, set
 * once by the constructor and read back only through the getters.
 */
package co.dorrevia.core.data.remote.request;

public class AcceptLoanParameters {

    private final String loanId;
    private final String telnoNixId;
    private final String financialAccountId;
    private final String promoCode;
    /**
     * A primitive, so it always holds a value: false unless the caller passes true, unlike the
     * String fields, which may be null.
     */
    private final boolean referralBonusOnProcessingFeeApplied;

    public AcceptLoanParameters(final String loanId, final String telnoNixId, final String financialAccountId, final String promoCode, final boolean referralBonusOnProcessingFeeApplied) {
        this.loanId = loanId;
        this.telnoNixId = telnoNixId;
        this.financialAccountId = financialAccountId;
        this.promoCode = promoCode;
        this.referralBonusOnProcessingFeeApplied = referralBonusOnProcessingFeeApplied;
    }

    public String getFinancialAccountId() {
        return financialAccountId;
    }

    public String getLoanId() {
        return loanId;
    }

    public String getTelnoNixId() {
        return telnoNixId;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public boolean isReferralBonusOnProcessingFeeApplied() {
        return referralBonusOnProcessingFeeApplied;
    }
}
