/*
 * Gson type token that reads the "button_action" extra as a ButtonAction.
 */
package app.lorladex.ui;

import co.dorrevia.core.data.model.ButtonAction;

import com.google.gson.reflect.TypeToken;

public final class ButtonActionTypeToken extends TypeToken<ButtonAction> {
}
