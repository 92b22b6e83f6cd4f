/*
 * Gson type token used to parse the value card's serialized contents.
 */
package app.lorladex.ui;

import co.dorrevia.core.data.model.SerializedCardWithValues;

import com.google.gson.reflect.TypeToken;

public final class CardWithValuesTypeToken extends TypeToken<SerializedCardWithValues> {
}
