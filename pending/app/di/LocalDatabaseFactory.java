package app.di;

import android.content.Context;

import app.account.LocalDatabase;

import com.google.gson.Gson;

/**
 * Static provider that forwards to the module and passes the result through rs.d_2.d.
 */
public final class LocalDatabaseFactory implements rt.a_2 {
  public static LocalDatabase provideLocalDatabase(PersistenceModule instance,
      Context applicationContext, Gson gson) {
    return rs.d_2.d(instance.createLocalDatabase(applicationContext, gson));
  }
}
