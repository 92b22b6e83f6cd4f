/*
 * Wraps the activity's ViewModelStore as a Kotlin no-argument function for ViewModelLazy. The
 * store is read on each invoke rather than at construction, so nothing is touched until
 * ViewModelLazy asks for it.
 */
package co.dorrevia.core.ui.transaction_history;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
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
