/*
 * Gson type token that keeps the generic List type for reading previews.
 */
package app.lorladex.ui;

import co.dorrevia.investments.data.model.Preview;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PreviewListTypeToken extends TypeToken<List<? extends Preview>> {
}
