package app.di;

import com.google.gson.Gson;

/**
 * Static provider that forwards to the module and passes the result through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class ResponseParserFactory {
  public static co.dorrevia.core.util.LogDigester provideResponseParser(NetworkModule instance,
      Gson gson) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideResponseParser(gson));
  }
}
