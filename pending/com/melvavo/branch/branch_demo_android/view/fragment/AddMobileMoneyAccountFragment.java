/*
 * Drives the screen for adding or editing a mobile money account, picking the mode by whether the
 * arguments carry a serialized account. In add mode it checks the SIM state to decide whether an
 * account can be submitted. It then sends the number through the presenter and shows a
 * validation-code entry, whose code is sent in a second request. Both results come back through
 * onRequestFinished, keyed by request code. One messageDialog reference is shared by the help, SIM
 * error and validation-failure dialogs and is cleared when a dialog is dismissed. A local
 * broadcast receiver lives from onCreate to onDestroy.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.model.BaseFinancialAccount;
import co.dorrevia.core.data.model.FinancialAccount;
import com.melvavo.branch.branch_demo_android.api.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.FinancialAccountStatus;
import com.melvavo.branch.branch_demo_android.api.model.SimData;
import com.melvavo.branch.branch_demo_android.api.model.SimOperatorInfo;
import com.melvavo.branch.branch_demo_android.state.SimState;
import com.melvavo.branch.branch_demo_android.util.StyledTextTracker;
import com.melvavo.branch.branch_demo_android.view.AddMobileMoneyAccountView;
import co.dorrevia.core.ui.common.BackPressHandler;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.PickerStyledEditText;
import com.melvavo.branch.branch_demo_android.view.StyledFieldTextViewImpl;

import java.util.ArrayList;

/**
 * Implements DialogCallback so it learns when its message dialog goes away, and BackPressHandler
 * so back can close the code entry before leaving the screen.
 */
public class AddMobileMoneyAccountFragment extends BaseAddFinancialAccountFragment implements DialogCallback, BackPressHandler {
    BannerView bannerView;

    AddMobileMoneyAccountView addMobileMoneyAccountView;

    /**
     * The single message dialog this fragment tracks; null means none is tracked, which
     * showSimErrorDialog relies on to avoid showing a second copy.
     */
    private StyledMessageDialogFragment messageDialog;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Registering here and unregistering in onDestroy keeps the receiver for the whole
        // fragment lifetime, across view recreation.
        IntentFilter filter = new IntentFilter("com.melvavo.branch.branch_demo_android.Intents.intent.phoneNumberLoginTokenReceived");
        registerLocalReceiver(phoneNumberReceiver, filter);
    }

    @Override
    public boolean onBackPressed() {
        // Consumes back only while the validation code entry is visible, so the first press
        // returns to number entry; returning false lets normal back handling run.
        if (addMobileMoneyAccountView != null && addMobileMoneyAccountView.isValidationCodeShown()) {
            addMobileMoneyAccountView.hideValidationCode();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterLocalReceiver(phoneNumberReceiver);
    }

    @Override
    public void onDestroyView() {
        // The tracker is attached in onViewCreated, so each view creation is paired with one
        // detach here.
        addMobileMoneyAccountView.getStyledTextViewTracker().detach();
        super.onDestroyView();
    }

    @Override
    int getSuccessMessageResId() {
        return R.string.add_financial_account_mobile_money_success;
    }

    @Override
    int getEditSuccessMessageResId() {
        // Editing reuses the add success message.
        return R.string.add_financial_account_mobile_money_success;
    }

    @Override
    int getAddStandaloneTitleResId() {
        return R.string.add_financial_account_standalone_title;
    }

    @Override
    int getEditStandaloneTitleResId() {
        return R.string.edit_financial_account_standalone_title;
    }

    @Override
    protected void refreshViews() {
        // Rebinding reads the arguments again, so a refresh resets financialAccount to whatever
        // the arguments hold.
        bindAccountState();
    }

    private void bindAccountState() {
        boolean hideBanner = false;
        // Without arguments hideBanner stays false and financialAccount keeps its current value;
        // with them, financialAccount is replaced by the parsed account extra.
        if (getArguments() != null) {
            hideBanner = getArguments().getBoolean("com.melvavo.branch.branch_demo_android.view.fragment.BaseAddFinancialAccountFragment.hideBanner", hideBanner);
            financialAccount = LoanOfferSerializer.fromJson(getArguments().getString("com.melvavo.branch.branch_demo_android.view.fragment.BaseAddFinancialAccountFragment.extras.financialAccount"),
                                         FinancialAccount.class);
        }

        if (financialAccount == null) { // Adding a financial account
            // A matched requested SIM counts as supported even when the operator does not report
            // mobile money support.
            boolean matchedSim = hasRequestedSim();

            // Three outcomes: no SIM card gives NONE; eligible SIM data plus either category
            // support or a matched SIM gives SUPPORTED; anything else, including a SIM with null
            // eligibleSimData, gives UNSUPPORTED with the supported carriers listed.
            if (!simStateProvider.hasSimCard()) {
                // No SIM available
                addMobileMoneyAccountView.setSimState(SimState.NONE);
            } else if (eligibleSimData != null && (simOperatorManager.isCategorySupported(FinancialAccountCategory.MOBILE_MONEY) || matchedSim)) {
                addMobileMoneyAccountView.setSimState(SimState.SUPPORTED);
                // simTitle stays null when the SIM was not matched and no operator info exists,
                // and showSimInfo then gets a null title.
                String simTitle = null;
                if (matchedSim) {
                    simTitle = LoanDataStore.getSimTitle(requestedSimId);
                    addMobileMoneyAccountView.showSimInfo(simTitle, simOperatorManager.getCountry().getCallingCode());
                } else {
                    SimOperatorInfo simOperatorInfo = simOperatorManager.getSimOperatorInfo();
                    if (simOperatorInfo != null) {
                        // Builds a title from the account and operator names when the SIM slot was
                        // not matched to a requested one.
                        simTitle = getString(R.string.add_financial_account_unknown_sim_slot,
                                             simOperatorInfo.getAccountName(), simOperatorInfo.getOperatorName());
                    }

                    addMobileMoneyAccountView.showSimInfo(simTitle, simOperatorManager.getCountry().getCallingCode());
                }
            } else {
                // Passes a fresh list so the view gets its own copy of the carriers.
                addMobileMoneyAccountView.setSupportedSimCarriers(new ArrayList<>(supportedSimCarriers));
                addMobileMoneyAccountView.setSimState(SimState.UNSUPPORTED);
            }
            // In add mode the account type cannot be picked: the field is disabled and its
            // listener removed, while the number prefix and validate button are shown.
            addMobileMoneyAccountView.getViewHolder().getAccountTypeField().setFieldEnabled(false);
            addMobileMoneyAccountView.getViewHolder().getAccountTypeField().setListener(null);
            addMobileMoneyAccountView.getViewHolder().getAccountNumberField().getPrefixTextView().setVisibility(View.VISIBLE);
            addMobileMoneyAccountView.getViewHolder().getValidateButton().setVisibility(View.VISIBLE);
        } else { // Editing a financial account
            addMobileMoneyAccountView.getViewHolder().getHelpButton().setVisibility(View.GONE);
            // An existing account is treated as SUPPORTED whatever the SIM state, and the help
            // button is hidden.
            addMobileMoneyAccountView.setSimState(SimState.SUPPORTED);
            // Only a VALIDATED account hides the validate button; any other status leaves it
            // visible so validation can still be done.
            if (financialAccount.getStatus() == FinancialAccountStatus.VALIDATED) {
                addMobileMoneyAccountView.getViewHolder().getValidateButton().setVisibility(View.GONE);
            } else {
                addMobileMoneyAccountView.getViewHolder().getValidateButton().setVisibility(View.VISIBLE);
            }
            StyledFieldTextViewImpl accountNumberEditText = addMobileMoneyAccountView.getViewHolder().getAccountNumberField();
            accountNumberEditText.setText(financialAccount.getAccountNumber());
            // The stored number and type are shown read-only, and the number prefix is hidden.
            accountNumberEditText.getTextView().setEnabled(false);
            addMobileMoneyAccountView.getViewHolder().getAccountNumberField().getPrefixTextView().setVisibility(View.GONE);
            PickerStyledEditText accountTypeEditText = addMobileMoneyAccountView.getViewHolder().getAccountTypeField();
            accountTypeEditText.setFieldEnabled(false);
            accountTypeEditText.setText(financialAccount.getAccountType());
        }

        // Banner and header are only ever hidden here, never shown again, so a later rebind with
        // hideBanner false leaves earlier hiding in place.
        if (hideBanner) {
            bannerView.setVisibility(View.GONE);
            addMobileMoneyAccountView.getViewHolder().getHeaderView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindAccountState();
        // The tap is tracked before the SIM check, so taps that end in the SIM error dialog are
        // recorded too.
        addMobileMoneyAccountView.getViewHolder().getValidateButton().setOnClickListener(view1 -> {
            analytics.track(EventAction.CLICKED, getScreenName(), "validate");
            // Without eligible SIM data no account is submitted; an error dialog is shown instead.
            if (eligibleSimData != null) {
                validateAccount();
            } else {
                showSimErrorDialog();
            }
        });
        addMobileMoneyAccountView.getViewHolder().getHelpButton().setOnClickListener(view12 -> {
            showHelpDialog();
        });
        // When the code entry completes, the keyboard is hidden and progress shown before the code
        // is sent; the result arrives in onRequestFinished with request code 3.
        addMobileMoneyAccountView.getViewHolder().getValidationCodeView().setListener(() -> {
            hideKeyboard();
            showProgress();
            presenter.submitValidationCode(addMobileMoneyAccountView.getViewHolder().getValidationCodeView().getValidationCode());
        });

        // The tracker reports the view's styled text fields to analytics under this screen name
        // and is stored on the view so onDestroyView can detach it.
        StyledTextTracker.StyledTextTrackerBuilder builder = new StyledTextTracker.StyledTextTrackerBuilder();
        builder.setAnalytics(analytics, getScreenName());
        builder.setFields(addMobileMoneyAccountView.getStyledTextFieldViews());
        addMobileMoneyAccountView.setStyledTextViewTracker(builder.build());
    }

    private void validateAccount() {
        // Disabling the button keeps the account from being submitted again while the request
        // runs; it is re-enabled only when request code 1 fails.
        addMobileMoneyAccountView.getViewHolder().getValidateButton().setEnabled(false);
        showProgress();
        // With no requested SIM id (null or empty) the eligible SIM data is used; otherwise the
        // data comes from the SIM state provider.
        SimData simData = TextUtils.isEmpty(requestedSimId)
                          ? eligibleSimData
                          : simStateProvider.getSimData();
        // The result comes back in onRequestFinished with request code 1.
        presenter.submitAccount(simData, addMobileMoneyAccountView.getAccountNumber());
    }

    private void showHelpDialog() {
        // Replaces the tracked dialog with a new long-format help dialog without dismissing any
        // dialog already tracked.
        messageDialog = new StyledMessageDialogFragment();
        Bundle args = new Bundle();
        args.putString("com.melvavo.branch.branch_demo_android.view.fragment.BaseDialogFragment.extras.title",
                       getString(R.string.add_financial_account_help_title));
        args.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.message",
                       getString(R.string.add_financial_account_help_message));
        args.putBoolean("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.longFormat",
                        true);
        messageDialog.setArguments(args);
        messageDialog.show(getParentFragmentManager(), StyledMessageDialogFragment.class.getName());
    }

    private void showSimErrorDialog() {
        // Shows nothing while another message dialog is tracked, so repeated taps do not stack
        // dialogs; onDialogDismissed clears the reference so a later tap can show it.
        if (messageDialog == null) {
            messageDialog = new StyledMessageDialogFragment();
            Bundle args = new Bundle();
            args.putString("com.melvavo.branch.branch_demo_android.view.fragment.BaseDialogFragment.extras.title",
                           getString(R.string.generic_error_title));
            args.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.message",
                           getString(R.string.add_bank_account_sim_error));
            messageDialog.setArguments(args);
            messageDialog.show(getParentFragmentManager(), StyledMessageDialogFragment.class.getName());
        }
    }

    private void showValidateFailureDialog() {
        // Any tracked dialog is dismissed first so the failure dialog takes its place.
        dismissMessageDialog();
        if (canShowDialogs()) {
            messageDialog = new StyledMessageDialogFragment();
            Bundle args = new Bundle();
            args.putString("com.melvavo.branch.branch_demo_android.view.fragment.BaseDialogFragment.extras.title",
                           getString(R.string.add_financial_account_validate_failure_dialog_title));
            args.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.message",
                           getString(R.string.add_financial_account_validate_failure_dialog_message));
            messageDialog.setArguments(args);
            messageDialog.show(getParentFragmentManager(), StyledMessageDialogFragment.class.getName());
        } else {
            // When dialogs cannot be shown now, the failure is only recorded in
            // validateFailurePending.
            validateFailurePending = true;
        }
    }

    /**
     * Uses dismiss when dialogs can be shown and dismissAllowingStateLoss otherwise; the reference
     * is cleared in every case, even when the dialog was never added.
     */
    final void dismissMessageDialog() {
        if (messageDialog != null) {
            if (messageDialog.isAdded()) {
                if (canShowDialogs()) {
                    messageDialog.dismiss();
                } else {
                    messageDialog.dismissAllowingStateLoss();
                }
            }
            messageDialog = null;
        }
    }

    /**
     * Built by the field initializer, so it exists before onCreate registers it.
     */
    private BroadcastReceiver phoneNumberReceiver = new PhoneNumberTokenReceiver(this);

    @Override
    public void onValidateFailure() {
        super.onValidateFailure();
        // The flag is cleared before showing; showValidateFailureDialog sets it again if the
        // dialog cannot be shown yet.
        validateFailurePending = false;
        showValidateFailureDialog();
    }

    @Override
    public void onRequestFinished(int requestCode, boolean success, String errorMessage) {
        // Request codes: 1 is the account submission, 3 the validation code, 2 goes to the base
        // class, and any other code is ignored.
        if (requestCode == 1) { // account submitted
            hideProgress();
            if (success) {
                // Falls back to an empty string when the presenter holds no account.
                String accountNumber = "";
                BaseFinancialAccount account = presenter.getFinancialAccount();
                if (account != null) {
                    accountNumber = account.getAccountNumber();
                }
                addMobileMoneyAccountView.showValidationCode(accountNumber);
            } else {
                // With false, updateLoadingState only clears the presenter's loading flag;
                // progress was already hidden above.
                updateLoadingState(false);
                addMobileMoneyAccountView.getViewHolder().getValidateButton().setEnabled(true);
                showError(errorMessage);
            }
        } else if (requestCode == 3) { // validation code submitted
            if (success) {
                // Progress is not hidden on success; only the failure branch hides it.
                loanHistoryPresenter.onAccountValidated();
            } else {
                hideProgress();
                // The code entry is reset so a new code can be typed after the error.
                addMobileMoneyAccountView.getViewHolder().getValidationCodeView().reset();
                showError(errorMessage);
            }
        } else if (requestCode == 2) {
            super.onRequestFinished(requestCode, success, errorMessage);
        }
    }

    /**
     * Showing also starts progress, but hiding does not stop it, so callers hide progress
     * themselves as onRequestFinished does.
     */
    private void updateLoadingState(boolean show) {
        if (show) showProgress();
        presenter.setLoading(show);
    }

    @Override
    public boolean showsToolbarShadow() {
        return false;
    }

    @Override
    public void onDialogDismissed(String tag, boolean cancelled) {
        // Any dismissal, cancelled or not and whatever its tag, clears the tracked dialog.
        if (messageDialog != null) {
            messageDialog = null;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_add_mobile_money_account;
    }

    @Override
    public int getTitleResId() {
        return R.string.add_financial_account_title;
    }

    @Override
    FinancialAccountCategory getFinancialAccountCategory() {
        return FinancialAccountCategory.MOBILE_MONEY;
    }
}
