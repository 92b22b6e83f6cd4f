/*
 * Filters, searches and flattens lists of account field inputs for the ItemLookup contract. Each
 * method walks the list in order and keeps no state between calls. filterItems keeps visible
 * inputs, findItem returns the first input whose field matches both a parent name and a field
 * value, and mapItems builds a field-name-to-value map.
 */
package co.dorrevia.core.util;

import android.view.View;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.ui.AccountFieldInput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewFieldResolver implements ItemLookup {

    @Override
    public List<AccountFieldInput> filterItems(List<AccountFieldInput> items) {
        List<AccountFieldInput> visible = new ArrayList<>();
        for (AccountFieldInput item : items) {
            View view = item.getTextView();
            // An input with no text view counts as visible and is kept; both GONE and INVISIBLE
            // views are dropped.
            if (view == null || view.getVisibility() == View.VISIBLE) {
                visible.add(item);
            }
        }
        return visible;
    }

    @Override
    public AccountFieldInput findItem(List<AccountFieldInput> items, String rawService, String key) {
        for (AccountFieldInput item : items) {
            AccountField field = item.getAccountField();
            // A null service or key never matches, so the loop ends by returning null instead of
            // throwing.
            if (field != null && rawService != null && rawService.equals(field.getParentFieldName())
                    && key != null && key.equals(field.getFieldValue())) {
                return item;
            }
        }
        return null;
    }

    @Override
    public HashMap<String, Object> mapItems(List<AccountFieldInput> items) {
        HashMap<String, Object> values = new HashMap<>();
        for (AccountFieldInput item : items) {
            AccountField field = item.getAccountField();
            if (field != null) {
                // Inputs that share a field name overwrite each other, so the last one in the list
                // wins; inputs without an account field are skipped.
                values.put(field.getFieldName(), item.getValue());
            }
        }
        return values;
    }
}
