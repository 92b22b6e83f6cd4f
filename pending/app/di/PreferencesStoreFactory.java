package app.di;

import android.content.SharedPreferences;

import app.account.AccountStore;

import com.google.gson.Gson;

/**
 * Static provider for AccountStore. It forwards its three arguments to createAccountStore and
 * passes the result through rs.d_2.d.
 */
public final class PreferencesStoreFactory implements rt.a_2 {
  public static AccountStore provideAccountStore(PersistenceModule instance,
      ci.g_2 preferenceStore, SharedPreferences preferences, Gson gson) {
    return rs.d_2.d(instance.createAccountStore(preferenceStore, preferences, gson));
  }
}
