/*
 * Captures the generic type ArrayList<SubMenu> so Gson can deserialize the sub menu JSON list.
 */
package app.wallets.home;

import co.dorrevia.wallets.data.model.SubMenu;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class SubMenuListTypeToken extends TypeToken<ArrayList<SubMenu>> {
    SubMenuListTypeToken() {}
}
