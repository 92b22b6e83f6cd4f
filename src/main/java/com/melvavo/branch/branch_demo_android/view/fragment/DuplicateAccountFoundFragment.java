/*
 * Screen that shows the user's account details and offers two ways forward when a duplicate
 * account exists. The access button opens the access-account flow with the preexisting details.
 * The no-other-account button opens the duplicate-account error screen directly. When an activity
 * result arrives with the matching request and result codes, onActivityResult sets a flag. The
 * next onResume consumes that flag by opening the same error screen after a 500 ms delay.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.ui.BannerView;

import com.melvavo.branch.branch_demo_android.view.DuplicateAccountFoundView;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

public class DuplicateAccountFoundFragment extends Hilt_DuplicateAccountFoundFragment {

    @BindView(com.melvavo.branch.branch_demo_android.R.id.duplicate_account_found_banner_view)
    BannerView bannerView;
    @BindView(com.melvavo.branch.branch_demo_android.R.id.duplicate_account_found_view)
    DuplicateAccountFoundView duplicateAccountFoundView;

    /**
     * Set only by a matching activity result and cleared on every resume, so it triggers at most
     * one delayed navigation.
     */
    private boolean accountLinked;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        duplicateAccountFoundView.getViewHolder().getAccessButton().setOnClickListener(v -> {
            getTracker().track(EventAction.CLICKED, getScreenName(), "access_your_account_button");
            navigator.navigateToAccessAccount(this, getViewModel().getPreexistingUserAccountDetails());
        });

        duplicateAccountFoundView.getViewHolder().getNoOtherAccountButton().setOnClickListener(v -> {
            getTracker().track(EventAction.CLICKED, getScreenName(), "no_other_account_button");
            ((MainActivity) getActivity()).openFragment(
                    DuplicateAccountFoundErrorFragment.class);
        });

        duplicateAccountFoundView.setUserAccountDetails(getViewModel().getUserAccountDetails());
    }

    //region lifecycle
    @Override
    public void onResume() {
        super.onResume();

        if (accountLinked && getActivity() != null) {
            // navigate to the error screen after a short delay
            duplicateAccountFoundView.postDelayed(() -> {
                // The activity is checked again because the fragment may detach during the 500 ms
                // delay.
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).openFragment(
                            DuplicateAccountFoundErrorFragment.class);
                }
            }, 500);
        }

        // Reset after the check so the navigation is not repeated on later resumes.
        accountLinked = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must match; any other result leaves the flag unchanged.
        if (requestCode == 101
                && resultCode == 467) {
            accountLinked = true;
        }
    }
    //endregion

    //region BaseMainActivityFragment methods
    @Override
    public boolean shouldShowOptionsMenu() {
        return false;
    }

    @Override
    public int getTitleResId() {
        return com.melvavo.branch.branch_demo_android.R.string.duplicate_account_found_title;
    }

    @Override
    protected int getLayoutResId() {
        return com.melvavo.branch.branch_demo_android.R.layout.fragment_duplicate_account_found;
    }

    @Override
    public String getScreenName() {
        return "duplicate_account_found";
    }
    //endregion
}
