package app.config.api;

import co.dorrevia.analytics.network.model.PlatformPreferenceResponse;

import retrofit2.Response;

import tw.f_2;

import vt.d_2;

/**
 * The path is relative, so it resolves against the Retrofit base URL.
 */
public interface PlatformConfigService {
    @f_2("v2/config/events")
    Object fetchEventConfig(d_2<? super Response<PlatformPreferenceResponse>> continuation);
}
