package app.di;

import android.content.Context;

import co.dorrevia.core.data.local.BranchRoomDatabase;

/**
 * Static provider that forwards to the module and passes the result through rs.d_2.d.
 */
public final class RoomDatabaseFactory implements rt.a_2 {
  public static BranchRoomDatabase provideRoomDatabase(PersistenceModule instance,
      Context applicationContext) {
    return rs.d_2.d(instance.createRoomDatabase(applicationContext));
  }
}
