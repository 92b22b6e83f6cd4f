package com.melvavo.branch.branch_demo_android.view.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cu.a_2;

import du.s_2;
import du.t;

/**
 * Supplies the activity's default factory; with the store above, the view model is created and
 * kept at activity scope.
 */
public final class WelcomeIntroFragment$special$$inlined$activityViewModels$default$2 extends t<ViewModelProvider.Factory> implements a_2<ViewModelProvider.Factory> {
    final Fragment $this_activityViewModels;

    public WelcomeIntroFragment$special$$inlined$activityViewModels$default$2(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
        s_2.g(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
