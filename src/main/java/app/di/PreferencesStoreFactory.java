package app.di;

import android.content.SharedPreferences;

import app.account.AccountStore;

import com.google.gson.Gson;

/**
 * Static provider for AccountStore. It forwards its three arguments to createAccountStore and
 * passes the result through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class PreferencesStoreFactory {
  public static AccountStore provideAccountStore(PersistenceModule instance,
      com.f2prateek.rx.preferences.RxSharedPreferences preferenceStore, SharedPreferences preferences, Gson gson) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createAccountStore(preferenceStore, preferences, gson));
  }
}
