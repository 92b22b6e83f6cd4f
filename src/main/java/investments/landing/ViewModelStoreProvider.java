/*
 * Lazily yields a view model store: each call runs the owner producer, treats its result as a
 * ViewModelStoreOwner and returns that owner's store.
 */
package investments.landing;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

	final Function0 ownerProducer;

	public ViewModelStoreProvider(Function0 producer) {
		super(0);
		ownerProducer = producer;
	}

	@Override
	public final ViewModelStore invoke() {
		// A producer result that is not a store owner fails the cast; a null store fails the check
		// below.
		ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
		Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
		return viewModelStore;
	}
}
