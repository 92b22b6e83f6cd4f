/*
 * Runs the network calls behind adding and validating a financial account and reports each outcome
 * to the host under a request code: 1 for creation, 2 for loading account details, 3 for code
 * validation. Each successful creation or validation saves the returned lending details to the
 * account store and keeps the latest financial account from them, which the fragment reads through
 * getFinancialAccount. After that, success paths log a one-time validated event; creation also
 * invalidates stale products, and createAccount reports bank-info analytics.
 */
package co.dorrevia.core.ui.add_financial_account;

import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.FinancialAccountStatus;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.LoggingStatus;
import co.dorrevia.core.data.model.SimData;
import co.dorrevia.core.data.remote.NetworkBoundResource;
import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.data.remote.request.CreateFinancialAccountParameters;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.StaleProductInvalidator;
import co.dorrevia.core.util.UserAccountDetailsKt;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.SyncWorkScheduler;

import java.util.HashMap;
import java.util.Map;

import app.account.AccountStore;
import app.analytics5.AnalyticsHelper;
import app.analytics5.AttributeKey;
import app.analytics5.PropertyMapper;
import app.base.BasePresenter;
import app.base.BranchUiHost;
import app.model.LogListManager;
import app.session.SaveUserAccountDetailsUseCase;
import analytics2.AppEvent;

public class FinancialAccountPresenter extends BasePresenter<BranchUiHost> {

    /**
     * Latest account from the most recent successful create or validate response; null until one
     * arrives.
     */
    private FinancialAccount financialAccount;
    private final AccountStore sharedPreferences;
    private final DeviceInfoProvider progressHelper;
    private final EventTracker eventTracker;
    private final SyncWorkScheduler dataStore;

    private final AnalyticsHelper analytics;

    /**
     * Package-visible so AccountDetailsResource can save fetched details through it.
     */
    final SaveUserAccountDetailsUseCase accountSubmitter;

    FinancialAccountPresenter(LogListManager logListManager,
                              AccountStore sharedPreferences,
                              DeviceInfoProvider progressHelper,
                              EventTracker eventTracker,
                              SyncWorkScheduler dataStore,
                              AnalyticsHelper analytics,
                              SaveUserAccountDetailsUseCase accountSubmitter) {
        super(logListManager);
        this.sharedPreferences = sharedPreferences;
        this.progressHelper = progressHelper;
        this.eventTracker = eventTracker;
        this.dataStore = dataStore;
        this.analytics = analytics;
        this.accountSubmitter = accountSubmitter;
    }

    /**
     * Runs only when the response carries extras. The 'stale_account_details' entry itself is read
     * from the lending details in the store, which each caller updates with the same response just
     * before.
     */
    private void syncStaleDetails(LendingAccountDetails accountDetails) {
        if(accountDetails.getResponseExtras() != null) {
            StaleProductInvalidator.invalidateStaleProductsJson(sharedPreferences.getLendingAccountDetails().getResponseExtras().get("stale_account_details"), gson(), sharedPreferences, dataStore);
        }
    }

    /**
     * Tracks 'fa_validated' at most once per stored LoggingStatus: the flag is set and saved right
     * after the first event, so later validated responses skip it.
     */
    private void logAccountValidated(FinancialAccount account) {
        if(account.getStatus() == FinancialAccountStatus.VALIDATED) {
            LoggingStatus status = sharedPreferences.getLoggingStatus();
            if(!status.hasLoggedFinancialAccountValidated()) {
                eventTracker.trackAnalyticsEvent("fa_validated", account.getId());
                status.setHasLoggedFinancialAccountValidated(true);
                sharedPreferences.saveLoggingStatus(status);
            }
        }
    }

    /**
     * On success the map carries the account type and number and a user property is set; on
     * failure it carries the error message only when there is one. Any exception is passed to
     * ErrorReporter instead of propagating into the network callback.
     */
    private void reportBankInfoSubmission(boolean success, FinancialAccount account, NetworkError error) {
        try {
            Map<String, Object> map;
            if (success) {
                map = PropertyMapper.createPropertyMap("status", "success");
                map.put("bank_name", account.getAccountType());
                map.put("account_number", account.getAccountNumber());

                analytics.trackUserProperty(AttributeKey.BANK_INFO_SUBMITTED, true);
            } else {
                map = PropertyMapper.createPropertyMap("status", "failure");
                if(error != null && error.getMessage(view.getHostContext()) != null) {
                    map.put("error", error.getMessage(view.getHostContext()));
                }
            }
            analytics.getDeviceEvents().logEvent(AppEvent.BANK_INFO_SUBMITTED, map);
        } catch (Exception e) {
            ErrorReporter.reportError(e);
        }
    }

    /**
     * The caller's map is modified in place, and the SIM operator is added only when the SIM is
     * present and complete.
     */
    public void createAccount(SimData simData, HashMap<String, Object> parameters) {
        if(simData != null && !simData.isIncomplete()) {
            parameters.put("sim_operator", simData.getSimOperator());
        }
        // The code only constructs the resource; results come back through the two overrides.
        new NetworkBoundResource<LendingAccountDetails>(this, view.getBranchApi().createFinancialAccount(parameters)) {

            @Override
            protected void onSuccess(LendingAccountDetails data) {
                // Order matters: the details are saved before syncStaleDetails reads them back
                // from the store, and financialAccount is set before logging and reporting use it.
                sharedPreferences.saveLendingAccountDetails(data);
                financialAccount = UserAccountDetailsKt.getLatestFinancialAccount(LendingAccountDetailsUtils.userAccountDetails(data, gson()));
                logAccountValidated(financialAccount);
                notifySuccess(1);
                syncStaleDetails(data);
                reportBankInfoSubmission(true, financialAccount, null);
            }

            @Override
            protected void onFail(NetworkError error) {
                notifyError(1, error);
                reportBankInfoSubmission(false, financialAccount, error);
            }
        };
    }

    public void createAccountWithNumber(SimData simData, String number) {
        // A missing or incomplete SIM never reaches the network; the host gets a negative code-1
        // result with the no-SIM message instead.
        if(simData == null || simData.isIncomplete()) {
            view.onDialogResult(1, false, view.getHostContext().getString(R.string.no_sim_error));
            return;
        }
        progressHelper.stopTracking();
        CreateFinancialAccountParameters parameters = CreateFinancialAccountParameters.newParameters(simData.getSimOperator(), number);
        new NetworkBoundResource<LendingAccountDetails>(this, view.getBranchApi().createFinancialAccount(parameters)) {

            @Override
            protected void onSuccess(LendingAccountDetails data) {
                sharedPreferences.saveLendingAccountDetails(data);
                financialAccount = UserAccountDetailsKt.getLatestFinancialAccount(LendingAccountDetailsUtils.userAccountDetails(data, gson()));
                logAccountValidated(financialAccount);
                notifySuccess(1);
                syncStaleDetails(data);
            }

            @Override
            protected void onFail(NetworkError error) {
                notifyError(1, error);
            }
        };
    }

    public FinancialAccount getFinancialAccount() {
        return financialAccount;
    }

    public void loadAccountDetails(boolean notify) {
        // The presenter serves as both owner and request helper; notify decides whether
        // AccountDetailsResource reports back under code 2.
        new AccountDetailsResource(this, this, view.getBranchApi().getAccountDetails(), notify);
    }

    /**
     * Saves and logs like the creation calls, but skips stale-product sync and bank-info
     * reporting.
     */
    public void validateAccount(String code) {
        new NetworkBoundResource<LendingAccountDetails>(this, view.getBranchApi().validateFinancialAccount(code)) {

            @Override
            protected void onSuccess(LendingAccountDetails data) {
                sharedPreferences.saveLendingAccountDetails(data);
                financialAccount = UserAccountDetailsKt.getLatestFinancialAccount(LendingAccountDetailsUtils.userAccountDetails(data, gson()));
                logAccountValidated(financialAccount);
                notifySuccess(3);
            }

            @Override
            protected void onFail(NetworkError error) {
                notifyError(3, error);
            }
        };
    }
}
