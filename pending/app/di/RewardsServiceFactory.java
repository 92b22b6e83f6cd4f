package app.di;

import app.account.AccountStore;
import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.util.KeyValueStore;

/**
 * Static provider for KeyValueStore. It forwards to the module and passes the result through
 * rs.d_2.d.
 */
public final class RewardsServiceFactory implements rt.a_2 {
  public static KeyValueStore provideRewardsService(ServiceModule instance, BranchApi branchApi,
      AccountStore accountStore) {
    return rs.d_2.d(instance.createRewardsService(branchApi, accountStore));
  }
}
