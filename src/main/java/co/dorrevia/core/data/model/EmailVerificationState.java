/*
 * Maps email verification states to their wire strings and back. The value-to-constant table is
 * built once in the static initializer and exposed through the static Companion instance.
 */
package co.dorrevia.core.data.model;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ranges.RangesKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum EmailVerificationState {
  NA("not_required"),
  PENDING("pending"),
  VERIFIED("verified");

  private final String value;

  EmailVerificationState(final String val) {
    this.value = val;
  }

  public final String getValue() {
    return value;
  }

  private static final Map<String, EmailVerificationState> map;

  static {
    EmailVerificationState[] values = values();
    // With three constants mapCapacity gives 5, which is raised to the floor of 16.
    LinkedHashMap<String, EmailVerificationState> linkedHashMap = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(values.length), 16));
    for (EmailVerificationState emailVerificationState : values) {
      linkedHashMap.put(emailVerificationState.getValue(), emailVerificationState);
    }
    map = linkedHashMap;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final EmailVerificationState find(String value) {
      // Only a null value falls back to NA; a non-null string not in the map, such as "expired",
      // returns null, so callers must handle a null result.
      return value == null ? EmailVerificationState.NA : getMap().get(value);
    }

    public final Map<String, EmailVerificationState> getMap() {
      return EmailVerificationState.map;
    }
  }

  public static final Companion Companion = new Companion(null);
}
