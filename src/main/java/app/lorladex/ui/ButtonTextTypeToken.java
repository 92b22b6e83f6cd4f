/*
 * Gson type token for String, used to parse the disable button's text.
 */
package app.lorladex.ui;

import com.google.gson.reflect.TypeToken;

public final class ButtonTextTypeToken extends TypeToken<String> {
}
