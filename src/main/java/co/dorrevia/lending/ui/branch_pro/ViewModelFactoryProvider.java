/*
 * A no-argument Kotlin function object that returns the activity's default
 * ViewModelProvider.Factory. ViewModelLazy calls it, so the factory is looked up only when the
 * view model is first requested.
 */
package co.dorrevia.lending.ui.branch_pro;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
  final ComponentActivity activity;

  public ViewModelFactoryProvider(ComponentActivity activity) {
    // Arity 0 matches Function0's invoke().
    super(0);
    this.activity = activity;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
    return activity.getDefaultViewModelProviderFactory();
  }

}
