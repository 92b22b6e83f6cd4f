package co.dorrevia.emailverification.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import du.s_2;
import du.t;

/**
 * Supplies the activity's own ViewModelStore, so the ViewModel lives as long as that store does.
 */
public final class ViewModelStoreProvider extends t<ViewModelStore> implements cu.a_2<ViewModelStore> {
    final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        s_2.g(store, "viewModelStore");
        return store;
    }
}
