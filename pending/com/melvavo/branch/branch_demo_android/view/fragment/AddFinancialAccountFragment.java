/*
 * Runs the screen where the user picks a SIM and submits an account number for validation, or
 * views an account passed in as a JSON argument in read-only form. The lifecycle methods inject
 * dependencies, attach the presenter and pass start, resume and stop on to it. onStart registers
 * two broadcast receivers and a SimStateMonitor listener, and onStop removes them again. Tapping
 * validate disables the button and hands the chosen SimData and account number to the presenter.
 * Results come back through the validation broadcast and onDialogResult, which show message
 * dialogs or navigate, while SIM changes re-run bindViewState.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import butterknife.BindView;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.event.ScreenName;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.FinancialAccountStatus;
import com.melvavo.branch.branch_demo_android.api.model.SimData;
import com.melvavo.branch.branch_demo_android.injection.component.AppComponent;
import co.dorrevia.core.ui.add_financial_account.AddFinancialAccountPresenter;
import com.melvavo.branch.branch_demo_android.sim.SimSlots;
import com.melvavo.branch.branch_demo_android.util.SimStateMonitor;
import com.melvavo.branch.branch_demo_android.view.AddFinancialAccountView;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.PickerStyledEditText;
import com.melvavo.branch.branch_demo_android.view.StyledEditText;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

public class AddFinancialAccountFragment extends BaseFragment implements PickerStyledEditText.PickerListener, DatePickerDialogListener {

    /**
     * The slot list from SimStateMonitor. It is loaded in onActivityCreated before the first
     * bindViewState, which reads it.
     */
    private SimSlots simSlots;
    /**
     * Index into simSlots of the chosen SIM. It is reset to 0 on each onActivityCreated and
     * changed only when the type picker is confirmed.
     */
    private int selectedSimIndex;
    @BindView(R.id.add_financial_account_banner_view)
    BannerView bannerView;
    @BindView(R.id.add_financial_account_view)
    AddFinancialAccountView addFinancialAccountView;
    /**
     * Non-null while the type picker is open. showAccountTypePicker opens a new picker only when
     * this is null.
     */
    private FinancialAccountTypePickerDialogFragment accountTypePickerDialog;
    /**
     * The last message dialog shown. dismissMessageDialog uses it to close that dialog before
     * another one appears.
     */
    private MessageDialogFragment messageDialog;

    /**
     * Parsed from the arguments in bindViewState. When non-null, the screen shows that account
     * read-only instead of the SIM selection form.
     */
    private FinancialAccount financialAccount;

    @Inject
    AddFinancialAccountPresenter addFinancialAccountPresenter;

    @Inject
    SimStateMonitor simStateMonitor;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection has to come before attachView and loadSimSlots, because both use injected
        // objects.
        getComponent(AppComponent.class).inject(this);

        addFinancialAccountPresenter.attachView(this);

        // bindViewState reads simSlots and selectedSimIndex, so both are set before it runs.
        selectedSimIndex = 0;
        simSlots = simStateMonitor.loadSimSlots(true, false);
        bindViewState();
    }

    @Override
    public void onResume() {
        super.onResume();

        addFinancialAccountPresenter.resume();
    }

    @Override
    public void onStart() {
        super.onStart();

        addFinancialAccountPresenter.start();

        IntentFilter validationIntentFilter = new IntentFilter("com.melvavo.branch.branch_demo_android.Intents.intent.validationResponse");
        // Each registration here is undone in onStop. Context.unregisterReceiver throws for a
        // receiver that is not registered, so the two methods must stay paired.
        getActivity().registerReceiver(validationResponseReceiver, validationIntentFilter);

        IntentFilter simStateIntentFilter = new IntentFilter("android.intent.action.SIM_STATE_CHANGED");
        getActivity().registerReceiver(simStateReceiver, simStateIntentFilter);

        simStateMonitor.addListener(simStateListener);
    }

    @Override
    public void onStop() {
        super.onStop();

        addFinancialAccountPresenter.stop();

        getActivity().unregisterReceiver(validationResponseReceiver);
        getActivity().unregisterReceiver(simStateReceiver);
        simStateMonitor.removeListener(simStateListener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addFinancialAccountView.getViewHolder().getValidateButton().setOnClickListener(this::onValidateClicked);
        addFinancialAccountView.getViewHolder().getHelpButton().setOnClickListener(this::onHelpClicked);
    }

    private void onValidateClicked(View view) {
        // Log event.
        boolean showTextAndBanner = true;
        // With no arguments, the banner and text count as shown. Here the flag only chooses which
        // screen name the click is logged under.
        if (getArguments() != null) {
            showTextAndBanner = !getArguments().getBoolean("com.melvavo.branch.branch_demo_android.view.fragment.AddFinancialAccountFragment.hideBannerAndText", false);
        }
        AnalyticsTracker.track(EventAction.CLICKED, showTextAndBanner ? ScreenName.ADD_FINANCIAL_ACCOUNT_SIGN_UP_FLOW : ScreenName.ADD_FINANCIAL_ACCOUNT, "validate");

        // Disabled to block repeat submissions. onDialogResult enables it again only for a request
        // code 1 failure that carries a message.
        addFinancialAccountView.getViewHolder().getValidateButton().setEnabled(false);

        showLoading();

        // selectedSimIndex picks the slot. For example, after the second picker entry is confirmed
        // it is 1, and the second slot's SimData is sent.
        SimData simData = simSlots.getSimData(selectedSimIndex);

        // Submit account to presenter.
        addFinancialAccountPresenter.validateAccount(simData, addFinancialAccountView.getAccountNumber());
    }

    private void onHelpClicked(View view) {
        showHelpDialog();
    }

    /**
     * Shows the validation-failure dialog on every call, then clears pendingValidationFailure, the
     * flag that showValidationFailure sets when it cannot show the dialog.
     */
    @Override
    public void h_() {
        super.h_();

        showValidationFailure();
        pendingValidationFailure = false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_add_financial_account;
    }

    @Override
    public int getTitleResId() {
        return R.string.add_financial_account_title;
    }

    /**
     * Hides the loading indicator first, then branches on the request code. For code 1, success
     * shows a confirmation, and failure with a message re-enables validation and shows that
     * message. Failure with a null message shows nothing and leaves the validate button disabled.
     * Code 2 either navigates or shows an error dialog.
     */
    @Override
    public void onDialogResult(int requestCode, boolean success, String message) {
        hideLoading();

        if (requestCode == 1) {
            messageDialog = new MessageDialogFragment();

            Bundle args = null;
            if (success) {
                // Joins the account type label and the typed number with one space. For example,
                // label "Mobile" and number "0712" give "Mobile 0712", which fills the placeholder
                // in the success message.
                String accountSummary = String.format("%s %s", addFinancialAccountView.getViewHolder().getAccountTypeLabel().getText().toString(), addFinancialAccountView.getViewHolder().getAccountNumberField().getText().toString());
                args = new Bundle();
                args.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.title", getString(R.string.add_financial_account_validate_dialog_title));
                args.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.message", getString(R.string.add_financial_account_validate_dialog_message, new Object[]{accountSummary}));
            } else if (message != null) {
                setValidationInProgress(false);
                addFinancialAccountView.getViewHolder().getValidateButton().setEnabled(true);
                args = new Bundle();
                args.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.title", getString(R.string.generic_error_title));
                args.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.message", message);
            }
            if (args != null) {
                messageDialog.setArguments(args);
                messageDialog.show(getParentFragmentManager(), MessageDialogFragment.class.getName());
            }
        } else if (requestCode == 2) {
            if (success) {
                // Inside MainActivity, the sign-up step is completed first and the account-added
                // callback follows. If the fragment is not active, navigation is deferred by
                // setting pendingMainNavigation. Any other host activity is simply finished.
                if (getActivity() instanceof MainActivity) {
                    if (isActive()) {
                        ((MainActivity) getActivity()).onSignUpStepCompleted();
                        ((MainActivity) getActivity()).onFinancialAccountAdded();
                    } else {
                        pendingMainNavigation = true;
                    }
                } else {
                    getActivity().finish();
                }
            } else {
                messageDialog = new MessageDialogFragment();
                Bundle args = new Bundle();
                args.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.title", getString(R.string.generic_error_title));
                args.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.message", message);
                messageDialog.setArguments(args);
                messageDialog.show(getParentFragmentManager(), MessageDialogFragment.class.getName());
            }
        }
    }

    @Override
    public void onPickerDismissed(boolean cancel) {
        // A confirmed choice copies the picker's index into selectedSimIndex and redraws the
        // slots. Cancelling keeps the old index.
        if (!cancel && accountTypePickerDialog != null) {
            selectedSimIndex = accountTypePickerDialog.getSelectedIndex();
            addFinancialAccountView.setSimSlots(simSlots, selectedSimIndex);
        }

        // Both references are cleared on every dismissal, so the next showAccountTypePicker call
        // can open a fresh dialog.
        accountTypePickerDialog = null;
        messageDialog = null;
    }

    @Override
    public void onPickerClicked(PickerStyledEditText pickerStyledEditText) {
        // Only the account type picker opens a dialog. Clicks on any other picker are ignored.
        if (pickerStyledEditText == addFinancialAccountView.getViewHolder().getAccountTypePicker()) {
            showAccountTypePicker();
        }
    }

    private void showAccountTypePicker() {
        // The null check stops a second tap from stacking another dialog while one is open.
        if (accountTypePickerDialog == null) {
            Bundle args = new Bundle();
            // The whole slot list is passed as JSON. The preselected index comes from the view's
            // own selection, not from selectedSimIndex.
            args.putString("com.melvavo.branch.branch_demo_android.view.fragment.FinancialAccountTypePickerDialogFragment.extras.entries", JsonUtils.toJson(simSlots));
            args.putInt("com.melvavo.branch.branch_demo_android.view.fragment.FinancialAccountTypePickerDialogFragment.extras.selectedIndex", addFinancialAccountView.getSelectedSimIndex());

            accountTypePickerDialog = new FinancialAccountTypePickerDialogFragment();
            accountTypePickerDialog.setTargetFragment(this, 0);
            accountTypePickerDialog.setArguments(args);

            accountTypePickerDialog.show(getActivity().getSupportFragmentManager(), FinancialAccountTypePickerDialogFragment.class.getName());
        }
    }

    private void setValidationInProgress(boolean validationInProgress) {
        // Passing false does not hide the loading indicator. The presenter is updated for both
        // true and false.
        if (validationInProgress) {
            showLoading();
        }

        addFinancialAccountPresenter.setValidationInProgress(validationInProgress);
    }

    private void dismissMessageDialog() {
        // A dialog that is no longer added is not dismissed, but the reference is dropped either
        // way. When isActive() is false, dismissAllowingStateLoss is used because, unlike dismiss,
        // it does not throw once the fragment manager has saved its state.
        if (messageDialog != null) {
            if (messageDialog.isAdded()) {
                if (isActive()) {
                    messageDialog.dismiss();
                } else {
                    messageDialog.dismissAllowingStateLoss();
                }
            }
            messageDialog = null;
        }
    }

    // Broadcast Receivers

    private BroadcastReceiver validationResponseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any open message dialog is closed first. The success extra defaults to false, so a
            // broadcast without it is handled as a failure and shows the failure dialog.
            if ("com.melvavo.branch.branch_demo_android.Intents.intent.validationResponse".equals(intent.getAction())) {
                dismissMessageDialog();

                boolean success = intent.getBooleanExtra("success", false);
                if (success) {
                    setValidationInProgress(true);
                } else {
                    setValidationInProgress(false);
                    showValidationFailure();
                }
            }
        }
    };

    private BroadcastReceiver simStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every SIM state broadcast triggers a full rebind, whatever extras the intent
            // carries.
            updateSimState();
        }
    };

    private SimStateMonitor.Listener simStateListener = () -> updateSimState();

    private void showValidationFailure() {
        dismissMessageDialog();

                // When the fragment is not active, no dialog is shown. pendingValidationFailure is
                // set instead, and h_ is the method that calls this again and clears the flag.
                if (isActive()) {
                    messageDialog = new MessageDialogFragment();
                    Bundle args = new Bundle();
                    args.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.title", getString(R.string.add_financial_account_validate_failure_dialog_title));
                    args.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.message", getString(R.string.add_financial_account_validate_failure_dialog_message));
                    messageDialog.setArguments(args);
                    messageDialog.show(getParentFragmentManager(), MessageDialogFragment.class.getName());
                } else {
                    pendingValidationFailure = true;
                }
    }

    private void showHelpDialog() {
        // Replaces messageDialog without dismissing any dialog it pointed to. longFormat is set
        // only for this help text.
        messageDialog = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.title", getString(R.string.add_financial_account_help_title));
        args.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.message", getString(R.string.add_financial_account_help_message));
        args.putBoolean("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.longFormat", true);
        messageDialog.setArguments(args);
        messageDialog.show(getParentFragmentManager(), MessageDialogFragment.class.getName());
    }

    private void bindViewState() {
        boolean showTextAndBanner = true;
        if (getArguments() != null) {
            // hideBannerAndText defaults to false, so the banner shows unless the caller asks
            // otherwise. The account JSON is parsed again on every call.
            showTextAndBanner = !getArguments().getBoolean("com.melvavo.branch.branch_demo_android.view.fragment.AddFinancialAccountFragment.hideBannerAndText", false);

            financialAccount = JsonUtils.fromJson(getArguments().getString("com.melvavo.branch.branch_demo_android.view.fragment.AddFinancialAccountFragment.extras.financialAccount"), FinancialAccount.class);
        }

        if (financialAccount == null) {
            // The SIM checks run in order: no SIM gives NONE, a present but unsupported SIM gives
            // UNSUPPORTED, and only a supported SIM has its slots shown.
            if (!simStateMonitor.isSimPresent()) {
                addFinancialAccountView.setSimState(AddFinancialAccountView.SimStatus.NONE);
            } else if (!simStateMonitor.isSimSupported()) {
                addFinancialAccountView.setSimState(AddFinancialAccountView.SimStatus.UNSUPPORTED);
            } else {
                addFinancialAccountView.setSimState(AddFinancialAccountView.SimStatus.SUPPORTED);
                addFinancialAccountView.setSimSlots(simSlots, selectedSimIndex);
            }

            // With exactly one slot there is nothing to choose, so the dropdown icon is hidden and
            // the click listener removed. Any other count, including 0, leaves the picker active.
            if (simSlots.getCount() == 1) {
                addFinancialAccountView.getViewHolder().getAccountTypePicker().getDropdownImageView().setVisibility(View.INVISIBLE);
                addFinancialAccountView.getViewHolder().getAccountTypePicker().setListener(null);
            } else {
                addFinancialAccountView.getViewHolder().getAccountTypePicker().getDropdownImageView().setVisibility(View.VISIBLE);
                addFinancialAccountView.getViewHolder().getAccountTypePicker().setListener(this);
            }

            addFinancialAccountView.getViewHolder().getAccountTypeLabel().setVisibility(View.VISIBLE);
            addFinancialAccountView.getViewHolder().getValidateButton().setVisibility(View.VISIBLE);
        } else {
            // In existing-account mode, help is hidden, the SIM state is forced to SUPPORTED, and
            // the number is shown with its text view disabled.
            addFinancialAccountView.getViewHolder().getHelpButton().setVisibility(View.GONE);

            addFinancialAccountView.setSimState(AddFinancialAccountView.SimStatus.SUPPORTED);

            // Only a VALIDATED account hides the validate button. Any other status keeps
            // validation on offer.
            if (financialAccount.getStatus() == FinancialAccountStatus.VALIDATED) {
                addFinancialAccountView.getViewHolder().getValidateButton().setVisibility(View.GONE);
            } else {
                addFinancialAccountView.getViewHolder().getValidateButton().setVisibility(View.VISIBLE);
            }

            StyledEditText accountNumberField = addFinancialAccountView.getViewHolder().getAccountNumberField();
            accountNumberField.setText(financialAccount.getAccountNumber());
            accountNumberField.getTextView().setEnabled(false);

            addFinancialAccountView.getViewHolder().getAccountTypeLabel().setVisibility(View.GONE);

            PickerStyledEditText accountTypePicker = addFinancialAccountView.getViewHolder().getAccountTypePicker();
            // The dropdown icon is hidden and the account type is shown as text. The picker's
            // listener is left as it was.
            accountTypePicker.getDropdownImageView().setVisibility(View.INVISIBLE);
            accountTypePicker.setText(financialAccount.getAccountType());
        }

        // The banner and banner text are only ever hidden here. No later call makes them visible
        // again.
        if (!showTextAndBanner) {
            bannerView.setVisibility(View.GONE);
            addFinancialAccountView.getViewHolder().getBannerTextView().setVisibility(View.GONE);
        }
    }

    /**
     * Delegates to bindViewState, so a SIM change also re-reads the fragment arguments and the
     * account JSON.
     */
    private void updateSimState() {
        bindViewState();
    }

}
