/*
 * Edit-account screen that fills its form from account details and sends the edited values through
 * a FormSubmitter. The submitter is registered in onCreate and unregistered in onDestroy, so
 * submit only works between those calls. A button action carrying the account-details link tracks
 * the tap, shows loading and submits the auth token, device token, app version and mapped form
 * fields. When onDialogResult arrives with request code 1, it hides loading and then either
 * refreshes the analytics identity and shows a toast, or shows the error text.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.os.Bundle;
import android.widget.Toast;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.JsonTranslatableModel;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.ui.presenter.FormSubmitter;

import app.common.core.util.FieldMapper;
import app.common.core.util.OfferRenderer;

import app.analytics.user.UserIdentifier;

import java.util.HashMap;
import java.util.List;

public class EditAccountDetailsFragment extends Hilt_EditAccountDetailsFragment {

    FormSubmitter submitter;
    OfferRenderer appVersionProvider;

    FieldMapper fieldMapper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        submitter.register(this);
    }

    @Override
    protected JsonTranslatableModel getModel() {
        UserAccountDetails pendingDetails = getViewModel().getPendingAccountDetails();
        // Pending, unsaved details take priority; the stored account details are used only when
        // nothing is pending.
        return pendingDetails == null ? getViewModel().getUserAccountDetails() : pendingDetails;
    }

    @Override
    protected AlbeVelData getDefaultAlbeVelData() {
        List<AlbeVelData> list = getAlbeVelDataList("edit_account");
        // Only the first entry is used, so a returned list needs at least one item; a null list
        // gives null.
        return list == null ? null : list.get(0);
    }

    private void showOnResumeDialog() {
        getTracker().track(EventAction.CLICKED, getScreenName(), "continue");
        showLoading();

        HashMap<String, Object> inputMap = new HashMap<>();
        inputMap.put("auth_token", getViewModel().getAuthToken());
        inputMap.put("device_token", getViewModel().getDeviceToken());
        inputMap.put("app_version_number", appVersionProvider.getAppVersion());

        // Mapped form fields are added last, so a field mapped to one of the three keys above
        // replaces that key's value.
        inputMap.putAll(fieldMapper.mapFields(getAlbeVel().getFieldTextViews()));
        submitter.submit(inputMap);
    }

    @Override
    public void onDialogResult(int requestCode, boolean positiveButtonPressed, String text) {
        super.onDialogResult(requestCode, positiveButtonPressed, text);

        if (requestCode == 1) {
            hideLoading();
            if (positiveButtonPressed) {
                UserAccountDetails accountDetails = getViewModel().getUserAccountDetails();
                // The identity comes from the stored account details, not from the pending details
                // that may have filled the form.
                UserIdentifier.identify(
                        accountDetails.getId(),accountDetails.getEmail(), accountDetails.getLegalName());

                Toast.makeText(getContext(),
                        com.melvavo.branch.branch_demo_android.R.string.edit_account_success_toast,
                        Toast.LENGTH_SHORT).show();
            } else {
                showErrorMessage(text);
            }
        }
    }

    @Override
    public void handleButtonAction2(ButtonAction buttonAction) {
        if ("branch://api/v1/users/account_details".equals(buttonAction.getLink())) {
            showOnResumeDialog();
        } else {
            super.handleButtonAction2(buttonAction);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        submitter.unregister();
    }

    @Override
    public String getScreenName() {
        return "edit_personal_info";
    }
}
