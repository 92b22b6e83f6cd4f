/*
 * Confirms a repayment charged to a mobile money account through ConfirmRepaymentPresenter. The
 * account arrives as a Gson-encoded extra, is read in readExtras and is shown as one summary row.
 * submitRepayment charges it with auto debit off. The result comes back through onDialogResult,
 * which finishes the repayment on success or shows the error message otherwise. This screen never
 * takes over errors, because handleErrorMessage returns false.
 */
package co.dorrevia.lending.ui.confirm_repayment;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.IFinancialAccount;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.Transaction;
import co.dorrevia.core.data.remote.request.ChargeParameters;
import co.dorrevia.core.ui.widget.SproutCardItemView;
import co.dorrevia.core.util.GsonHelper;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import app.loan.ActiveLoan;

public class ConfirmMobileMoneyRepaymentActivity extends ConfirmMobileMoneyActivityBase
        implements ConfirmRepaymentView {

    ConfirmRepaymentPresenter presenter;

    private FinancialAccount account;

    public static Intent createIntent(Context context, Gson gson,
                                      ActiveLoan activeLoan,
                                      FinancialAccount account,
                                      float amount) {
        Intent intent = new Intent(context, ConfirmMobileMoneyRepaymentActivity.class);

        intent.putExtra("co.dorrevia.lending.ui.confirm_repayment.BaseConfirmRepaymentActivity.extra.activeLoan",
                gson.toJson(activeLoan));
        // Uses a key specific to this class; readExtras must read the same string.
        intent.putExtra("co.dorrevia.lending.ui.confirm_repayment.ConfirmMobileMoneyRepaymentActivity.extra.financialAccount",
                gson.toJson(account));
        intent.putExtra("co.dorrevia.lending.ui.confirm_repayment.BaseConfirmRepaymentActivity.extra.amount", amount);

        return intent;
    }

    @Override
    public IFinancialAccount getAccount() {
        return account;
    }

    @Override
    protected void readExtras() {
        super.readExtras();

        account = GsonHelper.getFromIntent(
                gson(), getIntent(),
                "co.dorrevia.lending.ui.confirm_repayment.ConfirmMobileMoneyRepaymentActivity.extra.financialAccount",
                FinancialAccount.class);
    }

    @Override
    List<View> buildSummaryViews() {
        SproutCardItemView cardView = new SproutCardItemView(this);
        cardView.setLabel(getString(R.string.payment_method_label));
        cardView.setValue(account.getDisplayText());

        return Arrays.asList((SproutCardItemView) cardView);
    }

    @Override
    void submitRepayment() {
        showProgressFlag(false);

        // The details may be null before the presenter has loaded them, which leaves the
        // transaction and the reference null.
        LendingAccountDetails accountDetails = presenter.getAccountDetails();
        Transaction transaction = null;

        if (accountDetails != null) {
            transaction = LendingAccountDetailsUtils.lastTransaction(accountDetails, gson());
        }

        // Auto debit is always off here. The reference is the last transaction's id whatever its
        // status, unlike the pending-only lookup on the account screens.
        ChargeParameters parameters = new ChargeParameters.Builder(
                account, activeLoan.getId(), amount, reference)
                .setAutoDebitEnabled(Boolean.FALSE)
                .setReference(transaction != null ? transaction.getBranchTxnId() : null)
                .build();

        presenter.chargeAccount(account, parameters);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.attachView(this);

        // Set after super.onCreate so the base setup runs first; the label replaces the default
        // button text.
        view.actionButton.setText(getString(R.string.confirm_mobile_money_button));
    }

    @Override
    public boolean handleErrorMessage(String errorMessage) {
        // Returning false leaves every error to the base handling; this screen has no failure
        // dialog or counter.
        return false;
    }

    @Override
    public void onDialogResult(int requestCode, boolean success, String message) {
        super.onDialogResult(requestCode, success, message);

        // Progress is hidden for both outcomes before the branch.
        hideProgress();

        if (success) {
            getNavigator().finishRepayment(this);
        } else {
            // No title is passed, and the code is -1.
            showErrorWithCode(message, null, -1);
        }
    }

    @Override
    FinancialAccountCategory getAccountCategory() {
        // Follows the decoded account rather than a fixed category.
        return getAccount().getAccountCategory();
    }

}
