package app.di;

import com.google.gson.Gson;

import jv.z_2;

import retrofit2.Retrofit;

/**
 * Static provider that forwards to the module and passes the result through rs.d_2.d.
 */
public final class RetrofitFactory implements rt.a_2 {
  public static Retrofit provideRetrofit(NetworkModule instance, Gson gson, z_2 clientWithTimeouts) {
    return rs.d_2.d(instance.buildRetrofit(gson, clientWithTimeouts));
  }
}
