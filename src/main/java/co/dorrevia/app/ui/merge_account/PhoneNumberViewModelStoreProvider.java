/*
 * Returns the hosting activity's ViewModelStore, so ValidatePhoneNumberFragment's
 * MergeAccountViewModel is scoped to the activity and is shared with any fragment that also uses
 * that store.
 */
package co.dorrevia.app.ui.merge_account;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneNumberViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public PhoneNumberViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    final Fragment fragment;

    @Override
    public final ViewModelStore invoke() {
        // Throws if the fragment has no activity, because requireActivity has nothing to return.
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
