/*
 * Error screen with two actions and no options menu. The edit button tracks the tap, saves null as
 * the preexisting account details and opens the lending fragment in the main activity. The
 * customer care button tracks its tap and opens the customer care screen in a secondary activity.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import co.dorrevia.app.ui.common.SecondaryActivity;
import co.dorrevia.core.data.model.MergeUserAccountDetails;
import co.dorrevia.core.data.remote.event.EventAction;

import com.melvavo.branch.branch_demo_android.view.DuplicateAccountFoundErrorView;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

public class DuplicateAccountFoundErrorFragment extends Hilt_DuplicateAccountFoundErrorFragment {

    @BindView(com.melvavo.branch.branch_demo_android.R.id.duplicate_account_found_error_view)
    DuplicateAccountFoundErrorView errorView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        errorView.getViewHolder().getButton().setOnClickListener(v -> {
            getTracker().track(EventAction.CLICKED, getScreenName(), "edit_account_button");
            // The cast only selects which savePreexistingUserAccountDetails overload receives the
            // null.
            getViewModel().savePreexistingUserAccountDetails((MergeUserAccountDetails) null);
            // The host is cast to MainActivity, so this fragment must be shown inside one.
            navigator.navigateToLendingFragment((MainActivity) getActivity());
        });

        errorView.getViewHolder().getCustomerCareButton().setOnClickListener(v -> {
            getTracker().track(EventAction.CLICKED, getScreenName(), "customer_care_button");
            navigator.navigateToSecondary(requireContext(),
                    SecondaryActivity.FragmentName.CUSTOMER_CARE);
        });
    }

    //region BaseMainActivityFragment methods
    @Override
    public boolean shouldShowOptionsMenu() {
        // Returning false tells the MainActivity host, through the base class, not to show an
        // options menu for this screen.
        return false;
    }

    @Override
    public int getTitleResId() {
        return com.melvavo.branch.branch_demo_android.R.string.duplicate_account_found_error_title;
    }

    @Override
    protected int getLayoutResId() {
        return com.melvavo.branch.branch_demo_android.R.layout.fragment_duplicate_account_found_error;
    }

    @Override
    public String getScreenName() {
        return "duplicate_account_found_error";
    }
    //endregion
}
