/*
 * Gson type token for the ButtonAction that onStatus runs after the disable sheet.
 */
package app.lorladex.ui;

import co.dorrevia.core.data.model.ButtonAction;

import com.google.gson.reflect.TypeToken;

public final class DisableButtonActionTypeToken extends TypeToken<ButtonAction> {
}
