/*
 * Shows a repaid-loan summary on a white LinearLayout: a title with the principal in bold, the
 * count of on-time repayments out of all scheduled ones, rewards and wallet texts, and an optional
 * banner. The main constructor inflates the binding and attaches it to this view. The two-argument
 * constructor goes through the mask constructor, which gives a defStyleAttr of 0. The Intrinsics
 * checks throw on a null argument or a null binding view.
 */
package co.dorrevia.lending.ui.repaid_loan;

import com.melvavo.branch.branch_demo_android.R;
import app.binding.DashboardBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.ScheduledRepayment;
import co.dorrevia.core.data.model.ScheduledRepaymentStatus;
import co.dorrevia.core.util.ViewExtensionsKt;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.coreui.bralazo.BralaZoView;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function3;

import java.util.Iterator;

import bralazo.BralaZoUiModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.res.ResourcesCompat;

import kotlin.Unit;

import app.deeplink.ResourceIds;

public final class RepaidLoanView extends LinearLayout {
    private DashboardBinding binding;

    public RepaidLoanView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0; the
        // two-argument constructor passes 4, which gives (context, attrs, 0).
        this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final MaterialButton getApplyButton() {
        MaterialButton button = this.binding.actionButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.applyButton");
        return button;
    }

    private final int countOnTimeRepayments(LoanOffer loanOffer) {
        int onTimePaymentsCount = 0;

        ScheduledRepayment repayment;
        // Adds 1 for each repayment whose status is PAID_ONTIME: three repayments with two paid on
        // time give 2, and an empty list gives 0.
        for(Iterator iterator = loanOffer.getScheduledRepayments().iterator(); iterator.hasNext(); onTimePaymentsCount += repayment.getStatus() == ScheduledRepaymentStatus.PAID_ONTIME ? 1 : 0) {
            repayment = (ScheduledRepayment)iterator.next();
        }

        return onTimePaymentsCount;
    }

    public final void setBralaZo(BralaZoUiModel bralaZoUiModel, Function3<? super String, ? super String, ? super String, Unit> onClickEvent) {
        Intrinsics.checkNotNullParameter(onClickEvent, "onClickEvent");
        // A null model hides the banner. Otherwise the same callback handles both clicks and tile
        // selection, and then the banner is shown.
        if (bralaZoUiModel != null) {
            BralaZoUiModel model = bralaZoUiModel;
            this.binding.bannerView.setClickEventListener(onClickEvent);
            this.binding.bannerView.setBralaZoUiModel(model);
            this.binding.bannerView.setTileSelectedListener(onClickEvent);
            BralaZoView bannerView = this.binding.bannerView;
            Intrinsics.checkNotNullExpressionValue(bannerView, "binding.bralaZoView");
            ViewExtensionsKt.show(bannerView);
        } else {
            BralaZoView bannerView = this.binding.bannerView;
            Intrinsics.checkNotNullExpressionValue(bannerView, "binding.bralaZoView");
            ViewExtensionsKt.hide(bannerView);
        }

    }

    public final void setRewardsAndBalance(String rewardsEarned, String walletBalance) {
        Intrinsics.checkNotNullParameter(rewardsEarned, "rewardsEarned");
        Intrinsics.checkNotNullParameter(walletBalance, "walletBalance");
        // The rewards amount is inserted into a string resource; the wallet balance is shown as
        // given.
        String result = this.getContext().getString(R.string.rewardsEarnedText, rewardsEarned);
        Intrinsics.checkNotNullExpressionValue(result, "context.getString(R.stri…n_rewards, rewardsEarned)");
        String rewardsText = result;
        // Nothing in this class hides the label or content again.
        this.binding.actionRow.textView.setVisibility(View.VISIBLE);
        this.binding.actionRow.textView.setText(rewardsText);
        this.binding.contentLayout.setVisibility(View.VISIBLE);
        this.binding.captionText.setText(walletBalance);
    }

    public final void setLoanOffer(LoanOffer loanOffer) {
        Intrinsics.checkNotNullParameter(loanOffer, "loanOffer");
        // The title combines the currency symbol with the principal formatted as an integer
        // amount.
        String result = this.getContext().getString(R.string.repaidAmountTitle, new Object[]{loanOffer.getCurrencySymbol(), CurrencyFormatter.formatIntegerAmount(loanOffer.getAmountPrincipal())});
        Intrinsics.checkNotNullExpressionValue(result, "context.getString(\n     …mountPrincipal)\n        )");
        String fullTitleText = result;
        // The same formatted principal is passed again so that only that part of the title is
        // bold.
        this.binding.titleText.setText((CharSequence)CurrencyFormatter.applyBoldText(this.getContext(), fullTitleText, CurrencyFormatter.formatIntegerAmount(loanOffer.getAmountPrincipal())));
        // Filled with the on-time count and the total number of scheduled repayments, for example
        // 2 and 3.
        result = this.getContext().getString(R.string.onTimeRepaymentsText, new Object[]{this.countOnTimeRepayments(loanOffer), loanOffer.getScheduledRepayments().size()});
        String amountText = result;
        this.binding.amountText.setText((CharSequence)amountText);
    }

    public RepaidLoanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing true attaches the inflated layout to this view.
        DashboardBinding inflated = DashboardBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflated;
        // Uses the framework white color; a null theme is passed to ResourcesCompat.
        this.setBackgroundColor(ResourcesCompat.getColor(this.getResources(), android.R.color.white, null));
    }

    public RepaidLoanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final DashboardBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(DashboardBinding binding) {
        // Rejects null, which keeps the binding non-null for the methods above.
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }
}
