/*
 * Gson type token that reads the "information" extra as a String.
 */
package app.lorladex.ui;

import com.google.gson.reflect.TypeToken;

public final class InformationTypeToken extends TypeToken<String> {
}
