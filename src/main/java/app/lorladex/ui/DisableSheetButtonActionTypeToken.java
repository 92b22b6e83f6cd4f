/*
 * Gson type token for the ButtonAction whose label the disable sheet shows.
 */
package app.lorladex.ui;

import co.dorrevia.core.data.model.ButtonAction;

import com.google.gson.reflect.TypeToken;

public final class DisableSheetButtonActionTypeToken extends TypeToken<ButtonAction> {
}
