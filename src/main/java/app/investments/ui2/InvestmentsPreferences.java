/*
 * Read-only view over AccountStore that exposes the cached investment timestamp and the cached
 * account details; both getters read straight through.
 */
package app.investments.ui2;

import app.account.AccountStore;

import co.dorrevia.core.data.model.InvestmentAccountDetails;

public final class InvestmentsPreferences{
    private final AccountStore sharedPreferences;

    public InvestmentsPreferences(AccountStore sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public final long getCachedTimestamp() {
        return this.sharedPreferences.getInvestmentTimestamp();
    }

    public final InvestmentAccountDetails getCachedDetails() {
        return this.sharedPreferences.getInvestmentAccountDetails();
    }}
