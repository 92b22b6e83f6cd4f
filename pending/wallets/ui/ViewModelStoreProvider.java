package wallets.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import du.s_2;
import du.t;

/**
 * Looks up the store of whatever the owner producer yields at call time, not at construction.
 */
public final class ViewModelStoreProvider extends t<ViewModelStore> implements cu.a_2<ViewModelStore> {
    final cu.a_2 ownerProducer;

    public ViewModelStoreProvider(cu.a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The producer's result must be a ViewModelStoreOwner or this cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        s_2.e(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
