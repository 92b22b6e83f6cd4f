/*
 * Supplies LendingApi through a static provider that delegates to the shared factory and applies
 * Dagger's non-null check for provided values.
 */
package lending.di;

import co.dorrevia.lending.data.remote.LendingApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LendingApiModule {
   public static LendingApi provideLendingApi(Retrofit retrofit) {
      return Preconditions.checkNotNullFromProvides(LendingApiFactory.instance.createLendingApi(retrofit));
   }
}
