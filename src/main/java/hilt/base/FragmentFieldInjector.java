/*
 * Writes the Gson and account store dependencies straight into a MaxDebitCardsExceededFragment's
 * fields.
 */
package hilt.base;

import app.account.AccountStore;

import com.google.gson.Gson;

public final class FragmentFieldInjector {
    public static void injectGson(MaxDebitCardsExceededFragment target, Gson gson) {
        target.gson = gson;
    }

    public static void injectSharedPreferences(MaxDebitCardsExceededFragment target, AccountStore sharedPreferences) {
        target.sharedPreferences = sharedPreferences;
    }
}
