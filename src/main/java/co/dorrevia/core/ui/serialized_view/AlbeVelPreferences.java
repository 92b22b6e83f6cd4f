/*
 * Stores and retrieves one screen's form field values in an AccountStore under a storage key.
 * AlbeVelFragment loads them in getViewData and saves them in onDestroyView. A null key makes both
 * calls do nothing, and loading then returns null.
 */
package co.dorrevia.core.ui.serialized_view;

import app.account.AccountStore;

import java.util.Map;

/**
 * Delegate responsible for persisting and restoring saved field values for a serialized view.
 */
public final class AlbeVelPreferences {
    private final String storageKey;
    private final AccountStore preferences;

    public AlbeVelPreferences(
        String storageKey,
        AccountStore sharedPreferences
    ) {
        this.storageKey = storageKey;
        this.preferences = sharedPreferences;
    }

    public final Map<String, String> loadFieldValues() {
        if (storageKey == null) return null;

        return preferences.removeScreenAccountFieldValues(storageKey);
    }

    public final void saveFieldValues(Map<String, String> fieldValues) {
        if (storageKey == null) return;

        preferences.saveScreenAccountFieldValue(storageKey, fieldValues);
    }
}
