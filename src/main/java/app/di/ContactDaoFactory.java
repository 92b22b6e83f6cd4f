package app.di;

import co.dorrevia.core.data.local.BranchRoomDatabase;
import co.dorrevia.core.data.model.BranchContactDao;

/**
 * Static provider that forwards to the module and passes the result through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class ContactDaoFactory {
  public static BranchContactDao provideContactDao(PersistenceModule instance,
      BranchRoomDatabase db) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideContactDao(db));
  }
}
