/*
 * Confirms a repayment charged to a debit card and runs a card reauthorization loop. When a charge
 * completes, onChargeComplete shows a non-cancelable reauthorize dialog and keeps it in
 * loadingDialog. The next onStatus call clears that field and starts the add-debit-card screen
 * with request code 200. A successful result from that screen replaces debitCard, updates the
 * summary row built earlier and submits the repayment again. The auto debit flag travels as a
 * boolean intent extra and is returned by isReady.
 */
package co.dorrevia.lending.ui.confirm_repayment;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.IFinancialAccount;
import co.dorrevia.core.ui.widget.SproutCardItemView;
import co.dorrevia.core.util.GsonHelper;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import app.dialog.StyledMessageDialogFragment;
import app.loan.ActiveLoan;

public class ConfirmDebitCardDebitActivity extends ConfirmDebitCardActivityBase {

    /**
     * Ties the add-card result in onActivityResult back to the launch in onStatus.
     */
    private static final int REQUEST_CODE_ADD_DEBIT_CARD = 200;

    LendingRepaymentPresenter presenter;
    private DebitCard debitCard;
    /**
     * Kept from buildSummaryViews so a replacement card can update the same row; onActivityResult
     * needs it to be built already.
     */
    private SproutCardItemView cardView;
    /**
     * Defaults to false when the extra is missing.
     */
    private boolean autoDebit;
    /**
     * Non-null only between showing the reauthorize dialog and the next onStatus call.
     */
    private StyledMessageDialogFragment loadingDialog;

    public static Intent createIntent(Context context, Gson gson,
                                      ActiveLoan activeLoan,
                                      DebitCard card,
                                      float amount,
                                      boolean autoDebit) {
        Intent intent = new Intent(context, ConfirmDebitCardDebitActivity.class);

        intent.putExtra("co.dorrevia.lending.ui.confirm_repayment.BaseConfirmRepaymentActivity.extra.activeLoan",
                gson.toJson(activeLoan));
        intent.putExtra("co.dorrevia.lending.ui.confirm_repayment.ConfirmDebitCardDebitActivity.extra.debitCard",
                gson.toJson(card));
        intent.putExtra("co.dorrevia.lending.ui.confirm_repayment.BaseConfirmRepaymentActivity.extra.amount", amount);
        intent.putExtra("co.dorrevia.lending.ui.confirm_repayment.BaseConfirmRepaymentActivity.extra.autoDebit",
                autoDebit);

        return intent;
    }

    @Override
    public void onStatus(String source, boolean success) {
        // The parent's handling runs first, then the reauthorization check.
        super.onStatus(source, success);

        // Once the reauthorization dialog is closed, ask for the card again.
        if (loadingDialog != null) {
            loadingDialog = null;

            getNavigator().startAddDebitCard(this, REQUEST_CODE_ADD_DEBIT_CARD, null);
        }
    }

    private void showLoadingDialog() {
        loadingDialog = new StyledMessageDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString("co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title",
                getString(R.string.reauthorize_card_title));
        bundle.putString("co.dorrevia.core.ui.dialog.StyledMessageDialogFragment.extras.message",
                getString(R.string.reauthorize_card_message));

        // Not cancelable, so a back press or a tap outside does not close it.
        loadingDialog.setCancelable(false);
        loadingDialog.setArguments(bundle);

        loadingDialog.show(getSupportFragmentManager(), StyledMessageDialogFragment.class.getName());
    }

    @Override
    public void onChargeComplete() {
        showLoadingDialog();
    }

    @Override
    public boolean isReady() {
        return autoDebit;
    }

    @Override
    public IFinancialAccount getAccount() {
        return debitCard;
    }

    @Override
    public LendingRepaymentPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void readExtras() {
        super.readExtras();

        debitCard = GsonHelper.getFromIntent(
                gson(), getIntent(),
                "co.dorrevia.lending.ui.confirm_repayment.ConfirmDebitCardDebitActivity.extra.debitCard",
                DebitCard.class);
        autoDebit = getIntent().getBooleanExtra(
                "co.dorrevia.lending.ui.confirm_repayment.BaseConfirmRepaymentActivity.extra.autoDebit", false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code or a non-OK result leaves the current card unchanged and submits
        // nothing.
        if (requestCode == REQUEST_CODE_ADD_DEBIT_CARD && RESULT_OK == resultCode) {
            debitCard = GsonHelper.getFromIntent(
                    gson(), data, "co.dorrevia.core.util.Intents.resultExtra.debitCard", DebitCard.class);

            // Uses the masked number format here, while the first version of the row shows
            // getDisplayText().
            cardView.setValue(debitCard.getCardWithAsterisksAndSpaces());

            // Resubmits at once with the new card, without another confirm tap.
            submitRepayment();
        }
    }

    @Override
    protected List<View> buildSummaryViews() {
        cardView = new SproutCardItemView(this);
        cardView.setLabel(getString(R.string.payment_method_label));
        // Also assigns cardView, so this must run before an add-card result arrives.
        cardView.setValue(debitCard.getDisplayText());

        return Arrays.asList((SproutCardItemView) cardView);
    }

    @Override
    FinancialAccountCategory getAccountCategory() {
        return getAccount().getAccountCategory();
    }

}
