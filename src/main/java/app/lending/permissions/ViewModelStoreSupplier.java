/*
 * Yields a ViewModelStore on demand: each invoke calls the owner producer anew and returns that
 * owner's store, so the store is looked up only when the function runs.
 */
package app.lending.permissions;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final Function0<? extends ViewModelStoreOwner> ownerProducer;

    public ViewModelStoreSupplier(Function0<? extends ViewModelStoreOwner> ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public ViewModelStore invoke() {
        ViewModelStore viewmodelStore = ownerProducer.invoke().getViewModelStore();
        // A null store from the owner fails here with an exception instead of reaching the view
        // model lazy.
        Intrinsics.checkExpressionValueIsNotNull(viewmodelStore, "ownerProducer().viewModelStore");
        return viewmodelStore;
    }
}
