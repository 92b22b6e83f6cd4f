/*
 * Retrofit interface that fetches platform event configuration with a GET request, in the Kotlin
 * suspend form where the continuation receives the Response.
 */
package app.config.api;

import co.dorrevia.analytics.network.model.PlatformPreferenceResponse;

import retrofit2.Response;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

public interface PlatformConfigService {
    @GET("v2/config/events")
    Object fetchEventConfig(Continuation<? super Response<PlatformPreferenceResponse>> continuation);
}
