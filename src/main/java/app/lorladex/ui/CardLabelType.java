/*
 * Gson type token used to read the "card_label" extra as a String.
 */
package app.lorladex.ui;

import com.google.gson.reflect.TypeToken;

public final class CardLabelType extends TypeToken<String> {
}
