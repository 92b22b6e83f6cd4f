package app.di;

import co.dorrevia.core.data.remote.BranchPublicResources;

import retrofit2.Retrofit;

/**
 * Static provider that forwards to the module and passes the result through rs.d_2.d.
 */
public final class PublicResourcesFactory implements rt.a_2 {
  public static BranchPublicResources providePublicResources(ServiceModule instance,
      Retrofit retrofit) {
    return rs.d_2.d(instance.createPublicResources(retrofit));
  }
}
