/*
 * Shows a floating window over other apps with either a loan's repayment details or a pending
 * deposit, driven entirely by intent extras. Callers build the intent with createLoanIntent or
 * createDepositIntent, which store the model objects as JSON through Gson. onStartCommand reads
 * every extra back into fields and calls showOverlay, which replaces any existing overlay view,
 * attaches a new one to the WindowManager and fills it. A loan offer takes precedence over deposit
 * data. Tapping the overlay's close view stops the service, and onDestroy then detaches the view.
 */
package com.melvavo.branch.branch_demo_android.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;

import javax.inject.Inject;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.event.EventTracker;
import com.melvavo.branch.branch_demo_android.api.model.DepositInfo;
import co.dorrevia.core.data.model.FinancialAccount;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.api.model.RepaymentAccountDetails;
import com.melvavo.branch.branch_demo_android.helpers.AccountResolver;
import com.melvavo.branch.branch_demo_android.helpers.ContextProvider;
import com.melvavo.branch.branch_demo_android.helpers.CountryConfigRepository;
import com.melvavo.branch.branch_demo_android.helpers.IntentExtras;
import com.melvavo.branch.branch_demo_android.session.AccountContext;
import com.melvavo.branch.branch_demo_android.view.SimToolkitOverlayView;

/**
 * Service that displays loan or deposit information as a floating overlay.
 */
public class SimToolkitOverlayService extends dagger.android.DaggerService {
    /**
     * Keys written by the static intent builders and read back in onStartCommand, so both sides
     * must keep using the same constants.
     */
    private static final String EXTRA_LOAN_OFFER = "com.melvavo.branch.branch_demo_android.service.SimToolkitOverlayService.extras.loanOffer";
    private static final String EXTRA_DEPOSIT_INFO = "com.melvavo.branch.branch_demo_android.service.SimToolkitOverlayService.extras.depositInfo";
    private static final String EXTRA_FINANCIAL_ACCOUNT_ID = "com.melvavo.branch.branch_demo_android.service.SimToolkitOverlayService.extras.financialAccountId";
    private static final String EXTRA_AMOUNT = "com.melvavo.branch.branch_demo_android.service.SimToolkitOverlayService.extras.amount";
    /**
     * Non-null exactly while a view is attached to windowManager; showOverlay and onDestroy rely
     * on this to remove it before replacing or shutting down.
     */
    private SimToolkitOverlayView overlayView;
    private WindowManager windowManager;
    @Inject
    CountryConfigRepository configRepository;
    @Inject
    AccountContext accountRepository;
    @Inject
    EventTracker eventTracker;
    @Inject
    com.google.gson.Gson gson;
    /**
     * Overwritten on every start command; a loan intent carries no deposit extras, so amount
     * becomes 0 and depositInfo and financialAccountId become null.
     */
    private LoanOffer loanOffer;
    private DepositInfo depositInfo;
    private String financialAccountId;
    private float amount;

    /**
     * All three deposit values must arrive usable (non-null info and id, amount above 0),
     * otherwise showOverlay throws; for example, an amount of 0 with valid info still fails.
     */
    public static Intent createDepositIntent(Context context, com.google.gson.Gson gson, DepositInfo depositInfo, String financialAccountId, float amount) {
        Intent intent = new Intent(context, SimToolkitOverlayService.class);
        intent.putExtra(EXTRA_AMOUNT, amount);
        intent.putExtra(EXTRA_FINANCIAL_ACCOUNT_ID, financialAccountId);
        IntentExtras.putJsonExtra(intent, gson, EXTRA_DEPOSIT_INFO, depositInfo);
        return intent;
    }

    /**
     * Only the offer is stored; showOverlay takes the loan branch whenever it deserializes to
     * non-null and ignores deposit values.
     */
    public static Intent createLoanIntent(Context context, com.google.gson.Gson gson, LoanOffer loanOffer) {
        Intent intent = new Intent(context, SimToolkitOverlayService.class);
        IntentExtras.putJsonExtra(intent, gson, EXTRA_LOAN_OFFER, loanOffer);
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Tracked once per service instance, not per start command, so a second start while the
        // overlay is showing is not counted again.
        eventTracker.track(EventAction.VIEWED, "sim_toolkit");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // windowManager is always assigned in showOverlay before overlayView is created, so it is
        // non-null whenever this branch runs.
        if (overlayView != null) {
            //remove the view from the window
            windowManager.removeView(overlayView);
            overlayView = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent leaves the current fields and overlay untouched.
        if (intent != null) {
            loanOffer = IntentExtras.getJsonExtra(gson, intent, EXTRA_LOAN_OFFER, LoanOffer.class);
            // A missing amount reads as 0, which the deposit check in showOverlay treats as
            // absent.
            amount = intent.getFloatExtra(EXTRA_AMOUNT, 0);
            depositInfo = IntentExtras.getJsonExtra(gson, intent, EXTRA_DEPOSIT_INFO, DepositInfo.class);
            financialAccountId = intent.getStringExtra(EXTRA_FINANCIAL_ACCOUNT_ID);

            showOverlay();
        }

        // Asks the system to restart the service and resend the last intent if the process is
        // killed, so the overlay is rebuilt with the same data.
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; binding is not supported.
        return null;
    }

    private void showOverlay() {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // A new start command replaces the existing overlay instead of stacking a second view in
        // the window.
        if (overlayView != null) {
            windowManager.removeView(overlayView);
        }
        overlayView = new SimToolkitOverlayView(ContextProvider.getViewContext(this));

        // TYPE_APPLICATION_OVERLAY is required for overlays from Android O on; older releases use
        // the priority phone window type.
        int layoutType = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PRIORITY_PHONE;

        // FLAG_NOT_FOCUSABLE with FLAG_NOT_TOUCH_MODAL lets key input and touches outside the
        // overlay reach the app underneath.
        final WindowManager.LayoutParams parameters = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                layoutType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_FULLSCREEN,
                PixelFormat.TRANSLUCENT
        );

        // The overlay is anchored to the top-right corner with a small margin
        parameters.gravity = Gravity.TOP | Gravity.RIGHT;
        parameters.x = 10;
        parameters.y = 10;
        // The fixed width from the dimension resource replaces the WRAP_CONTENT width given above;
        // the height still wraps the content.
        parameters.width = (int) getResources().getDimension(R.dimen.sim_toolkit_overlay_width);

        windowManager.addView(overlayView, parameters);

        // A loan offer wins; otherwise every deposit value must be present or the RuntimeException
        // aborts the start.
        if (loanOffer == null) {
            if (depositInfo != null && financialAccountId != null && amount > 0) {
                FinancialAccount bankAccount = accountRepository.getFinancialAccount(financialAccountId);
                overlayView.showDeposit(amount, bankAccount, depositInfo, eventTracker);
            } else {
                throw new RuntimeException("Started SimToolkitOverlayService without all required parameters");
            }
        } else {
            // The repayment account is resolved from the offer, and its gateway name selects the
            // country-configured repayment details shown with it.
            FinancialAccount repaymentAccount = AccountResolver.getRepaymentAccount(accountRepository, loanOffer);
            RepaymentAccountDetails accountDetails = configRepository.getRepaymentAccountDetails(repaymentAccount.getFinancialGatewayName());
            overlayView.showLoan(loanOffer, repaymentAccount, accountDetails, eventTracker);
        }

        // Set on each rebuild because the view is new each time; stopSelf leads to onDestroy,
        // which removes the view.
        overlayView.getCloseView().setOnClickListener(v -> {
            eventTracker.track(EventAction.CLICKED, "sim_toolkit", "close");
            stopSelf();
        });

    }
}
