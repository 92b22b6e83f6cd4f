/*
 * Gson type token used to read the "menu_items" extra as a list.
 */
package app.lorladex.ui;

import co.dorrevia.investments.data.model.MenuItem;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MenuItemListType extends TypeToken<List<? extends MenuItem>> {
}
