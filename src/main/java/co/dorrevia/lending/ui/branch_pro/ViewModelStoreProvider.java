/*
 * A no-argument Kotlin function object that yields the activity's ViewModelStore. ViewModelLazy
 * uses it to keep the view model in that store, which keeps it across configuration changes.
 */
package co.dorrevia.lending.ui.branch_pro;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  final ComponentActivity activity;

  public ViewModelStoreProvider(ComponentActivity activity) {
    // Arity 0 matches Function0's invoke().
    super(0);
    this.activity = activity;
  }

  @Override
  public final ViewModelStore invoke() {
    return activity.getViewModelStore();
  }

}
