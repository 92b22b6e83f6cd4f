/*
 * Gson type token for String, used to parse the screen's instruction message.
 */
package app.lorladex.ui;

import com.google.gson.reflect.TypeToken;

public final class InstructionTypeToken extends TypeToken<String> {
}
