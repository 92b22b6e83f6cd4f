/*
 * Gson type token that reads a JSON array of strings as a List of String for the generic loan
 * offer range.
 */
package app.lending.landing;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AmountRangeTypeToken extends TypeToken<List<? extends String>> {
}
