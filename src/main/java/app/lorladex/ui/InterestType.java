/*
 * Gson type token used to read the "interest" extra as a String.
 */
package app.lorladex.ui;

import com.google.gson.reflect.TypeToken;

public final class InterestType extends TypeToken<String> {
}
