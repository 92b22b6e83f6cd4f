package app.di;

import co.dorrevia.core.data.local.BranchRoomDatabase;
import co.dorrevia.core.data.model.RewardsDao;

/**
 * Static provider that forwards to the module and passes the result through rs.d_2.d.
 */
public final class RewardsDaoFactory implements rt.a_2 {
  public static RewardsDao provideRewardsDao(PersistenceModule instance, BranchRoomDatabase db) {
    return rs.d_2.d(instance.provideRewardsDao(db));
  }
}
