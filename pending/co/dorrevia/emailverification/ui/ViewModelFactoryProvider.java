package co.dorrevia.emailverification.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import du.s_2;
import du.t;

/**
 * Supplies the activity's default ViewModel factory when the lazy ViewModel first needs it.
 * Dispatch picks up any subclass override.
 */
public final class ViewModelFactoryProvider extends t<ViewModelProvider.Factory> implements cu.a_2<ViewModelProvider.Factory> {
    final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        s_2.g(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
