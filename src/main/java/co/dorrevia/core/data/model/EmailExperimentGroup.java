/*
 * Maps the string value of an email experiment group to its constant through a lookup table built
 * once at class load. NA is the fallback for null or unknown values, and callers reach the lookup
 * through the static Companion instance.
 */
package co.dorrevia.core.data.model;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ranges.RangesKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum EmailExperimentGroup {
  NA("not_required"),
  LOGIN_SCREEN("login_screen"),
  HOME_SCREEN("home_screen");

  private final String value;

  EmailExperimentGroup(final String val) {
    this.value = val;
  }

  public final String getValue() {
    return value;
  }

  private static final Map<String, EmailExperimentGroup> map;

  static {
    EmailExperimentGroup[] values = values();
    // Capacity example: three constants give mapCapacity(3) = 3 / 0.75 + 1 = 5, which
    // coerceAtLeast raises to 16.
    LinkedHashMap<String, EmailExperimentGroup> linkedHashMap = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(values.length), 16));
    for (EmailExperimentGroup emailExperimentStatus : values) {
      // Keys are the wire values such as "login_screen", not the constant names; a duplicate value
      // would overwrite the earlier entry.
      linkedHashMap.put(emailExperimentStatus.getValue(), emailExperimentStatus);
    }
    map = linkedHashMap;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final EmailExperimentGroup find(String value) {
      EmailExperimentGroup group;
      // A null value and a string absent from the map both yield NA, so find never returns null;
      // "home_screen" gives HOME_SCREEN and "foo" gives NA.
      return (value == null || (group = getMap().get(value)) == null) ? EmailExperimentGroup.NA : group;
    }

    public final Map<String, EmailExperimentGroup> getMap() {
      return EmailExperimentGroup.map;
    }
  }

  public static final Companion Companion = new Companion(null);
}
