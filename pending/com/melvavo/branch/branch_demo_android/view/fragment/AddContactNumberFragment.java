/*
 * Runs the flow for adding and verifying a contact phone number. The help button opens a
 * non-cancelable message dialog, and dismissing it submits the entered number with the session
 * locale. The presenter reports back through onVerificationResult, where a successful step 1
 * starts code entry and a successful step 2 moves on as an added account. The validation view's
 * listener sends the typed code for verification. The presenter is attached in onCreate and is
 * started, stopped and destroyed with the fragment's lifecycle.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.navigation.AccountActions;
import com.melvavo.branch.branch_demo_android.helpers.AppInfo;
import com.melvavo.branch.branch_demo_android.helpers.CountryConfigRepository;
import com.melvavo.branch.branch_demo_android.lifecycle.AddContactNumberPresenter;
import com.melvavo.branch.branch_demo_android.session.EventDatabase;
import com.melvavo.branch.branch_demo_android.view.AddContactNumberView;
import co.dorrevia.core.ui.common.BackPressHandler;
import com.melvavo.branch.branch_demo_android.view.activity.AddFinancialAccountActivity;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

public class AddContactNumberFragment extends BaseFragment implements DialogCallback, BackPressHandler {

    /**
     * Receives the phone number login token broadcast.
     */
    private BroadcastReceiver phoneNumberLoginTokenReceiver = new PhoneNumberLoginTokenReceiver(this);

    AddContactNumberView addContactNumberView;
    private StyledMessageDialogFragment dialog;

    AccountActions navigator;
    AppInfo userSession;
    AddContactNumberPresenter presenter;
    EventDatabase loginManager;
    CountryConfigRepository countryProvider;

    /**
     * Dismisses only a dialog that has been added; a dialog that was created but not added stays
     * referenced.
     */
    final void dismissDialog() {
        if (dialog != null && dialog.isAdded()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private void showCallingCode() {
        String callingCode = countryProvider.getCountryConfig().getCallingCode();
        addContactNumberView.setCallingCode(callingCode);
    }

    private void proceedAfterVerification() {
        // Navigation happens only while resumed; otherwise the proceedOnResume flag is set instead
        // of navigating.
        if (isResumed()) {
            FragmentActivity activity = getActivity();
            // Any host other than AddFinancialAccountActivity must be a MainActivity for this cast
            // to succeed.
            if (activity instanceof AddFinancialAccountActivity) {
                navigator.onAccountAdded((AddFinancialAccountActivity) activity);
            } else {
                navigator.onAccountAdded((MainActivity) activity);
            }
        } else {
            proceedOnResume = true;
        }
    }

    private void setActionBarTitle() {
        // The title is set only when the host is AddFinancialAccountActivity; other hosts are left
        // unchanged.
        if (getActivity() instanceof AddFinancialAccountActivity) {
            ((AddFinancialAccountActivity) getActivity()).getActionBarController().setTitle(R.string.add_contact_number_standalone_title);
        }
    }

    private void showErrorDialog() {
        dialog = new StyledMessageDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString("com.melvavo.branch.branch_demo_android.view.fragment.BaseDialogFragment.extras.title",
                getString(R.string.add_contact_number_dialog_title));
        bundle.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.message",
                 getString(R.string.add_contact_number_dialog_message));
        bundle.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.buttonText",
                getString(R.string.add_contact_number_dialog_button));
        dialog.setArguments(bundle);

        // Non-cancelable, so back presses and outside taps do not close it.
        dialog.setCancelable(false);

        dialog.show(getFragmentManager(), StyledMessageDialogFragment.class.getName());
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
        registerReceiver(phoneNumberLoginTokenReceiver);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attach(this);

        IntentFilter intentFilter = new IntentFilter("com.melvavo.branch.branch_demo_android.Intents.intent.phoneNumberLoginTokenReceived");
        registerReceiver(phoneNumberLoginTokenReceiver, intentFilter);

        setActionBarTitle();
    }

    @Override
    public boolean onBackPressed() {
        // Consumes the press only while validation is showing: it calls showValidationCode and
        // returns true. Otherwise false lets the host handle back.
        if (addContactNumberView != null && addContactNumberView.isValidationShowing()) {
            addContactNumberView.showValidationCode();
            return true;
        }

        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call comes first so addContactNumberView is available to the code below.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        showCallingCode();

        addContactNumberView.getViewHolder().getHelpButton().setOnClickListener(clickedView -> showErrorDialog());
        addContactNumberView.getViewHolder().getValidationView().setListener(() -> {
            // Progress is shown before verify and hidden again in onVerificationResult.
            showProgress();
            presenter.verify(addContactNumberView.getViewHolder().getValidationView().getValidationCode());
        });
        return view;
    }

    @Override
    public void onVerificationResult(int step, boolean success, String message) {
        super.onVerificationResult(step, success, message);
        hideProgress();

        // A successful step 1 begins code entry for the session's contact info, and a successful
        // step 2 proceeds. Any failure resets the code input and shows the message. A success with
        // any other step number only hides progress.
        if (success) {
            if (step == 1) {
                addContactNumberView.startValidation(accountContext.getSession().getContactInfo());
            } else if (step == 2) {
                proceedAfterVerification();
            }
        } else {
            addContactNumberView.getViewHolder().getValidationView().reset();
            showError(message);
        }
    }

    @Override
    public void onDialogDismissed(String number, boolean resendVerificationSMSOnFalse) {
        // Both parameters go unused: the number is read from the view and sent with the session
        // locale.
        showProgress();
        if (addContactNumberView != null) {
            presenter.submitNumber(addContactNumberView.getNumber(), userSession.getLocale());
        }
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public int getTitleResId() {
        return R.string.add_contact_number_title;
    }

    @Override
    public String getScreenName() {
        return "add_contact_number";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_add_contact_number;
    }
}
