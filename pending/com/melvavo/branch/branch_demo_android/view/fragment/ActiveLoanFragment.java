/*
 * Shows the user's current active loan and routes a tap on a scheduled payment to a repayment
 * path. onCreate takes the active loan from LoanDataStore, or redirects when there is none, and
 * onViewCreated hands that loan to ActiveLoanView. The presenter and two local broadcast receivers
 * are attached in onCreate and released in onDestroy, and the presenter is resumed and paused with
 * the fragment. State across the lifecycle is carried by fields: awaitingOverlayPermission from
 * onActivityResult to onResume, syncPending from a requested sync to startSyncedPayment, and
 * currentDialog from showing a dialog to onDialogResult.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Browser;
import android.provider.Settings;
import android.view.View;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.SyncManager;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import co.dorrevia.core.data.remote.event.Property;
import com.melvavo.branch.branch_demo_android.api.model.Experiment;
import com.melvavo.branch.branch_demo_android.api.model.FinancialAccountCategory;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import co.dorrevia.core.data.model.ScheduledRepayment;
import com.melvavo.branch.branch_demo_android.api.model.ScheduledRepaymentStatus;
import com.melvavo.branch.branch_demo_android.api.response.CurrentLoansResponse;
import com.melvavo.branch.branch_demo_android.d.AccountActions;
import com.melvavo.branch.branch_demo_android.f.ActiveLoanPresenter;
import com.melvavo.branch.branch_demo_android.g.AccountRouter;
import com.melvavo.branch.branch_demo_android.g.CountryConfigRepository;
import app.dialog2.DialogLauncher;
import com.melvavo.branch.branch_demo_android.service.SimToolkitOverlayService;
import com.melvavo.branch.branch_demo_android.view.ActiveLoanView;
import com.melvavo.branch.branch_demo_android.view.BannerHost;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.ScheduledPaymentPickerView;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

public class ActiveLoanFragment extends BaseFragment implements BannerHost, View.OnClickListener, DialogResultListener, ScheduledPaymentPickerView.PickerListener {

    BannerView bannerView;
    ActiveLoanView activeLoanView;

    AccountActions loanNavigator;
    SyncManager syncManager;
    AccountRouter viewUtility;
    CountryConfigRepository accountAvailability;
    DialogLauncher dialogFactory;
    ActiveLoanPresenter loanBus;

    /**
     * The active loan taken from the current loans response, or null when there was none.
     * onPaymentSelected, discardStaleOffer and openRepaymentInstructions read it without a null
     * check.
     */
    LoanOffer loanOffer;
    /**
     * The dialog last shown by this fragment; onDialogResult reads its tag to choose the follow-up
     * and then clears it.
     */
    private BaseDialogFragment currentDialog;
    private boolean awaitingOverlayPermission;
    /**
     * Set while a payment waits for a sync requested in onPaymentSelected; startSyncedPayment
     * clears it.
     */
    boolean syncPending;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_active_loan;
    }

    private void discardStaleOffer() {
        // Removes the latest stored offer when it was created before the active loan. For example,
        // an offer created at 1000 ms against a loan created at 2000 ms is removed, while equal
        // times keep it. Requires loanOffer to be set, which onCreate ensures before calling.
        final LoanOffer offer = LoanDataStore.getLatestLoanOffer();
        if (offer != null && offer.getCreatedAt().getTime() < loanOffer.getCreatedAt().getTime()) {
            LoanDataStore.removeLoanOffer(offer.getId());
        }
    }

    //<editor-fold desc="Callbacks">
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loanBus.attach(this);

        // The receivers are field-initialized when the fragment is constructed, so they exist
        // before registration here, and onDestroy unregisters the same instances.
        registerLocalReceiver(currentLoansReceiver, new IntentFilter("com.melvavo.branch.branch_demo_android.Intents.intent.currentLoansUpdated"));
        registerLocalReceiver(debitCardsReceiver, new IntentFilter("com.melvavo.branch.branch_demo_android.Intents.intent.debitCardsUpdated"));


        final CurrentLoansResponse loans = LoanDataStore.getCurrentLoans();
        // loanOffer is assigned inside the condition, so when the response is null it keeps its
        // previous value and the fragment redirects.
        if (loans != null && (loanOffer = loans.getCurrentActiveLoan()) != null) {
            discardStaleOffer();
        }
        else {
            redirectToMainIfNeeded();
        }

    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindLoanView();
    }

    @Override public void onClick(View view) {
        if (view == activeLoanView.getViewHolder().getDetailsButton()) {
            loanNavigator.openLoanDetails((MainActivity) getActivity(), loanOffer);
        }
    }
    //</editor-fold>

    @Override
    public String getPageName() {
        // The page name is late when any scheduled repayment is unpaid and late; with no loan, or
        // with no such repayment, it is current.
        if (loanOffer == null) {
            return "my_loan_current";
        }
        else {
            for(ScheduledRepayment repayment : loanOffer.getScheduledRepayments()) {
                if (repayment.getStatus() == ScheduledRepaymentStatus.UNPAID_LATE) {
                    return "my_loan_late";
                }
            }
            return "my_loan_current";
        }
    }

    @Override
    protected void trackPageView() {
        analytics.track(EventAction.VIEWED, getPageName());
    }

    private BroadcastReceiver currentLoansReceiver = new ActiveLoanCurrentLoansReceiver(this);
    private BroadcastReceiver debitCardsReceiver = new ActiveLoanDebitCardsReceiver(this);

    @Override
    public boolean isTitleEnabled() {
        return true;
    }

    @Override
    public int getTitleResId() {
        return R.string.active_loan_title;
    }

    @Override
    public void showBanner(BannerView.BannerColor color, BannerView.BannerIcon icon, String text) {
        bannerView.setColor(color);
        bannerView.setBannerIcon(icon);
        bannerView.setHeader(text);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        loanBus.detach();
        unregisterLocalReceiver(currentLoansReceiver);
        unregisterLocalReceiver(debitCardsReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        loanBus.resume();
        // The flag is read and reset after the presenter resumes, so one activity result leads to
        // at most one payment dialog.
        if (awaitingOverlayPermission) {
            showPaymentDialog();
        }
        awaitingOverlayPermission = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        loanBus.pause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stops the overlay service on every start of the fragment.
        getActivity().stopService(new Intent(requireContext(), SimToolkitOverlayService.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 sets the flag; the dialog itself is deferred to onResume.
        if (requestCode == 10) {
            awaitingOverlayPermission = true;
        }
    }

    @Override
    public void onDialogResult(String dialogTag, boolean isCancelled) {
        // The follow-up is chosen from currentDialog's tag rather than the dialogTag argument, and
        // a result with no current dialog does nothing.
        if (currentDialog != null) {
            if ("repaymentInstructionsUrlDialog".equals(currentDialog.getTag())) {
                // A clicked-button value of 2 counts as yes: it opens the instructions and is
                // tracked as yes. Any other value is tracked as no thanks.
                final boolean dialogButtonPressed = (((ConfirmationDialogFragment) currentDialog).getClickedButton() == 2);
                if (dialogButtonPressed) {
                    openRepaymentInstructions();
                }
                analytics.track(EventAction.CLICKED, getPageName(), "payment_instructions_dialog_response",
                        new Property("response", dialogButtonPressed ? "yes" : "no thanks"));
            }
            else if ("overlayPermissionDialog".equals(currentDialog.getTag())) {
                dialogFactory.requestOverlayPermission(getActivity());
            }
            else if (currentDialog != null && "addEmailDialog".equals(currentDialog.getTag())) {
                loanNavigator.openAddEmail(requireContext());
            }
            // Cleared after any handled result, so a later result with no new dialog shown is
            // ignored.
            currentDialog = null;
        }
    }

    //<editor-fold desc="ScheduledPaymentPickerView.PickerListener implementation">
    @Override public void onRightMove() {
        analytics.track(EventAction.CLICKED, getPageName(), "right_arrow");
    }

    @Override public void onLeftMove() {
        analytics.track(EventAction.CLICKED, getPageName(), "left_arrow");
    }

    @Override
    public void onPaymentSelected() {
        // The loan counts as repaid only when every scheduled repayment is paid late or paid on
        // time. An empty schedule also counts as repaid and navigates away.
        boolean isRepaid = true;
        for (ScheduledRepayment repayment : loanOffer.getScheduledRepayments()) {
            isRepaid &= (repayment.getStatus() == ScheduledRepaymentStatus.PAID_LATE) || (repayment.getStatus() == ScheduledRepaymentStatus.PAID_ONTIME);
        }

        if (!isRepaid) {
            analytics.track(EventAction.CLICKED, getPageName(), "tap_to_pay");
            // Repayment categories are tried in a fixed order (debit card, web form, mobile push,
            // toolkit, cash), and the first one available for the loan's country wins. For
            // example, a country offering both web form and cash opens the repayment page through
            // the web form branch. When none applies, the repayment instructions dialog is shown.
            if (accountAvailability.isCategoryAvailable(loanOffer.getCountryCode(), FinancialAccountCategory.DEBIT_CARD)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (getSession().getUser().getEmail() != null) {
                        // Debit card payment needs a user email and a synced state. Otherwise a
                        // sync is requested with progress shown and syncPending set, leaving the
                        // payment to startSyncedPayment.
                        if (syncManager.getSyncState() == SyncManager.SyncState.SYNCED) {
                            startSyncedPayment();
                        }
                        else {
                            showProgress();
                            syncPending = true;
                            syncManager.requestSync();
                        }
                    }
                    else {
                        showAddEmailDialog();
                    }
                }
                else {
                    currentDialog = dialogFactory.showUnsupportedVersionDialog(requireContext(), getParentFragmentManager());
                }
            }
            else if (accountAvailability.isCategoryAvailable(loanOffer.getCountryCode(), FinancialAccountCategory.WEB_FORM)) {
                loanNavigator.openRepaymentPage(getActivity(), loanOffer);
            }
            else if (accountAvailability.isCategoryAvailable(loanOffer.getCountryCode(), FinancialAccountCategory.MOBILE_PUSH_PAYMENT)
                    && LoanDataStore.getUserProfile() != null
                    && LoanDataStore.getUserProfile().getExperiments().isInExperiment(Experiment.MPESA_PUSH_STK)) {
                // Mobile push is used only when the user profile exists and the user is in the
                // push experiment; otherwise the chain falls through to the toolkit check.
                startMpesaPush();
            }
            else if (accountAvailability.isCategoryAvailable(loanOffer.getCountryCode(), FinancialAccountCategory.MOBILE_MONEY_TOOLKIT)) {
                currentDialog = dialogFactory.showMobileMoneyToolkitDialog(getActivity(), getParentFragmentManager(), loanOffer);
            }
            else if (accountAvailability.isCategoryAvailable(loanOffer.getCountryCode(), FinancialAccountCategory.CASH)) {
                loanNavigator.openRepaymentPage(getActivity(), loanOffer);
            }
            else {
                currentDialog = dialogFactory.showRepaymentInstructionsDialog(requireContext(), getParentFragmentManager(), loanOffer);
            }
        }
        else {
            loanNavigator.navigateToDestination((MainActivity) getActivity());
        }
    }
    //</editor-fold>

    //<editor-fold desc="Convenience stuff">
    final void bindLoanView() {
        // Binding needs both the view and the loan. With no loan it redirects, and with a loan but
        // no view yet it does nothing.
        if (activeLoanView != null && loanOffer != null) {
            // The picker gets its view utility before bindLoan runs, and the click and picker
            // listeners are attached after it.
            activeLoanView.getViewHolder().getPaymentPickerView().setViewUtility(viewUtility);
            activeLoanView.bindLoan(loanOffer,
                                    LoanDataStore.getLoanViewSettings(),
                                    experimentManager.isInGroup(Experiment.TAP_TO_PAY_LAYOUT, Experiment.Group.TEST),
                                    experimentManager.isInGroup(Experiment.TAP_TO_PAY_LAYOUT, Experiment.Group.REMOVE_DUE_TEXT));
            activeLoanView.getViewHolder().getDetailsButton().setOnClickListener(this);
            activeLoanView.getViewHolder().getPaymentPickerView().setListener(this);
        }
        else if (loanOffer == null) {
            redirectToMainIfNeeded();
        }
    }

    final void startSyncedPayment() {
        // Clearing syncPending marks that the payment waiting on the sync has been started.
        syncPending = false;
        loanNavigator.openDebitCardRepayment(requireContext(), loanOffer);
    }

    private void showPaymentDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(requireContext())) {
            // Without overlay permission the instructions dialog is shown instead
            currentDialog = dialogFactory.showRepaymentInstructionsDialog(requireContext(), getParentFragmentManager(), loanOffer);
        }
        else {
            currentDialog = dialogFactory.showMobileMoneyToolkitDialog(getActivity(), getParentFragmentManager(), loanOffer);
        }
    }

    private void openRepaymentInstructions() {
        final Uri uri = Uri.parse(loanOffer.getRepaymentInstructionsUrl());
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // EXTRA_APPLICATION_ID lets a browser reuse one window for links coming from this app's
        // package.
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, requireContext().getPackageName());
        try {
            requireContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showError(getString(R.string.active_loan_repayment_instructions_error, loanOffer.getRepaymentInstructionsUrl()));
        }
    }

    private void redirectToMainIfNeeded() {
        Class router = loanNavigator.getDestination();
        // Redirects only when a destination exists and it is not this fragment; if navigation is
        // not possible right now, navigationPending is set instead.
        if (router != null && !router.equals(ActiveLoanFragment.class)) {
            if (canNavigate()) {
                loanNavigator.navigateToDestination((MainActivity) getActivity());
            }
            else {
                navigationPending = true;
            }
        }
    }

    private void startMpesaPush() {
        // Opens the same repayment page as the web form and cash branches.
        loanNavigator.openRepaymentPage(getActivity(), loanOffer);
    }

    private void showAddEmailDialog() {
        final Bundle args = new Bundle();
        args.putString("com.melvavo.branch.branch_demo_android.view.fragment.BaseDialogFragment.extras.title", getString(R.string.active_loan_missing_email_title));
        args.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.message", getString(R.string.active_loan_missing_email_message));
        args.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.buttonText", getString(R.string.active_loan_missing_email_button));

        currentDialog = new StyledMessageDialogFragment();
        currentDialog.setArguments(args);
        // The dialog cannot be dismissed by cancelling. Its tag matches the addEmailDialog branch
        // of onDialogResult, which opens the add-email screen.
        currentDialog.setCancelable(false);
        currentDialog.show(getParentFragmentManager(), "addEmailDialog");
    }
    //</editor-fold>
}
