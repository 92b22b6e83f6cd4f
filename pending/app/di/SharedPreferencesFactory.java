package app.di;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static provider that forwards to the module and passes the result through rs.d_2.d.
 */
public final class SharedPreferencesFactory implements rt.a_2 {
  public static SharedPreferences provideSharedPreferences(PersistenceModule instance,
      Context context) {
    return rs.d_2.d(instance.createPreferences(context));
  }
}
