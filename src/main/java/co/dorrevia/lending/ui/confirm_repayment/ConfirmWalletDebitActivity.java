/*
 * Confirms a repayment paid from the in-app wallet, so no account extra is needed and the intent
 * carries only the loan and the amount. IntentFactory builds that intent, and the static
 * createIntent delegates to the single shared factory instance. submitRepayment hands the loan and
 * amount to ConfirmRepaymentPresenter2.payWithWallet. The presenter is attached in onCreate and
 * detached in onDestroy.
 */
package co.dorrevia.lending.ui.confirm_repayment;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.ui.widget.SproutCardItemView;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import app.loan.ActiveLoan;

public final class ConfirmWalletDebitActivity extends WalletRepaymentActivityBase {

    /**
     * Public and assigned from outside; getPresenter returns it unchanged.
     */
    public ConfirmRepaymentPresenter2 presenter;

    /**
     * The only instance, since the factory's constructor is private.
     */
    public static final ConfirmWalletDebitActivity.IntentFactory factory =
            new ConfirmWalletDebitActivity.IntentFactory();

    @Override
    protected FinancialAccountCategory getAccountCategory() {
        return FinancialAccountCategory.BRANCH_WALLET;
    }

    @Override
    protected List<View> buildSummaryViews() {
        SproutCardItemView sproutCardItemView = new SproutCardItemView(this);
        sproutCardItemView.setLabel(this.getString(R.string.payment_method_label));
        // The value is the wallet category's display text, not any account data.
        SproutCardItemView.setValueWithIcon$default(sproutCardItemView,
                this.getString(FinancialAccountCategory.BRANCH_WALLET.getDisplayTextId()), null, 2, null);
        return Arrays.asList(new View[]{sproutCardItemView});
    }

    @Override
    protected void submitRepayment() {
        ConfirmRepaymentPresenter2 presenter = this.getPresenter();
        ActiveLoan activeLoan = this.activeLoan;
        // amount is read as a Number and passed on as a primitive float, so it must not be null.
        Number amountToPay = this.amount;
        presenter.payWithWallet(activeLoan, amountToPay.floatValue());
    }

    public final ConfirmRepaymentPresenter2 getPresenter() {
        return this.presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getPresenter().attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.getPresenter().detach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.getPresenter().onDestroy();
    }

    public static final class IntentFactory {

        public final Intent createIntent(Context context, Gson gson, ActiveLoan activeLoan, float amount) {
            Intent intent = new Intent(context, ConfirmWalletDebitActivity.class);
            intent.putExtra("co.dorrevia.lending.ui.confirm_repayment.BaseConfirmRepaymentActivity.extra.activeLoan",
                    gson.toJson(activeLoan));
            // Uses the shared base keys for the loan and the amount, the same strings the other
            // confirm screens write.
            intent.putExtra("co.dorrevia.lending.ui.confirm_repayment.BaseConfirmRepaymentActivity.extra.amount", amount);
            return intent;
        }

        private IntentFactory() {
        }
    }

    public static final Intent createIntent(Context context, Gson gson,
                                            ActiveLoan activeLoan, float amount) {
        // Kept next to the factory so callers can build the intent without reaching the instance.
        return factory.createIntent(context, gson, activeLoan, amount);
    }
}
