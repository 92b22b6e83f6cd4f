/*
 * Runs the loan application screen for a LoanOffer passed in the launching Intent: the user picks
 * a financial account, then taps apply. When location is not synced, onApplyClicked first waits
 * for a location update, using a broadcast receiver plus a 10-second timeout, and then calls
 * submitLoanApplication. Submission either queues a PendingUpload and returns to the dashboard
 * when data is not synced, or asks the presenter to apply and waits for onResultReceived.
 * applyInProgress blocks a second submission until a failed result clears it. The picker fragment
 * and location receiver fields keep only one picker or receiver active at a time.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.SyncManager;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.model.BaseFinancialAccount;
import co.dorrevia.core.data.model.FinancialAccount;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.pending.PendingUpload;
import com.melvavo.branch.branch_demo_android.navigation.AccountActions;
import co.dorrevia.core.util.CurrencyFormatter;
import com.melvavo.branch.branch_demo_android.helpers.IntentExtras;
import com.melvavo.branch.branch_demo_android.helpers.InviteDialogFactory;
import com.melvavo.branch.branch_demo_android.lifecycle.LoanOfferRepository;
import com.melvavo.branch.branch_demo_android.view.ApplyForLoanView;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.BranchLinkText;
import com.melvavo.branch.branch_demo_android.view.PickerStyledEditText;
import com.melvavo.branch.branch_demo_android.view.fragment.AccountPickerFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.DialogCallback;
import com.melvavo.branch.branch_demo_android.view.fragment.LoanDetailsDialogFragment;
import app.dialog.StyledMessageDialogFragment;

public class ApplyForLoanActivity extends BaseActivity implements PickerStyledEditText.PickerListener, DialogCallback {

    public static Intent createIntent(Context context, LoanOffer loanOffer) {
        Intent intent = new Intent(context, ApplyForLoanActivity.class);
        intent.putExtra(EXTRA_LOAN_OFFER, IntentExtras.getSerializer().a(loanOffer));
        return intent;
    }

    private final static String EXTRA_LOAN_OFFER = "com.melvavo.branch.branch_demo_android.view.activity.ApplyForLoanActivity.extra.loanOffer";
    /**
     * Milliseconds to wait for a location update before submitting anyway: 10000 ms is 10 seconds.
     */
    private static final long LOCATION_TIMEOUT = 10000;


    private LoanOffer loanOffer;

    Toolbar toolbar;

    BannerView bannerView;


    ApplyForLoanView view;

    Button applyButton;

    CardView disbursementAmountCardView;

    TextView disbursementAmountTextView;

    BranchLinkText loanDetailsLinkText;
    AccountActions syncController;
    LoanOfferRepository presenter;

    private AccountPickerFragment accountPickerFragment;

    InviteDialogFactory pickerFactory;

    private BroadcastReceiver locationReceiver;
    /**
     * Set on the first submission and cleared only by a failed apply result (tag 101), so repeated
     * calls to submitLoanApplication submit once until then.
     */
    private boolean applyInProgress;

    /**
     * Fires if LOCATION_TIMEOUT passes while waiting for location; it tears down the location
     * listening first and then submits without waiting any longer.
     */
    private Runnable locationTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            stopLocationUpdates();
            submitLoanApplication();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_for_loan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attach(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.apply_for_loan_title);

        view.getViewHolder().getAccountPicker().setListener(this);
        // The offer must be present in the Intent; the lines below dereference it without a null
        // check.
        loanOffer = IntentExtras.readJsonExtra(getIntent(), EXTRA_LOAN_OFFER, LoanOffer.class);
        // Without a processing fee the disbursement card is hidden entirely; with one, it shows
        // the formatted disbursement amount and a link to the loan details dialog.
        if (loanOffer.getProcessingFee() != null) {
            disbursementAmountTextView.setText(
                    CurrencyFormatter.format(loanOffer.getAmountDisbursement()));
            loanDetailsLinkText.setOnClickListener(view -> showLoanDetailsDialog());
        } else {
            disbursementAmountCardView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopLocationUpdates();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Accounts are reloaded on every start, so coming back from the add-account screen
        // refreshes the picker before the button state is recomputed.
        view.getViewHolder().getAccountPicker().loadAccounts(accountRepository);
        updateApplyButtonState();
    }

    @Override
    public void onAccountPickerClicked(PickerStyledEditText picker) {
        // Having no selected account is treated as having no validated account, so an explanatory
        // dialog is shown instead of the picker.
        if (view.getSelectedFinancialAccount() == null) {
            showNoValidatedAccountsDialog();
        } else {
            showAccountPicker();
            analytics.track(EventAction.CLICKED, getTrackingName(), "change");

        }
    }

    @Override
    public void onAccountPickerDismissed(String requestTag, boolean cancelled) {
        // A cancelled picker, or a callback with no picker open, only clears the reference below.
        if (!cancelled && accountPickerFragment != null) {
            if (accountPickerFragment.isAddAccountSelected()) {
                // Add account flow
                syncController.openAddFinancialAccount((Context) this);
                // The selection is cleared while the user adds an account; onStart reloads
                // accounts and recomputes the button state when this screen returns.
                view.setSelectedFinancialAccount(null);
            } else {
                // Finish picker flow
                FinancialAccount selectedFinancialAccount =
                        (FinancialAccount) accountPickerFragment.getSelectedAccount();
                if (selectedFinancialAccount != null) {
                    view.setSelectedFinancialAccount(selectedFinancialAccount);
                }
                updateApplyButtonState();
            }
        }
        // Always reset, so showAccountPicker, which opens a picker only when this is null, can
        // open a new one next time.
        accountPickerFragment = null;
    }

    @Override
    public void onResultReceived(int tag, boolean success, String resultText) {
        super.onResultReceived(tag, success, resultText);
        // Tag 101 carries the apply result. Success hands over to presenter.onLoanApplied. Failure
        // hides progress, allows submission again and shows resultText, falling back to the
        // generic message when it is null or blank, e.g. "  ".
        if (tag == 101) {
            if (
                    success) {
                LoanOffer loanOffer =
                        IntentExtras.readJsonExtra(getIntent(), ApplyForLoanActivity.EXTRA_LOAN_OFFER,
                                LoanOffer.class);
                presenter.onLoanApplied();
            } else {
                hideProgress();
                applyInProgress = false;
                showError(resultText == null || resultText.trim().length() <= 0 ?
                        getString(R.string.generic_error_message) : resultText);
            }
        } else if (tag == 102) {
            hideProgress();
            syncController.openDashboard(this, true);
        }
    }

    private void showAccountPicker() {
        if (accountPickerFragment == null) {
            // The picker is built for the offer's currency and starts on the current selection.
            accountPickerFragment = pickerFactory.showPicker(
                    getSupportFragmentManager(),
                    getString(R.string.apply_for_loan_financial_account_picker_label),
                    loanOffer.getCurrency(),
                    null,
                    view.getSelectedFinancialAccount(),
                    false);
        }
    }

    private void showLoanDetailsDialog() {
        LoanDetailsDialogFragment fragment = new LoanDetailsDialogFragment();
        Bundle extras = new Bundle();
        IntentExtras.putJsonArgument(extras, "loanOffer", loanOffer);
        fragment.setArguments(extras);
        fragment.show(getSupportFragmentManager(), LoanDetailsDialogFragment.class.getName());
    }

    private void showNoValidatedAccountsDialog() {
        StyledMessageDialogFragment dialogFragment = new StyledMessageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("com.melvavo.branch.branch_demo_android.view.fragment.BaseDialogFragment.extras.title",
                getString(R.string.apply_for_loan_no_validated_accounts_title));
        bundle.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.message",
                getString(R.string.apply_for_loan_no_validated_accounts_message));
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(), StyledMessageDialogFragment.class.getName());
    }

    private void startLocationUpdates() {
        // Guarded by locationReceiver, so a second tap while waiting neither registers another
        // receiver nor posts another timeout.
        if (locationReceiver == null) {
            showProgress(false);
            locationReceiver = new LocationReceiver(this);
            registerLocalReceiver(locationReceiver,
                    new IntentFilter("com.melvavo.branch.branch_demo_android.Intents.intent.locationUpdated"));
            syncManager.requestLocationUpdate();
            // The timeout is posted on the view so stopLocationUpdates can remove it through the
            // same view.
            view.postDelayed(locationTimeoutRunnable, LOCATION_TIMEOUT);
        }
    }

    /**
     * Can run several times: removeCallbacks has no effect when nothing is posted, and the null
     * check means the receiver is unregistered only once.
     */
    final void stopLocationUpdates() {
        view.removeCallbacks(locationTimeoutRunnable);
        if (locationReceiver != null) {
            unregisterLocalReceiver(locationReceiver);
            locationReceiver = null;
        }
    }

    final void submitLoanApplication() {
        if (!applyInProgress) {
            applyInProgress = true;
            // Assumes an account is selected; the apply button is enabled only in that case.
            BaseFinancialAccount selectedAccount = view.getSelectedFinancialAccount();

            // When data is out of sync, the application is stored as a PendingUpload with the
            // offer and account id and the user is sent to the dashboard; no progress is shown on
            // this path.
            if (syncManager.getDataSyncState() != SyncManager.SyncState.SYNCED) {
                // Not synced: queue the application for a later upload
                accountRepository.addPendingUpload(new PendingUpload(loanOffer, selectedAccount.getId()));
                syncController.openDashboard(this, true);
            } else {
                showProgress(false);
                presenter.applyForLoan(loanOffer.getId(), selectedAccount.getId());
            }
        }
    }

    private void updateApplyButtonState() {
        // Recomputed on start and after each picker choice, so the button follows whether an
        // account is chosen.
        applyButton.setEnabled(view.getSelectedFinancialAccount() != null);
    }

    void onApplyClicked() {
        // The click is tracked even when submission is later skipped because one is already in
        // progress.
        analytics.track(EventAction.CLICKED, getTrackingName(), "apply");
        if (syncManager.getLocationSyncState() != SyncManager.SyncState.SYNCED) {
            startLocationUpdates();
        } else {
            submitLoanApplication();
        }
    }

    @Override
    public String getTrackingName() {
        return "select_account";
    }
}
