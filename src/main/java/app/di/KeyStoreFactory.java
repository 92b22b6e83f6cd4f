package app.di;

import android.content.SharedPreferences;

/**
 * Static provider that forwards to the module and passes the result through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class KeyStoreFactory {
  public static com.f2prateek.rx.preferences.RxSharedPreferences provideKeyHelper(PersistenceModule instance,
      SharedPreferences preferences) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createKeyHelper(preferences));
  }
}
