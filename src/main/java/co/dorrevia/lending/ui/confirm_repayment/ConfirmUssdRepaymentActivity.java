/*
 * Confirms a repayment made by dialing a USSD code for a chosen bank. The bank account arrives as
 * a Gson-encoded extra decoded in onCreate. When submitRepayment asks the presenter to pay via
 * USSD, only the account's routing number is sent, as the bank id. handleErrorMessage counts
 * failed attempts, and once an experiment threshold is reached it shows a payment failure dialog
 * and keeps it. onStatus later reports and acts on the option the user picked. The summary shows a
 * fixed USSD label rather than account details.
 */
package co.dorrevia.lending.ui.confirm_repayment;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics5.PropertyMapper;
import co.dorrevia.core.data.model.Experiment;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.data.remote.request.ChargeParameters;
import co.dorrevia.core.ui.widget.SproutCardItemView;
import co.dorrevia.core.util.GsonHelper;
import app.dialog.StyledRepaymentDialogFragment;
import app.base.StatusListener;
import app.loan.ActiveLoan;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ConfirmUssdRepaymentActivity extends UssdRepaymentActivityBase
        implements ConfirmRepaymentView, StatusListener {

    /**
     * Assigned from outside this class; every lifecycle method here uses it directly.
     */
    ConfirmUssdRepaymentPresenter presenter;

    private FinancialAccount account;

    public static Intent createIntent(Context context, Gson gson,
                                      ActiveLoan activeLoan,
                                      FinancialAccount account,
                                      float amount) {
        Intent intent = new Intent(context, ConfirmUssdRepaymentActivity.class);

        intent.putExtra("co.dorrevia.lending.ui.confirm_repayment.BaseConfirmRepaymentActivity.extra.activeLoan",
                gson.toJson(activeLoan));
        // This key uses "extras" and must match the string read in onCreate exactly.
        intent.putExtra("co.dorrevia.lending.ui.confirm_repayment.ConfirmUssdRepaymentActivity.extras.financialAccount",
                gson.toJson(account));
        intent.putExtra("co.dorrevia.lending.ui.confirm_repayment.BaseConfirmRepaymentActivity.extra.amount", amount);

        return intent;
    }


    /**
     * Counts errors for the life of the activity and is never reset here.
     */
    private int errorCount = 0;
    /**
     * Non-null only while a failure dialog shown by handleErrorMessage waits for onStatus.
     */
    private StyledRepaymentDialogFragment errorDialog;

    @Override
    List<View> buildSummaryViews() {
        SproutCardItemView accountSummaryView = new SproutCardItemView(this);
        // The tag gives the row a fixed name that findViewWithTag can look up.
        accountSummaryView.setTag("paymentMethodView");
        accountSummaryView.setLabel(getString(R.string.ussd_payment_method_label));
        accountSummaryView.setValue(getString(R.string.ussd_payment_method));

        return Arrays.asList((SproutCardItemView) accountSummaryView);
    }

    @Override
    void submitRepayment() {
        // account must be non-null here, which depends on the extra decoded in onCreate.
        String bankUuid = account.getRoutingNumber();

        // Uses the builder form that takes a currency and no account object; the bank is
        // identified only by its routing number.
        ChargeParameters parameters = new ChargeParameters.Builder(
                activeLoan.getId(), amount, activeLoan.getCurrency(), reference)
                .setBankUuid(bankUuid)
                .build();

        presenter.payViaUssd(parameters);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.attachView(this);

        Intent intent = getIntent();

        // Decoded here rather than in readExtras, after the presenter is attached.
        account = GsonHelper.getFromIntent(
                gson(), intent,
                "co.dorrevia.lending.ui.confirm_repayment.ConfirmUssdRepaymentActivity.extras.financialAccount",
                FinancialAccount.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.detach();
    }

    @Override
    protected void onPause() {
        super.onPause();

        presenter.onReset();
    }

    @Override
    protected void onResume() {
        super.onResume();

        presenter.onDestroy();
    }

    /** The bank account the USSD code charges. */
    @Override
    public co.dorrevia.core.data.model.IFinancialAccount getAccount() {
        return account;
    }

    @Override
    FinancialAccountCategory getAccountCategory() {
        // Fixed to USSD regardless of the account's own category.
        return FinancialAccountCategory.USSD;
    }

    @Override
    public void onStatus(String source, boolean success) {
        // Only the failure dialog is handled; any other status is ignored.
        if (errorDialog != null) {
            getAnalyticsHelper().getTracker().trackEvent(screenName(), "payment_failure",
                    PropertyMapper.createPropertyMap("selected", errorDialog.getSelectedAction().toString()),
                    EventAction.SELECTED);

            // The selected action is applied to the bank account, then the field is cleared so a
            // selection is acted on only once.
            onRepaymentAction(errorDialog.getSelectedAction(), account);
            errorDialog = null;
        }
    }

    @Override
    public boolean handleErrorMessage(String errorMessage) {
        errorCount++;

        getEventTracker().track(
                EventAction.VIEWED_ERROR,
                screenName(),
                "handleError",
                new Property("error", errorMessage),
                new Property("try_count", Integer.valueOf(errorCount)));

        Map<String, Object> params = PropertyMapper.createPropertyMap("error", errorMessage);
        params.put("try_count", errorCount);

        getAnalyticsHelper().getScreenTracker().logEvent(screenName(), "handleError", params);

        // Zero turns the dialog off. With a threshold of 2, the first error returns false, and the
        // second and later ones show the dialog and return true.
        int threshold = getResourceHelper().getExperimentGroupId2(Experiment.NG_PAYMENT_FAILURE_FLOW);

        // Offer the payment failure options once the experiment's retry threshold is reached.
        if (threshold != 0 && threshold <= errorCount) {
            // Each qualifying error shows a new dialog and replaces the stored reference.
            errorDialog = showPaymentFailureDialog(
                    getSupportFragmentManager(),
                    StyledRepaymentDialogFragment.createArguments(
                            errorMessage, FinancialAccountCategory.USSD, /* paymentType */ null));

            return true;
        }

        return false;
    }

}
