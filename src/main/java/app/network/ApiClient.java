/*
 * Holds one shared Retrofit setup and hands out platform config service instances from it. Static
 * fields initialize in order: first the logging interceptor, then the HTTP client that uses it,
 * then the static block. The static block sets the interceptor's level and builds Retrofit on that
 * client.
 */
package app.network;

import androidx.annotation.NonNull;

import app.config.api.PlatformConfigService;
import app.json.GsonProvider;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client class for making api requests
 */
public final class ApiClient {

    public static final ApiClient INSTANCE = new ApiClient();

    private ApiClient() {
    }

    @NonNull
    private static final HttpLoggingInterceptor loggingInterceptor =
            new HttpLoggingInterceptor();

    /**
     * Connect, read and write each time out after 20 seconds.
     */
    @NonNull
    private static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .build();

    @NonNull
    private static final Retrofit retrofit;

    static {
        // Set after the client is built, yet it still takes effect because the client holds this
        // same interceptor object. Level NONE logs nothing.
        loggingInterceptor.setLevel(
                HttpLoggingInterceptor.Level.NONE
        );
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("branch.api.url", "https://service.example/") + "api/")
                .addConverterFactory(GsonConverterFactory.create(GsonProvider.createGson()))
                .client(httpClient)
                .build();
    }

    public PlatformConfigService getService() {
        // Each call builds a new service proxy from the shared Retrofit instance.
        return retrofit.create(PlatformConfigService.class);
    }
}
