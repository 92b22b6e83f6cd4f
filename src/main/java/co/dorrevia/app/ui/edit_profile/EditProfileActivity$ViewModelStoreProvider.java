/*
 * Supplies the activity's ViewModelStore as a no-argument function for EditProfileActivity's lazy
 * view-model holder; the created view model is kept in that store, so it outlives configuration
 * changes of the activity.
 */
package co.dorrevia.app.ui.edit_profile;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditProfileActivity$ViewModelStoreProvider extends Lambda<ViewModelStore>
        implements Function0<ViewModelStore> {

    final ComponentActivity activity;

    public EditProfileActivity$ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
