/*
 * Runs a floating window that shows repayment or deposit details over other apps. Callers build a
 * start intent with createDepositIntent or createLoanOfferIntent. onStartCommand reads those
 * extras, with the deposit and loan objects carried as Gson JSON. showOverlay replaces any
 * existing overlay view and adds a new one to the WindowManager, bound for the loan when one is
 * present and for the deposit otherwise. BaseOverlayService.onCreate injects the fields before
 * this onCreate logs its view events, and stopping the service through the close icon removes the
 * window in onDestroy.
 */
package co.dorrevia.core.ui.sim_toolkit_overlay;

import com.melvavo.branch.branch_demo_android.R;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;
import app.analytics5.ElementType;
import app.loan.ActiveLoan;

import co.dorrevia.core.data.model.DepositInfo;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.GsonHelper;
import co.dorrevia.core.util.LoanOfferUtil;
import co.dorrevia.core.util.LocaleUtil;

import com.google.gson.Gson;

import app.domain.AppComponent;


public class SimToolkitOverlayService extends BaseOverlayService {

    /**
     * Keys are prefixed with the full class name so they stay distinct from other extras on the
     * intent.
     */
    private static final String ARG_LOAN_OFFER = "co.dorrevia.core.ui.sim_toolkit_overlay.SimToolkitOverlayService.extras.loanOffer";
    private static final String ARG_AMOUNT = "co.dorrevia.core.ui.sim_toolkit_overlay.SimToolkitOverlayService.extras.amount";
    private static final String ARG_DEPOSIT_INFO = "co.dorrevia.core.ui.sim_toolkit_overlay.SimToolkitOverlayService.extras.depositInfo";
    private static final String ARG_FINANCIAL_ACCOUNT_ID = "co.dorrevia.core.ui.sim_toolkit_overlay.SimToolkitOverlayService.extras.financialAccountId";

    /**
     * Kept so the view is removed from the same manager that added it.
     */
    private WindowManager windowManager;
    private SimToolkitOverlayView overlayView;
    private ActiveLoan loanOffer;
    /**
     * Reads 0 when the extra is absent, which the deposit path rejects.
     */
    private float amount;
    private DepositInfo depositInfo;
    private String financialAccountId;

    EventTracker eventTracker;

    AnalyticsHelper analytics;

    AccountStore accountRepository;

    Gson gson;

    CountryRepository resourceHelper;

    AppComponent dataSource;

    private void showOverlay() {
        // A second start command swaps in a fresh overlay instead of stacking a second window.
        if (overlayView != null) {
            windowManager.removeView(overlayView);
            overlayView = null;
        }
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // The context is wrapped with the app's locale, so the overlay's strings follow the in-app
        // language.
        overlayView = new SimToolkitOverlayView(
                LocaleUtil.wrapContextWithLanguage(
                        this,
                        dataSource.getLocale()));

        int layoutFlag;
        // From API 26, app overlays must use TYPE_APPLICATION_OVERLAY; older versions use the
        // priority-phone type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutFlag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutFlag = WindowManager.LayoutParams.TYPE_PRIORITY_PHONE;
        }
        // Not focusable and not touch-modal, so keys and touches outside the card still reach the
        // app underneath.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                layoutFlag,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_FULLSCREEN,
                PixelFormat.TRANSLUCENT);
        // With RIGHT gravity, x is measured from the right edge, placing the card 10 px in from
        // the top-right corner.
        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
        layoutParams.x = 10;
        layoutParams.y = 10;
        // The width comes from a dimension resource; the height still wraps the content.
        layoutParams.width = (int) getResources().getDimension(R.dimen.OVERLAY_WIDTH);
        windowManager.addView(overlayView, layoutParams);

        var loanOffer = this.loanOffer;
        if (loanOffer == null) {
            // The deposit path needs all three values. A missing amount extra reads 0, and !(0 >
            // 0) throws; NaN fails the same way, because comparisons with NaN are false.
            if (depositInfo == null || financialAccountId == null || !(amount > 0)) {
                throw new RuntimeException("Started SimToolkitOverlayService without all required parameters");
            }
            var financialAccount = accountRepository.getFinancialAccountById(financialAccountId);
            overlayView.bindDeposit(amount, financialAccount, depositInfo, eventTracker, analytics);
        } else {
            // The financial account is found from the loan's account id. Its gateway name picks
            // the repayment details out of the lending account details, which are parsed with
            // gson.
            var financialAccount = LoanOfferUtil.findFinancialAccount(accountRepository, loanOffer.getFinancialAccountId());
            var operatorInfo = LendingAccountDetailsUtils.operatorInfo(accountRepository.getLendingAccountDetails(), gson);
            var repaymentAccountDetails = operatorInfo.getRepaymentAccountDetails(financialAccount.getFinancialGatewayName());
            overlayView.bindLoan(loanOffer, financialAccount, repaymentAccountDetails, eventTracker, analytics);
        }
        // Close only stops the service; the view is detached in onDestroy.
        overlayView.getCloseView().setOnClickListener(this::onCloseClicked);
    }

    /**
     * The amount and account id go in as plain extras. depositInfo is stored as JSON, so the Gson
     * passed here must produce what the service's Gson reads back.
     */
    public static Intent createDepositIntent(Context context, Gson gson, DepositInfo depositInfo, String financialAccountId, float amount) {
        Intent intent = new Intent(context, SimToolkitOverlayService.class);
        intent.putExtra(ARG_AMOUNT, amount);
        intent.putExtra(ARG_FINANCIAL_ACCOUNT_ID, financialAccountId);
        GsonHelper.putToIntent(intent, gson, ARG_DEPOSIT_INFO, depositInfo);
        return intent;
    }

    /**
     * Carries only the loan; its presence is what sends showOverlay down the loan path.
     */
    public static Intent createLoanOfferIntent(Context context, Gson gson, ActiveLoan loanOffer) {
        Intent intent = new Intent(context, SimToolkitOverlayService.class);
        GsonHelper.putToIntent(intent, gson, ARG_LOAN_OFFER, loanOffer);
        return intent;
    }

    private void onCloseClicked(View v) {
        analytics.getCommonProperties().trackClick("sim_toolkit", "close", ElementType.IMAGE_VIEW);
        stopSelf();
    }

    @Override
    public void onCreate() {
        // super.onCreate injects first, so eventTracker and analytics are set for the calls below.
        super.onCreate();
        eventTracker.track(EventAction.VIEWED, "sim_toolkit");
        analytics.getAccountEvents().trackScreenOpened("sim_toolkit");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaches the window, which would otherwise outlive the service.
        if (overlayView != null) {
            windowManager.removeView(overlayView);
            overlayView = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent shows nothing. START_REDELIVER_INTENT makes the system restart the service
        // with the last delivered intent after a kill.
        if (intent != null) {
            // Every start re-reads all four extras, so values from an earlier intent are
            // overwritten: absent ones become null or 0.
            loanOffer = GsonHelper.getFromIntent(gson, intent, ARG_LOAN_OFFER, ActiveLoan.class);
            amount = intent.getFloatExtra(ARG_AMOUNT, 0);
            depositInfo = GsonHelper.getFromIntent(gson, intent, ARG_DEPOSIT_INFO, DepositInfo.class);
            financialAccountId = intent.getStringExtra(ARG_FINANCIAL_ACCOUNT_ID);
            showOverlay();
        }
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
