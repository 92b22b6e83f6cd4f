/*
 * Gson type token for String, used to parse the disable sheet's title.
 */
package app.lorladex.ui;

import com.google.gson.reflect.TypeToken;

public final class DisableSheetTitleTypeToken extends TypeToken<String> {
}
