/*
 * Turns an active loan into the text and UI model for its overview card. toDetailsModel builds a
 * title, the formatted balance and two data panels. One panel shows the next amount due; the other
 * takes its label from overdueOrDueInDaysText and its value from statusText. The loan's late and
 * defaulted flags drive the wording and, through a badge added only for late loans, the colours.
 */
package activeloan;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;

import androidx.core.content.ContextCompat;

import co.dorrevia.core.util.CurrencyFormatter;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import app.deeplink.ResourceIds;
import app.deeplink.StyleIds;

import app.loan.ActiveLoan;


import uimodel.BadgeUiModel;
import uimodel.DataPanelUiModel;
import uimodel.OverviewCardUiModel;
import uimodel.TitleUiModel;

public final class ActiveLoanFormattingKt {
    /**
     * Divides the millisecond gap by the milliseconds in a day and rounds: a due date 1.6 days
     * away gives 138,240,000 / 86,400,000 = 1.6, which rounds to 2. Math.abs drops the sign, so
     * the late flag, not the sign, decides the wording.
     */
    private static final String overdueOrDueInDaysText(ActiveLoan activeLoan, Context context) {
        // Whole days between now and the first unpaid due date, in either direction
        int days = MathKt.roundToInt(Math.abs((activeLoan.getFirstUnpaidRepayment().getDueDate().getTime() - System.currentTimeMillis()) / 8.64E07F));
        if(activeLoan.isLate()) {
            // Defaulted is only consulted for late loans; a defaulted loan not flagged late falls
            // through to the due-date label.
            if(activeLoan.isDefaulted()) {
                // The day count both selects the plural form and fills its placeholder.
                String defaultedText = context.getResources().getQuantityString(StyleIds.stylePrimary, days, new Object[]{days});
                Intrinsics.checkNotNullExpressionValue(defaultedText, "{\n        if (isDefaulte…ys, days)\n        }\n    }");
                return defaultedText;
            }
            String lateText = context.getResources().getQuantityString(StyleIds.styleSecondary, days, new Object[]{days});
            Intrinsics.checkNotNullExpressionValue(lateText, "{\n        if (isDefaulte…ys, days)\n        }\n    }");
            return lateText;
        }
        // Loans that are not late get a fixed label with no day count.
        String dueDateText = context.getString(R.string.loanDueDateText);
        Intrinsics.checkNotNullExpressionValue(dueDateText, "{\n        context.getStr…loan_due_date_text)\n    }");
        return dueDateText;
    }

    /**
     * The balance becomes the card's main text, while the panels carry the next amount due and the
     * due status.
     */
    public static final OverviewCardUiModel toDetailsModel(ActiveLoan activeLoan, Context context) {
        Intrinsics.checkNotNullParameter(activeLoan, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String totalDueLabel = context.getString(R.string.activeLoanDetailsTotalDue);
        Intrinsics.checkNotNullExpressionValue(totalDueLabel, "context.getString(R.stri…e_loan_details_total_due)");
        TitleUiModel title = new TitleUiModel(totalDueLabel, ContextCompat.getColor(context, R.color.contentPrimary), R.drawable.iconTotalDue, ContextCompat.getColor(context, R.color.contentPrimary));
        String balanceText = CurrencyFormatter.formatAmount(activeLoan.getCurrencySymbol(), activeLoan.getBalance());
        String paymentsLabel = context.getString(R.string.activeLoanDetailsPayments);
        Intrinsics.checkNotNullExpressionValue(paymentsLabel, "context.getString(R.stri…ve_loan_details_payments)");
        String nextAmountDueText = CurrencyFormatter.formatAmount(activeLoan.getCurrencySymbol(), activeLoan.getNextAmountDue());
        Intrinsics.checkNotNullExpressionValue(nextAmountDueText, "formatCurrency(\n        …ountDue\n                )");
        // The second panel's badge exists only for late loans. Defaulted loans get the defaulted
        // text and background colours, and other late loans get the late pair.
        DataPanelUiModel[] panels = {new DataPanelUiModel(paymentsLabel, nextAmountDueText, ContextCompat.getColor(context, R.color.contentPrimary), null, 8, null), new DataPanelUiModel(ActiveLoanFormattingKt.overdueOrDueInDaysText(activeLoan, context), ActiveLoanFormattingKt.statusText(activeLoan, context), ContextCompat.getColor(context, R.color.contentPrimary), (activeLoan.isLate() ? new BadgeUiModel(context.getString(R.string.activeLoanDetailsOverdueText), (activeLoan.isDefaulted() ? ContextCompat.getColor(context, R.color.badgeDefaultedText) : ContextCompat.getColor(context, R.color.badgeLateText)), (activeLoan.isDefaulted() ? ContextCompat.getColor(context, R.color.badgeDefaultedBackground) : ContextCompat.getColor(context, R.color.badgeLateBackground))) : null))};
        return new OverviewCardUiModel(0, title, balanceText, null, "", CollectionsKt.listOf(panels), null);
    }

    /**
     * Checks in order. Late gives the overdue text, and a first unpaid repayment due today gives
     * the today text. Anything else shows that repayment's due date as month and day.
     */
    public static final String statusText(ActiveLoan activeLoan, Context context) {
        Intrinsics.checkNotNullParameter(activeLoan, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        if(activeLoan.isLate()) {
            String overdueText = context.getString(R.string.activeLoanDetailsOverdueText);
            Intrinsics.checkNotNullExpressionValue(overdueText, "{\n        context.getStr…tails_overdue_text)\n    }");
            return overdueText;
        }
        // Only reached for loans that are not late, so a late loan due today still reads as
        // overdue.
        if(activeLoan.getFirstUnpaidRepayment().isDueToday()) {
            String todayText = context.getString(R.string.activeLoanDetailsTodayText);
            Intrinsics.checkNotNullExpressionValue(todayText, "{\n        context.getStr…details_today_text)\n    }");
            return todayText;
        }
        String dueDateText = CurrencyFormatter.formatMonthDayCached(activeLoan.getFirstUnpaidRepayment().getDueDate());
        Intrinsics.checkNotNullExpressionValue(dueDateText, "{\n        StringUtility.…tRepayment.dueDate)\n    }");
        return dueDateText;
    }
}
