package wallets.landing;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import du.s_2;
import du.t;

/**
 * Returns the ViewModelStore of the owner supplied by the given producer.
 */
public final class ViewModelStoreProvider extends t<ViewModelStore> implements cu.a_2<ViewModelStore> {
    final cu.a_2 $ownerProducer;

    public ViewModelStoreProvider(cu.a_2 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The producer is called on every invoke, and its result must be a ViewModelStoreOwner or
        // the cast throws ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        s_2.e(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
