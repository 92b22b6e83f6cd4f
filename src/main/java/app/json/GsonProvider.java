/*
 * Builds Gson instances that turn Java field names into lowercase, underscore-separated JSON keys
 * and handle enums through LowercaseEnumTypeAdapterFactory.
 */
package app.json;

import co.dorrevia.analytics.common.gson.LowercaseEnumTypeAdapterFactory;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class GsonProvider {
  private static final GsonBuilder createGsonBuilder() {
    GsonBuilder gsonBuilder = new GsonBuilder().setFieldNamingPolicy(
            FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).registerTypeAdapterFactory(new LowercaseEnumTypeAdapterFactory());
    Intrinsics.checkNotNullExpressionValue(gsonBuilder, "GsonBuilder()\n        .s\u2026EnumTypeAdapterFactory())");
    return gsonBuilder;
  }

  /**
   * Each call makes a new builder and a new Gson, so callers share no instance unless they keep
   * one.
   */
  public static final Gson createGson() {
    Gson gson = createGsonBuilder().create();
    Intrinsics.checkNotNullExpressionValue(gson,
            "getBaseGson().create()");
    return gson;
  }
}
