package wallets.landing;

import androidx.fragment.app.Fragment;

import du.t;

/**
 * Supplies the fragment whose view model store backs the landing view model.
 */
public final class FragmentProvider extends t<Fragment> implements cu.a_2<Fragment> {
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
