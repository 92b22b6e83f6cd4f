/*
 * Gson type token for String, used to parse the disable sheet's warning text.
 */
package app.lorladex.ui;

import com.google.gson.reflect.TypeToken;

public final class DisableSheetWarningTypeToken extends TypeToken<String> {
}
