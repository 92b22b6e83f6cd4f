package app.di;

import app.account.AccountStore;
import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.util.KeyValueStore;

/**
 * Static provider for KeyValueStore. It forwards to the module and passes the result through
 * dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class RewardsServiceFactory {
  public static KeyValueStore provideRewardsService(ServiceModule instance, BranchApi branchApi,
      AccountStore accountStore) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createRewardsService(branchApi, accountStore));
  }
}
