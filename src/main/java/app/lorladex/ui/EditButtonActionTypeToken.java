/*
 * Gson type token for the ButtonAction run by the edit button.
 */
package app.lorladex.ui;

import co.dorrevia.core.data.model.ButtonAction;

import com.google.gson.reflect.TypeToken;

public final class EditButtonActionTypeToken extends TypeToken<ButtonAction> {
}
