package app.di;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static provider that forwards to the module and passes the result through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class SharedPreferencesFactory {
  public static SharedPreferences provideSharedPreferences(PersistenceModule instance,
      Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createPreferences(context));
  }
}
