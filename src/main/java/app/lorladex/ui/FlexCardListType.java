/*
 * Gson type token used to read the "flex_cards" extra as a list.
 */
package app.lorladex.ui;

import co.dorrevia.investments.data.model.FlexCard;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FlexCardListType extends TypeToken<List<? extends FlexCard>> {
}
