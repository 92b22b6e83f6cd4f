package app.di;

import co.dorrevia.core.data.remote.BranchApi;

import retrofit2.Retrofit;

/**
 * Static provider that forwards to the module and passes the result through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class BranchApiFactory {
  public static BranchApi provideBranchApi(ServiceModule instance, Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createBranchApi(retrofit));
  }
}
