package app.di;

import android.content.Context;

import app.account.LocalStore;

import com.google.gson.Gson;

/**
 * Static provider that forwards to the module and passes the result through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class LocalDatabaseFactory {
  public static LocalStore provideLocalDatabase(PersistenceModule instance,
      Context applicationContext, Gson gson) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createLocalDatabase(applicationContext, gson));
  }
}
