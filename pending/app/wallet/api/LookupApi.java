/*
 * Retrofit GET calls that take the full request URL for each call and parse the body into typed
 * responses.
 */
package app.wallet.api;

import details.DetailsResponse;

import feature.config.FeatureConfigResponse;

import retrofit2.http.Url;

public interface LookupApi {
    @retrofit2.http.GET
    retrofit2.Call<FeatureConfigResponse> getLookup(@Url String endPoint);

    @retrofit2.http.GET
    retrofit2.Call<DetailsResponse> getDetails(@Url String endPoint);
}
