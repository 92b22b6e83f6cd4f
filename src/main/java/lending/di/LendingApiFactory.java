/*
 * Creates the Retrofit-backed implementation of the LendingApi interface through one shared
 * instance. Both the Retrofit argument and the created service are checked for null.
 */
package lending.di;

import co.dorrevia.lending.data.remote.LendingApi;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class LendingApiFactory {
   public static final LendingApiFactory instance = new LendingApiFactory();

   private LendingApiFactory() {
   }

   public final LendingApi createLendingApi(Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      // Retrofit builds the implementation from the interface's annotations.
      Object api = retrofit.create(LendingApi.class);
      Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(LendingApi::class.java)");
      return (LendingApi)api;
   }
}
