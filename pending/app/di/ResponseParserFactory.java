package app.di;

import com.google.gson.Gson;

/**
 * Static provider that forwards to the module and passes the result through rs.d_2.d.
 */
public final class ResponseParserFactory implements rt.a_2 {
  public static co.dorrevia.core.util.LogDigester provideResponseParser(NetworkModule instance,
      Gson gson) {
    return rs.d_2.d(instance.provideResponseParser(gson));
  }
}
