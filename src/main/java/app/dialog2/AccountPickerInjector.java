/*
 * Static setters that write a Gson, an AccountStore and a ViewHelper into an AccountPickerSheet's
 * package-private fields, one field per call, with no null checks.
 */
package app.dialog2;

import co.dorrevia.core.util.ViewHelper;

import app.account.AccountStore;

import com.google.gson.Gson;

public final class AccountPickerInjector {
    public static void setGson(AccountPickerSheet instance, Gson Gson) {
        instance.gson = Gson;
    }

    public static void setSharedPreferences(AccountPickerSheet instance,
            AccountStore AccountStore) {
        instance.sharedPreferences = AccountStore;
    }

    public static void setViewUtility(AccountPickerSheet instance, ViewHelper ViewHelper) {
        instance.viewUtility = ViewHelper;
    }
}
