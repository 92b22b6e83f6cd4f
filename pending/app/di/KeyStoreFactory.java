package app.di;

import android.content.SharedPreferences;

/**
 * Static provider that forwards to the module and passes the result through rs.d_2.d.
 */
public final class KeyStoreFactory implements rt.a_2 {
  public static ci.g_2 provideKeyHelper(PersistenceModule instance,
      SharedPreferences preferences) {
    return rs.d_2.d(instance.createKeyHelper(preferences));
  }
}
