package alritra;

import androidx.fragment.app.Fragment;

import cu.a_2;

import du.t;

/**
 * Supplies the fragment itself as the owner whose ViewModelStore backs the view model.
 */
public final class FragmentOwnerProvider extends t<Fragment> implements a_2<Fragment> {
    final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }


    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
