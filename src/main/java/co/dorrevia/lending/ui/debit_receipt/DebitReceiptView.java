/*
 * Custom LinearLayout that inflates a loan summary layout into itself and fills it from
 * LendingAccountDetails to show a repayment receipt. bindAccountDetails reads the last loan, the
 * last transaction and several string extras through LendingAccountDetailsUtils with the given
 * Gson. It then picks which payment method to show in the footer and shows the paid amount and the
 * remaining balance. When a reward banner is present, it renders that banner with Compose through
 * RewardBannerContent. The binding is created once in the constructor and reused by every method.
 */
package co.dorrevia.lending.ui.debit_receipt;

import com.melvavo.branch.branch_demo_android.R;
import app.binding.LoanSummaryBinding;

import app.deeplink.ResourceIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.RepaymentRewards;
import co.dorrevia.core.data.model.Transaction;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.ViewExtensionsKt;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DebitReceiptView extends LinearLayout {
    /**
     * Created in the three-argument constructor with attachToParent true, so the layout's views
     * become children of this view.
     */
    private final LoanSummaryBinding binding;

    /**
     * Exposes the binding's payButton as the continue button.
     */
    public final MaterialButton getContinueButton() {
        MaterialButton materialButton = this.binding.payButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.continueButton");
        return materialButton;
    }

    public final void setHeaderText(String headerText) {
        Intrinsics.checkNotNullParameter(headerText, "headerText");
        this.binding.statusText.setText(headerText);
    }

    /**
     * Requires non-null details and Gson; a null gson fails at the checkNotNull call below before
     * any view is touched.
     */
    public final void bindAccountDetails(LendingAccountDetails lendingAccountDetails, Gson gson) {
        Intrinsics.checkNotNullParameter(lendingAccountDetails, "lendingAccountDetails");
        LoanOffer lastLoan = lendingAccountDetails.getLastLoan();
        Intrinsics.checkNotNull(gson);
        Transaction transaction = LendingAccountDetailsUtils.lastTransaction(lendingAccountDetails, gson);
        String bankName = LendingAccountDetailsUtils.stringExtra(lendingAccountDetails, gson, "bank_name");
        String cardType = LendingAccountDetailsUtils.stringExtra(lendingAccountDetails, gson, "card_type");
        // Bank details take precedence over card details, and card details over a transaction id.
        this.binding.footerContainer.setVisibility(View.VISIBLE);
        this.binding.separatorView.setVisibility(View.VISIBLE);
        if (bankName != null) {
            this.binding.rowContainer.setVisibility(View.VISIBLE);
            this.binding.dividerView.setVisibility(View.VISIBLE);
            this.binding.noteText.setText(R.string.bankAccountLabel);
            this.binding.footerText.setText(bankName);
            // The due text shows the account_number extra next to the bank name.
            this.binding.dueText.setText(LendingAccountDetailsUtils.stringExtra(lendingAccountDetails, gson, "account_number"));
        } else if (cardType != null) {
            this.binding.rowContainer.setVisibility(View.GONE);
            this.binding.dividerView.setVisibility(View.GONE);
            // The label depends on the auto_debit extra, which defaults to false when absent, and
            // the footer shows the last four digits formatted together with the card type.
            this.binding.noteText.setText(LendingAccountDetailsUtils.booleanExtra(lendingAccountDetails, gson, "auto_debit", false) ? getContext().getString(R.string.autoDebitCardLabel) : getContext().getString(R.string.cardLabel));
            this.binding.footerText.setText(DebitCard.getCardLastFourWithDash(LendingAccountDetailsUtils.stringExtra(lendingAccountDetails, gson, "last_four"), LendingAccountDetailsUtils.stringExtra(lendingAccountDetails, gson, "card_type")));
        } else {
            if (transaction != null) {
                this.binding.footerContainer.setVisibility(View.VISIBLE);
                this.binding.separatorView.setVisibility(View.VISIBLE);
                this.binding.noteText.setText(R.string.transactionIdLabel);
                this.binding.footerText.setText(transaction.getExternalTxnId());
            } else {
                this.binding.footerContainer.setVisibility(View.GONE);
                this.binding.separatorView.setVisibility(View.GONE);
            }
            this.binding.rowContainer.setVisibility(View.GONE);
            this.binding.dividerView.setVisibility(View.GONE);
        }
        // Subtitle shows the last transaction's amount and label shows the last loan's remaining
        // balance; each keeps its earlier text when its source is null.
        if (transaction != null) {
            this.binding.subtitleText.setText(CurrencyFormatter.formatAmount(transaction.getCurrencySymbol(), transaction.getAmount()));
        }
        if (lastLoan != null) {
            this.binding.labelText.setText(CurrencyFormatter.formatAmount(lastLoan.getCurrencySymbol(), lastLoan.getBalance()));
        }
        RepaymentRewards rewardBannerOnWalletRepayment = LendingAccountDetailsUtils.getRewardBannerOnWalletRepayment(lendingAccountDetails, gson);
        // The banner view is made visible and given Compose content that applies the banner theme
        // and draws the reward card.
        if (rewardBannerOnWalletRepayment != null) {
            ComposeView composeView = this.binding.composeView;
            Intrinsics.checkNotNullExpressionValue(composeView, "binding.rewardsSmallBanner");
            ViewExtensionsKt.show(composeView);
            this.binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-640041115, true, new RewardBannerContent(rewardBannerOnWalletRepayment, this)));
        }
    }

    /**
     * Inflation constructor: passes 4 as the default mask, so the attribute set is kept and the
     * style attribute becomes 0.
     */
    public DebitReceiptView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public DebitReceiptView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        LoanSummaryBinding inflatedBinding = LoanSummaryBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflatedBinding;
    }

    /**
     * Bit 2 of the mask replaces the attribute set with null and bit 4 replaces the style with 0.
     * Example: mask 4 keeps attributeSet and uses style 0; mask 6 uses null and 0.
     */
    public DebitReceiptView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
