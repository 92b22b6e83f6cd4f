/*
 * Base for AlbeVel fragments. When tracking starts it opens the add-debit-card screen with a null
 * second argument, and when tracking stops it opens the add-financial-account screen.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import co.dorrevia.core.ui.serialized_view.AlbeVelFragment;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

public abstract class Branch1AlbeVelFragment extends AlbeVelFragment {

    Navigator navigator;

    @Override
    protected void onTrackingStart() {
        navigator.navigateToAddDebitCardActivity(getActivity(), null);
    }

    @Override
    protected void onTrackingStop() {
        navigator.navigateToAddFinancialAccountActivity(getActivity());
    }
}
