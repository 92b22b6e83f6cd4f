package app.di;

import android.content.Context;

import co.dorrevia.core.data.local.BranchRoomDatabase;

/**
 * Static provider that forwards to the module and passes the result through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class RoomDatabaseFactory {
  public static BranchRoomDatabase provideRoomDatabase(PersistenceModule instance,
      Context applicationContext) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createRoomDatabase(applicationContext));
  }
}
