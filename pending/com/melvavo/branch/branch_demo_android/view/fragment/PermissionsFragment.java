/*
 * Asks the user for the app's missing runtime permissions and moves on once none remain. When the
 * view is created, a pending settings prompt is shown and the grant and skip buttons are hooked
 * up. Grant either advances, reopens the settings prompt, or asks MainActivity to request every
 * missing permission; skip jumps to the how-it-works screen. onResume rechecks the missing list,
 * so returning with everything granted clears the prompt flag and shows the next screen.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import javax.inject.Inject;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.event.ScreenName;
import com.melvavo.branch.branch_demo_android.injection.component.FragmentComponent;
import com.melvavo.branch.branch_demo_android.navigation.FinancialAccountNavigator;
import com.melvavo.branch.branch_demo_android.util.PermissionUtils;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.PermissionsView;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import java.util.List;

public class PermissionsFragment extends BaseFragment {
    @BindView(R.id.permissions_banner_view)
    BannerView bannerView;
    @BindView (R.id.permissions_view)
    PermissionsView permissionsView;

    @Inject FinancialAccountNavigator permissionsHelper;

    @Override protected int getLayoutResId() { return R.layout.fragment_permissions; }

    @Override
    public int getTitleResId() { return R.string.permissions_title; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestMissingPermissions();

        permissionsView.getViewHolder().getSkipButton().setOnClickListener(this::onSkipClick);

        permissionsView.getViewHolder().getGrantButton().setOnClickListener(this::onGrantClick);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Nothing left to grant: move on
        List<String> remainingPermissions = PermissionUtils.getMissingPermissions(getActivity());
        // Checked on each resume, so permissions granted outside this screen are picked up without
        // a button press.
        if(remainingPermissions.size() == 0) {
            // The stored prompt flag is cleared before leaving, so isSettingsPromptPending reports
            // false the next time this screen checks it.
            PermissionUtils.clearSettingsPrompt(preferences);
            ((MainActivity)getActivity()).showNextScreen();
        }
    }

    private void onSkipClick(final View view) {
        permissionsHelper.showHowBranchWorks(getActivity());
    }

    private void onGrantClick(final View view) {
        AnalyticsTracker.track(EventAction.CLICKED, ScreenName.PERMISSIONS_REQUIRED, "grant_permission");

        List<String> remainingPermissions = PermissionUtils.getMissingPermissions(getActivity());
        // The order matters: an empty list advances even when a settings prompt is pending, and
        // the prompt takes priority over a fresh request.
        if(remainingPermissions.size() == 0) {
            // Nothing left to grant
            PermissionUtils.clearSettingsPrompt(preferences);
            permissionsHelper.onPermissionsGranted((MainActivity)getActivity());
        }
        else if(PermissionUtils.isSettingsPromptPending(preferences)) {
            // While a settings prompt is pending, the button reopens that prompt instead of
            // requesting permissions again.
            PermissionUtils.showSettingsPrompt(getActivity());
        }
        else {
            // Request all missing permissions
            ((MainActivity)getActivity()).requestAppPermissions(remainingPermissions.toArray(new String[0]));
        }
    }

    /**
     * Shows the settings prompt if one is pending.
     */
    private void requestMissingPermissions() {
        // Called from onViewCreated, so a pending prompt appears as soon as the screen is shown;
        // no permission is requested here.
        if(PermissionUtils.isSettingsPromptPending(preferences)) {
            PermissionUtils.showSettingsPrompt(getActivity());
        }
    }
}
