package app.di;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Static provider that forwards to the module and passes the result through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class RetrofitFactory {
  public static Retrofit provideRetrofit(NetworkModule instance, Gson gson, OkHttpClient clientWithTimeouts) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.buildRetrofit(gson, clientWithTimeouts));
  }
}
