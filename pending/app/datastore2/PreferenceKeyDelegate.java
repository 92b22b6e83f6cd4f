/*
 * Binds one DataStore preferences key and its default value to a Kotlin delegated property on a
 * PreferenceStore. Reads hand the key and default to the store's getPreference, and writes hand
 * the key and new value to setPreference.
 */
package app.datastore2;

import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class PreferenceKeyDelegate<T> implements ReadWriteProperty<PreferenceStore, T> {
    private final Preferences.Key<T> key;
    private final T defaultValue;

    /**
     * Both arguments are null-checked here, so a bad delegate fails at construction rather than on
     * its first read.
     */
    public PreferenceKeyDelegate(Preferences.Key<T> key, T defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public T getValue(PreferenceStore preferenceStore, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(preferenceStore, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return preferenceStore.getPreference(key, defaultValue);
    }

    @Override
    public void setValue(PreferenceStore preferenceStore, KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(preferenceStore, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Null is rejected before the store is reached, so this delegate cannot pass a null value
        // to setPreference.
        Intrinsics.checkNotNullParameter(value, "value");
        preferenceStore.setPreference(key, value);
    }
}
