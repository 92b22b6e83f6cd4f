/*
 * Holds read-only bonus totals: the applied, balance, earned and pending amounts as floats, a
 * currency code and symbol, the list of referral credits, and labels for when no credits exist.
 * The no-argument constructor sets nothing, so until the fields are populated the numbers read 0
 * and the references read null.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import java.util.List;

public class BonusHistory {

    private float applied;
    private float balance;

    private String currency;
    private String currencySymbol;

    private float earned;
    private float pending;

    private List<ReferralCredit> referralCredits;
    private LocalizedLabels noReferralCreditsLabels;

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

    public List<ReferralCredit> getReferralCredits() {
        return referralCredits;
    }
}
