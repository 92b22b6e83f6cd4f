/*
 * Screen where the user picks a financial account for a loan offer and applies for it.
 * createIntent writes the offer and telnoNixId as extras, and onCreate reads them back, shows the
 * disbursed amount when a processing fee exists and wires the picker and apply button. Applying
 * submits through AcceptLoanPresenter at once, or, when the session is not synced, first waits for
 * a location broadcast or a ten-second timeout. onDialogResult reacts to id 101, the id the
 * presenter passes to notifySuccess and notifyError. The submitting, locationReceiver and
 * accountPickerDialog fields carry state across these callbacks.
 */
package co.dorrevia.lending.ui.apply_for_loan;

import com.melvavo.branch.branch_demo_android.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;

import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;
import app.base.StatusListener;
import app.binding.AccountPickerBinding;
import app.deeplink.ResourceIds;
import app.dialog.StyledMessageDialogFragment;
import app.dialog2.AccountPickerSheet;
import app.dialog2.DialogLauncher;
import app.model.PendingLoanApplication;

import analytics2.AppEvent;


import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.IFinancialAccount;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.ui.PickerField;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.GsonHelper;
import co.dorrevia.core.util.LoanOfferUtil;
import co.dorrevia.core.util.SyncController;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ApplyForLoanActivity extends ApplyForLoanBaseActivity
        implements PickerField.SelectionListener, StatusListener {

    private AccountPickerBinding binding;
    private AccountPickerSheet accountPickerDialog;

    /**
     * Package-private so ApplyForLoanActivity_MembersInjector can set them; they stay null until
     * the base class injects during super.onCreate.
     */
    DialogLauncher financialAccountDialogFactory;
    AcceptLoanPresenter acceptLoanPresenter;
    CountryRepository userProvider;

    private LoanOffer loanOffer;
    private String telnoNixId;
    /**
     * Set on the first submit attempt and reset only by a failed result in onDialogResult, so
     * clicks, the broadcast and the timeout cannot submit twice.
     */
    private boolean submitting;
    private Handler handler;
    /**
     * Non-null only while a location wait is in progress, which also makes it the flag for that
     * wait.
     */
    private BroadcastReceiver locationReceiver;
    /**
     * Held in one field so stopLocationWait can pass the same Runnable instance to
     * removeCallbacks.
     */
    private Runnable locationTimeoutTask = () -> onLocationTimeout();

    private void submitLoanApplication() {
        if (submitting) {
            return;
        }
        submitting = true;

        // The account is dereferenced without a check; the apply button is only enabled by
        // updateApplyButton when an account is selected.
        IFinancialAccount account = binding.field.getSelectedFinancialAccount();
        // When not synced, the offer, id and account are stored as a pending application and this
        // screen listens for status instead of calling the server; submitting stays true.
        if (!getSessionHelper().matchesSyncStatus(SyncController.SyncStatus.SYNCED)) {
            PendingLoanApplication pendingApplication = new PendingLoanApplication(
                    loanOffer, telnoNixId, account.getId());
            getLoanStore().setPendingApplication(pendingApplication);
            getStatusProvider().addStatusListener(this);
        } else {
            showProgressFlag(false);

            // Promo code and referral bonus are read independently, so an offer with neither sends
            // a null code and false.
            String promoCode = null;
            boolean isReferralBonusApplied = false;

            if (loanOffer.getPromoCodeOffer() != null) {
                promoCode = loanOffer.getPromoCodeOffer().getPromoCode();
            }
            if (loanOffer.getReferralBonusOffer() != null) {
                isReferralBonusApplied = true;
            }
            acceptLoanPresenter.acceptLoan(
                    loanOffer.getId(), telnoNixId, account.getId(),
                    promoCode, isReferralBonusApplied);
        }
    }

    /**
     * The offer travels as JSON from the default Gson, and onCreate reads both extras back under
     * the same keys, so the key strings must match in both places.
     */
    public static Intent createIntent(Context context, LoanOffer loanOffer, String telnoNixId) {
        Intent intent = new Intent(context, ApplyForLoanActivity.class);
        intent.putExtra("co.dorrevia.lending.ui.apply_for_loan.ApplyForLoanActivity.extra.loanOffer",
                GsonHelper.getDefaultGson().toJson(loanOffer));
        intent.putExtra("co.dorrevia.lending.ui.apply_for_loan.ApplyForLoanActivity.extra.telnoNixId", telnoNixId);
        return intent;
    }

    /**
     * After ten seconds without a location broadcast, the wait is cleared and the application is
     * submitted anyway.
     */
    private void onLocationTimeout() {
        stopLocationWait();
        submitLoanApplication();
    }

    private void onApplyClicked() {
        getAnalyticsHelper().getElementTracker().trackElement(screenName(),
                "apply", ElementType.BUTTON);

        // Uses getPendingStatus here, while submitLoanApplication checks matchesSyncStatus.
        if (getSessionHelper().getPendingStatus() != SyncController.SyncStatus.SYNCED) {
            waitForLocation();
        } else {
            submitLoanApplication();
        }
    }

    private void onTermsClicked(View view) {
        openTermsOfUse();
    }

    /**
     * The address ends with the default country code and the device language, such as "en", as
     * path segments; resolveActivity prevents an ActivityNotFoundException when no app handles
     * ACTION_VIEW.
     */
    private void openTermsOfUse() {
        String url = "http://lender.example/tou/"
                + userProvider.getDefaultCountry().getCountryCode()
                + "/" + Locale.getDefault().getLanguage();
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (browserIntent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
            startActivity(browserIntent);
        }
    }

    /**
     * Opens at most one sheet, because the reference stays set until onStatus clears it; the last
     * flag is true while a pending application is stored.
     */
    private void showAccountPicker() {
        if (accountPickerDialog == null) {
            accountPickerDialog = financialAccountDialogFactory.showAccountPicker(
                    getSupportFragmentManager(),
                    getString(R.string.accountPickerTitle),
                    screenName(),
                    loanOffer.getCurrency(),
                    null,
                    binding.field.getSelectedFinancialAccount(),
                    false, getLoanStore().getPendingApplication() != null);
        }
    }

    private void showNoAccountsDialog() {
        StyledMessageDialogFragment dialog = new StyledMessageDialogFragment();

        Bundle args = new Bundle();
        args.putString("co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title",
                getString(R.string.noAccountsTitle));
        args.putString("co.dorrevia.core.ui.dialog.StyledMessageDialogFragment.extras.message",
                getString(R.string.noAccountsMessage));

        dialog.setArguments(args);

        dialog.show(getSupportFragmentManager(), StyledMessageDialogFragment.class.getName());
    }

    /**
     * The receiver check means repeated clicks register one receiver and one timeout. Whichever
     * comes first, the locationUpdated broadcast or the 10000 ms timeout, calls stopLocationWait
     * to cancel the other and then submits.
     */
    private void waitForLocation() {
        if (locationReceiver == null) {
            showProgressFlag(false);

            locationReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    stopLocationWait();
                    submitLoanApplication();
                }
            };
            registerReceiver2(locationReceiver,
                    new IntentFilter("co.dorrevia.core.util.Intents.intent.locationUpdated"));
            getSessionHelper().cancel();

            handler.postDelayed(locationTimeoutTask, 10000);
        }
    }

    /**
     * An exception while filling args is reported, and the finally block still logs all three
     * events with whatever was collected; the map is empty when loanOffer is null.
     */
    private void trackLoanApplied() {
        Map<String, Object> args = new HashMap<>();
        try {
            if (loanOffer != null) {
                IFinancialAccount account = binding.field.getSelectedFinancialAccount();
                String repaymentPeriod;
                // Under 7 days gives semi-weekly, exactly 7 gives weekly, over 21 gives monthly,
                // and 8 to 21 gives semi-monthly; for example 14 gives semi-monthly and 30 gives
                // monthly.
                if (loanOffer.getDaysBtwnRepayments() < 7) {
                    repaymentPeriod = "semi-weekly";
                } else if (loanOffer.getDaysBtwnRepayments() == 7) {
                    repaymentPeriod = "weekly";
                } else if (loanOffer.getDaysBtwnRepayments() > 21) {
                    repaymentPeriod = "monthly";
                } else {
                    repaymentPeriod = "semi-monthly";
                }
                String loanType;
                if (LoanOffer.LoanOfferType.BRANCH_PRO_SALARY_LOAN == loanOffer.getLoanOfferType()) {
                    loanType = "branch-pro";
                } else {
                    loanType = "instant";
                }

                args.put("loan_principal", loanOffer.getAmountPrincipal());
                args.put("loan_id", loanOffer.getId());
                args.put("disbursement_Amount", loanOffer.getAmountDisbursement());
                args.put("interest_amount", loanOffer.getAmountFee());
                args.put("repayment_period", repaymentPeriod);
                args.put("no_of_installments", loanOffer.getNumRepayments());
                args.put("total_due", loanOffer.getBalance());
                args.put("installment_amount", LoanOfferUtil.getRepaymentAmount(loanOffer));
                args.put("loan_type", loanType);
                // Keys are left out when the rank is 0 or when the fee, the account or the promo
                // code is null.
                if (loanOffer.getLoanApplicationRank() != 0) {
                    args.put("loan_application_rank", loanOffer.getLoanApplicationRank());
                }
                if (loanOffer.getProcessingFee() != null) {
                    args.put("processing_fee", loanOffer.getProcessingFee().getAmount());
                }
                if (account != null) {
                    args.put("bank_account_for_disbursement", account.getDisplayText());
                }
                if ((null != loanOffer.getPromoCodeOffer()) && (null !=
                        loanOffer.getPromoCodeOffer().getPromoCode())) {
                    args.put("promo_code", loanOffer.getPromoCodeOffer().getPromoCode());
                }
            }
        } catch (Exception exception) {
            ErrorReporter.reportError(exception);
        } finally {
            // log loan applied events
            getAnalyticsHelper().getAppEventTracker().logEvent(AppEvent.LOAN_APPLIED, args);
            // log loan applied event
            getEventTracker().track(EventAction.VIEWED,
                    screenName(),
                    "loan_applied_frontend", PropertyMapper.toPropertyArray(args));
            // log loan application success
            getEventTracker().track(EventAction.DEBUG,
                    screenName(),
                    "loan_application_success");
        }
    }

    /**
     * Can run more than once: removeCallbacks with nothing pending does nothing, and the null
     * check skips a receiver that is already gone.
     */
    private void stopLocationWait() {
        handler.removeCallbacks(locationTimeoutTask);
        if (locationReceiver != null) {
            unregisterReceiver2(locationReceiver);
            locationReceiver = null;
        }
    }

    /**
     * Only a failed status with an open sheet changes the selection. With nothing chosen, the
     * listener is removed and the field cleared; otherwise the chosen account is applied and the
     * button refreshed. The reference is cleared on every call, so the next change opens a new
     * sheet.
     */
    @Override
    public void onStatus(String type, boolean success) {
        if (!success && accountPickerDialog != null) {
            if (accountPickerDialog.isNoneSelected()) {
                getStatusProvider().removeStatusListener(this);
                binding.field.setSelectedFinancialAccount(null);
            } else {
                FinancialAccount picked = (FinancialAccount) accountPickerDialog.getSelectedAccount();
                if (picked != null) {
                    binding.field.setSelectedFinancialAccount(picked);
                }
                updateApplyButton();
            }
        }
        accountPickerDialog = null;
    }

    @Override
    public void onDialogResult(int dialogId, boolean success, String msg) {
        super.onDialogResult(dialogId, success, msg);
        if (dialogId == 101) {
            hideProgress();
            if (success) {
                trackLoanApplied();
                getStatusProvider().addStatusListener(this);
                // The lending screen takes over and shows the accepted loan's state.
                getNavigator().navigateToHome(this);
                finish();
            } else {
                // Clearing submitting allows a retry; a null or blank message, for example "  ",
                // which trims to empty, falls back to genericError.
                submitting = false;
                onMessage(msg != null && msg.trim().length() > 0 ? msg : getString(R.string.genericError));
                eventTracker.track(EventAction.DEBUG,
                        screenName(),
                        "loan_application_failed", new Property("error", msg));
            }
        }
    }

    @Override
    public void onSelectionChanged(PickerField field) {
        List<?> accounts = binding.field.getFinancialAccounts();
        // A null or empty list shows the no-accounts dialog, and only an opened picker is tracked
        // as a change.
        if (accounts == null || accounts.size() == 0) {
            showNoAccountsDialog();
        } else {
            showAccountPicker();
            getAnalyticsHelper().getElementTracker().trackElement(screenName(),
                    "change", ElementType.PICKER);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate dispatches the context-available listeners, and the base class injects
        // acceptLoanPresenter and the other fields there, so they are unusable before this call.
        super.onCreate(savedInstanceState);
        binding = AccountPickerBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        WindowStyleKt.setEdgeToEdge(this, binding.getRoot(), true);

        handler = new Handler();

        acceptLoanPresenter.attachView(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.toolbarTitle);
        binding.field.setListener(this);
        loanOffer = GsonHelper.getFromIntentDefault(getIntent(),
                "co.dorrevia.lending.ui.apply_for_loan.ApplyForLoanActivity.extra.loanOffer", LoanOffer.class);
        telnoNixId = getIntent().getStringExtra(
                "co.dorrevia.lending.ui.apply_for_loan.ApplyForLoanActivity.extra.telnoNixId");

        binding.helper.setText(Html.fromHtml(getString(R.string.termsOfUseText)));
        binding.helper.setOnClickListener(this::onTermsClicked);

        // With a processing fee, the label shows the first non-zero updated amount, checking promo
        // before referral bonus, and otherwise the plain disbursement; for example promo 0 and
        // referral 500 shows 500.
        if (loanOffer.getProcessingFee() != null) {
            if (loanOffer.getPromoCodeOffer() != null
                    && loanOffer.getPromoCodeOffer().getUpdatedDisbursedAmount() != 0) {
                binding.label.setText(CurrencyFormatter.formatAmount(loanOffer.getCurrencySymbol(),
                        loanOffer.getPromoCodeOffer().getUpdatedDisbursedAmount()));
            } else if (loanOffer.getReferralBonusOffer() != null
                    && loanOffer.getReferralBonusOffer().getUpdatedDisbursedAmount() != 0) {
                binding.label.setText(CurrencyFormatter.formatAmount(loanOffer.getCurrencySymbol(),
                        loanOffer.getReferralBonusOffer().getUpdatedDisbursedAmount()));
            } else {
                binding.label.setText(CurrencyFormatter.formatAmount(loanOffer.getCurrencySymbol(),
                        loanOffer.getAmountDisbursement()));
            }

            binding.layout.setVisibility(View.VISIBLE);
        } else {
            binding.layout.setVisibility(View.GONE);
        }

        binding.button.setOnClickListener(this::onApplyButtonClicked);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending timeout and unregisters the receiver so neither can submit after
        // destruction.
        stopLocationWait();
        getStatusProvider().removeStatusListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads accounts from shared preferences on every start, then updateApplyButton enables
        // the button only when an account is selected.
        binding.field.populateAccounts(getSharedPreferences());

        updateApplyButton();
    }

    private void onApplyButtonClicked(View view) {
        onApplyClicked();
    }

    private void updateApplyButton() {
        binding.button.setEnabled(binding.field.getSelectedFinancialAccount() != null);
    }

    @Override
    public String screenName() {
        return "select_account";
    }
}
