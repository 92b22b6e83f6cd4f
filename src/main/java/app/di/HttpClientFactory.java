package app.di;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * Static provider that forwards to the module and passes the result through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class HttpClientFactory {
  public static OkHttpClient provideHttpClient(NetworkModule instance, Context context,
      okhttp3.Interceptor[] interceptors) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.buildHttpClient(context, interceptors));
  }
}
