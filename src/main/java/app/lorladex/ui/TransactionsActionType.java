/*
 * Gson type token used to read the "transactions_action" extra as a ButtonAction.
 */
package app.lorladex.ui;

import co.dorrevia.core.data.model.ButtonAction;

import com.google.gson.reflect.TypeToken;

public final class TransactionsActionType extends TypeToken<ButtonAction> {
}
