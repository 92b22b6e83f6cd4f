/*
 * Zero-argument function returning the activity's ViewModelStore, which ViewModelLazy reads when
 * the view model is first requested. The view model is therefore kept in that store and reused
 * from it.
 */
package co.dorrevia.core.ui.transaction_statement;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's view model store to the lazy view model.
public final class RequestStatementViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;

    public RequestStatementViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
