/*
 * Declares three operations over AccountFieldInput lists: filter them, find one by raw service and
 * key, or map them by string key.
 */
package co.dorrevia.core.util;

import co.dorrevia.core.ui.AccountFieldInput;

import java.util.HashMap;
import java.util.List;

public interface ItemLookup
{
    List<AccountFieldInput> filterItems(List<AccountFieldInput> items);
    AccountFieldInput findItem(List<AccountFieldInput> items, String rawService, String key);
    HashMap<String, Object> mapItems(List<AccountFieldInput> items);
}
