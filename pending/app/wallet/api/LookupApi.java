package app.wallet.api;

import details.DetailsResponse;

import feature.config.FeatureConfigResponse;

import tw.y_2;

/**
 * Each call supplies its own endpoint; the two differ only in response type.
 */
public interface LookupApi {
    @tw.f_2
    retrofit2.Call<FeatureConfigResponse> getLookup(@y_2 String endPoint);

    @tw.f_2
    retrofit2.Call<DetailsResponse> getDetails(@y_2 String endPoint);
}
