package wallets.landing;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment whose view model store backs the landing view model.
 */
public final class FragmentProvider extends Lambda<Fragment> implements kotlin.jvm.functions.Function0<Fragment> {
    final Fragment $ownerProducer;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$ownerProducer = fragment;
    }

    /**
     * Returns the same fragment on every call; its view model store backs the landing view model.
     */
    @Override
    public final Fragment invoke() {
        return this.$ownerProducer;
    }
}
