/*
 * Zero-argument function that returns the activity's default view model factory when ViewModelLazy
 * first needs it. For RequestStatementActivity, that is the Hilt-wrapped factory from its base
 * class. Deferring the call keeps the lookup out of the activity constructor.
 */
package co.dorrevia.core.ui.transaction_statement;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's default view model factory to the lazy view model.
public final class RequestStatementDefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ComponentActivity activity;

    public RequestStatementDefaultFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
