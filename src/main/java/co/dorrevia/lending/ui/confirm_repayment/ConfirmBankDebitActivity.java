/*
 * Confirms a repayment charged to a bank account that is passed in as a Gson-encoded intent extra.
 * createIntent writes the loan, account and amount, and readExtras decodes the account back under
 * the same key. buildSummaryViews then shows the account's type and number. Charging goes through
 * the package-private presenter field, which is not assigned in this class.
 */
package co.dorrevia.lending.ui.confirm_repayment;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.IFinancialAccount;
import co.dorrevia.core.ui.widget.SproutCardItemView;
import co.dorrevia.core.util.GsonHelper;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import app.loan.ActiveLoan;

public class ConfirmBankDebitActivity extends ConfirmBankDebitActivityBase {

    private FinancialAccount account;
    LendingRepaymentPresenter presenter;

    /**
     * The extra keys must match the ones the readers use; the account key is specific to this
     * class, while loan and amount use the shared base keys.
     */
    public static Intent createIntent(Context context, Gson gson,
                                      ActiveLoan activeLoan,
                                      FinancialAccount account,
                                      float amount) {
        Intent intent = new Intent(context, ConfirmBankDebitActivity.class);

        intent.putExtra("co.dorrevia.lending.ui.confirm_repayment.BaseConfirmRepaymentActivity.extra.activeLoan",
                gson.toJson(activeLoan));
        intent.putExtra("co.dorrevia.lending.ui.confirm_repayment.ConfirmBankDebitActivity.extra.financialAccount",
                gson.toJson(account));
        intent.putExtra("co.dorrevia.lending.ui.confirm_repayment.BaseConfirmRepaymentActivity.extra.amount", amount);

        return intent;
    }

    @Override
    public boolean isReady() {
        // Always false for bank debits, unlike the debit card screen, which takes its value from
        // an intent flag.
        return false;
    }

    @Override
    public void onChargeComplete() {
        // Throws on every call; the card reauthorization step that the debit card screen runs at
        // this point has no bank account path.
        throw new RuntimeException("Reauthorization Flow not yet supported for bank accounts");
    }

    @Override
    public IFinancialAccount getAccount() {
        return account;
    }

    @Override
    public LendingRepaymentPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void readExtras() {
        super.readExtras();

        account = GsonHelper.getFromIntent(
                gson(), getIntent(),
                "co.dorrevia.lending.ui.confirm_repayment.ConfirmBankDebitActivity.extra.financialAccount",
                FinancialAccount.class);
    }

    @Override
    protected List<View> buildSummaryViews() {
        SproutCardItemView accountTypeView = new SproutCardItemView(this);
        accountTypeView.setLabel(getString(R.string.account_type_label));
        // Dereferences account, so readExtras must have decoded a non-null account before the
        // summary is built.
        accountTypeView.setValue(account.getAccountType());

        SproutCardItemView accountNumberView = new SproutCardItemView(this);
        accountNumberView.setLabel(getString(R.string.account_number_label));
        accountNumberView.setValue(account.getAccountNumber());

        return Arrays.asList(accountTypeView, accountNumberView);
    }

    @Override
    FinancialAccountCategory getAccountCategory() {
        // Taken from the decoded account, so it matches whatever category the caller passed in.
        return getAccount().getAccountCategory();
    }

}
