/*
 * Gson type token used to read the "transactions_label" extra as LocalizedLabels.
 */
package app.lorladex.ui;

import co.dorrevia.core.data.model.LocalizedLabels;

import com.google.gson.reflect.TypeToken;

public final class TransactionsLabelType extends TypeToken<LocalizedLabels> {
}
