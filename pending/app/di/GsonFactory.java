package app.di;

import com.google.gson.Gson;

/**
 * Static provider that forwards to the module and passes the result through rs.d_2.d.
 */
public final class GsonFactory implements rt.a_2 {
  public static Gson provideGson(NetworkModule instance) {
    return rs.d_2.d(instance.provideGson());
  }
}
