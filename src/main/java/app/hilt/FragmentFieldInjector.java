/*
 * Static setters that assign an AccountStore and a Gson into fields of
 * WalletMaxDebitCardsExceededFragment, one per method.
 */
package app.hilt;

import com.google.gson.Gson;

import app.account.AccountStore;

public final class FragmentFieldInjector {

    public static void injectValue(WalletMaxDebitCardsExceededFragment fragment, AccountStore accountStore) {
        fragment.sharedPreferences = accountStore;
    }

    public static void injectGson(WalletMaxDebitCardsExceededFragment fragment, Gson gson) {
        fragment.gson = gson;
    }
}
