/*
 * Captures the generic list-of-PageData type so Gson can decode page lists.
 */
package investments.landing;

import co.dorrevia.investments.data.model.PageData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PageListTypeToken extends TypeToken<List<? extends PageData>> {
}
