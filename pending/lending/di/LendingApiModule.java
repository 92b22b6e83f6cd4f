package lending.di;

import co.dorrevia.lending.data.remote.LendingApi;

import retrofit2.Retrofit;

import rs.Preconditions;

import rt.Factory;

public final class LendingApiModule implements Factory {
   /**
    * Delegates to the shared factory; each call creates a new LendingApi.
    */
   public static LendingApi provideLendingApi(Retrofit retrofit) {
      return Preconditions.checkNotNullFromProvides(LendingApiFactory.instance.createLendingApi(retrofit));
   }
}
