/*
 * Gives the app one preferences DataStore named "default", built lazily by the
 * preferencesDataStore delegate. The delegate returns the same instance for every Context in the
 * process, and getDataStore is the public route to it.
 */
package app.datastore2;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class DataStoreProviderKt {
    /**
     * The delegate's getValue needs a KProperty, so the single entry at index 0 describes the
     * defaultDs property.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(DataStoreProviderKt.class, "defaultDs", "getDefaultDs(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    /**
     * There is no corruption handler and the migrations list is empty. Work runs on the IO
     * dispatcher under a SupervisorJob, so one failed child job does not cancel the scope.
     */
    private static final ReadOnlyProperty dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("default", null, context -> kotlin.collections.CollectionsKt.emptyList(), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));

    public static final DataStore getDataStore(Context context) {
        return resolveDataStore(context);
    }

    private static final DataStore<Preferences> resolveDataStore(Context context) {
        return (DataStore) dataStoreDelegate.getValue(context, delegatedProperties[0]);
    }
}
