package alritra;

import androidx.lifecycle.y0_2;
import androidx.lifecycle.z0_2;

import cu.a_2;

import du.s_2;
import du.t;

/**
 * Asks the owner producer on each call. The produced owner must be a z0_2, or the cast throws.
 */
public final class ViewModelStoreProvider extends t<y0_2> implements a_2<y0_2> {
    final a_2 ownerProducer;

    public ViewModelStoreProvider(a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }


    @Override
    public final y0_2 invoke() {
        y0_2 viewModelStore = ((z0_2) this.ownerProducer.invoke()).getViewModelStore();
        s_2.e(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
