/*
 * Wraps one fragment as a no-argument Kotlin function that returns that same fragment on each
 * call, so it can serve as a view-model owner producer.
 */
package app.lending.permissions;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies fragment that own the viewModel.
 */
public final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {

    final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return fragment;
    }
}
