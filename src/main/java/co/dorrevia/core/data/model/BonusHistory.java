/*
 * Read-only bonus summary with applied, balance, earned and pending amounts as floats in one
 * currency, plus referral credits and labels for the no-credits case. The no-argument constructor
 * sets nothing, so any field not filled in stays 0 or null.
 */
package co.dorrevia.core.data.model;

import java.util.List;

public class BonusHistory {

    private float applied;
    private float balance;
    private String currency;

    private String currencySymbol;

    private float earned;
    private LocalizedLabels noReferralCreditsLabels;
    private float pending;

    private List<ReferralCredit> referralCredits;

    public BonusHistory() {
    }

    public float getApplied() {
        return applied;
    }

    public float getBalance() {
        return balance;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public float getEarned() {
        return earned;
    }

    public LocalizedLabels getNoReferralCreditsLabels() {
        return noReferralCreditsLabels;
    }

    public float getPending() {
        return pending;
    }

    /**
     * Returns the stored list itself, so it is null when never set and callers share the same
     * instance.
     */
    public List<ReferralCredit> getReferralCredits() {
        return referralCredits;
    }
}
