/*
 * Supplies the fragment it was built with as the view model owner; HomeFragment passes itself, so
 * the view model is scoped to that fragment.
 */
package co.dorrevia.home.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HomeFragment$viewModel$1 extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public HomeFragment$viewModel$1(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
