/*
 * Gson type token that reads a JSON array of strings as a List of String for the branch pro loan
 * offer range.
 */
package app.lending.landing;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class BranchProRangeTypeToken extends TypeToken<List<? extends String>> {
}
