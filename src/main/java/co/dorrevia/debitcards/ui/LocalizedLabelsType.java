/*
 * TypeToken subclass fixing LocalizedLabels as the type Gson parses in findLocalizedLabel.
 */
package co.dorrevia.debitcards.ui;

import co.dorrevia.core.data.model.LocalizedLabels;

import com.google.gson.reflect.TypeToken;

public final class LocalizedLabelsType extends TypeToken<LocalizedLabels> {
}
