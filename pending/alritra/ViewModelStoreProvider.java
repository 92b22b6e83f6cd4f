package alritra;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import cu.Function0;

import du.Lambda;

/**
 * The producer must return a ViewModelStoreOwner, or the cast throws a ClassCastException.
 */
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  final Function0 ownerProducer;

  public ViewModelStoreProvider(Function0 ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }

  @Override
  public final ViewModelStore invoke() {
    return ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
  }
}
