package app.di;

import co.dorrevia.core.data.remote.BranchPublicResources;

import retrofit2.Retrofit;

/**
 * Static provider that forwards to the module and passes the result through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class PublicResourcesFactory {
  public static BranchPublicResources providePublicResources(ServiceModule instance,
      Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createPublicResources(retrofit));
  }
}
