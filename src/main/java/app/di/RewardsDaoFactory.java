package app.di;

import co.dorrevia.core.data.local.BranchRoomDatabase;
import co.dorrevia.core.data.model.RewardsDao;

/**
 * Static provider that forwards to the module and passes the result through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class RewardsDaoFactory {
  public static RewardsDao provideRewardsDao(PersistenceModule instance, BranchRoomDatabase db) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRewardsDao(db));
  }
}
