package app.di;

import android.content.Context;

import jv.z_2;

/**
 * Static provider that forwards to the module and passes the result through rs.d_2.d.
 */
public final class HttpClientFactory implements rt.a_2 {
  public static z_2 provideHttpClient(NetworkModule instance, Context context,
      jv.w_2[] interceptors) {
    return rs.d_2.d(instance.buildHttpClient(context, interceptors));
  }
}
