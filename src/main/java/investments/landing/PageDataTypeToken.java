/*
 * Captures the PageData type so Gson can decode one page.
 */
package investments.landing;

import co.dorrevia.investments.data.model.PageData;

import com.google.gson.reflect.TypeToken;

public final class PageDataTypeToken extends TypeToken<PageData> {
    PageDataTypeToken() {
    }
}
