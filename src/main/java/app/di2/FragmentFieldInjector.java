/*
 * Static setters that store a Gson and an AccountStore directly into a LoanMaxDebitCardsFragment's
 * fields.
 */
package app.di2;

import app.account.AccountStore;

import com.google.gson.Gson;

public final class FragmentFieldInjector {

    public static void injectGson(LoanMaxDebitCardsFragment fragment, Gson value) {
        fragment.gson = value;
    }

    public static void injectAccountStore(LoanMaxDebitCardsFragment fragment, AccountStore value) {
        fragment.accountStore = value;
    }
}
