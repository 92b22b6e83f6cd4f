/*
 * Static helpers that read loan offers and stored account details: picking a financial account,
 * computing and describing repayments, and filtering transactions and scheduled repayments. The
 * text helpers build on each other. getRepaymentSummary combines getRepaymentAmount with the unit
 * from getRepaymentFrequencyText and picks the singular or plural resource by the repayment count.
 * Some helpers return null for a null offer or list, while getRepaymentAmount, the summary and
 * frequency helpers and hasLateRepayment expect non-null input.
 */
package co.dorrevia.core.util;

import android.content.Context;

import app.account.AccountStore;

import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.ScheduledRepayment;
import co.dorrevia.core.data.model.ScheduledRepaymentStatus;
import co.dorrevia.core.data.model.Transaction;
import co.dorrevia.core.data.model.TransactionStatus;
import co.dorrevia.core.data.model.TransactionType;
import co.dorrevia.core.data.model.UserAccountDetails;

import java.util.ArrayList;
import java.util.List;

import com.melvavo.branch.branch_demo_android.R;
public class LoanOfferUtil {

    public static FinancialAccount findFinancialAccount(AccountStore sharedPreferences, String financialAccountId) {
        // No stored details gives null. Otherwise the default account is kept unless the id
        // matches one in the list.
        final UserAccountDetails userAccountDetails = sharedPreferences.getUserAccountDetails();

        if (userAccountDetails != null) {
            FinancialAccount financialAccount = userAccountDetails.getFinancialAccount();

            // Check for specific financial account id.
            if (financialAccountId != null) {
                // An id that matches no account falls back to the default account rather than
                // null; the list is read here without a null check.
                List<FinancialAccount> financialAccounts = userAccountDetails.getFinancialAccounts();
                for (FinancialAccount fi : financialAccounts) {
                    if (fi.getId().equals(financialAccountId)) {
                        financialAccount = fi;
                        break;
                    }
                }
            }
            return financialAccount;
        }
        return null;
    }

    public static float getRepaymentAmount(LoanOffer loanOffer) {
        // Principal plus fee, spread evenly: a principal of 1000 and a fee of 200 over 4
        // repayments gives 300 per repayment.
        return (loanOffer.getAmountPrincipal() + loanOffer.getAmountFee()) / loanOffer.getNumRepayments();
    }

    public static String getRepaymentSummary(Context ctx, LoanOffer loanOffer) {
        float repaymentAmount = getRepaymentAmount(loanOffer);
        int numRepayments = loanOffer.getNumRepayments();
        String summary;
        // A single repayment picks the singular phrase. For example, 4 repayments of 300 every 14
        // days fill the plural phrase with 4, the two-weeks unit, the currency symbol and the
        // formatted 300.
        if (numRepayments == 1) {
            summary = ctx.getString(R.string.one_payment_per_x_of_x_dollars,
                    numRepayments, getRepaymentFrequencyText(ctx, loanOffer),
                    loanOffer.getCurrencySymbol(), CurrencyFormatter.formatIntegerAmount(repaymentAmount));
        } else {
            summary = ctx.getString(R.string.n_payments_per_x_of_x_dollars,
                    numRepayments, getRepaymentFrequencyText(ctx, loanOffer),
                    loanOffer.getCurrencySymbol(), CurrencyFormatter.formatIntegerAmount(repaymentAmount));
        }
        return summary;
    }

    public static String getRepaymentFrequencyText(Context ctx, LoanOffer loanOffer) {
        final int daysBetween = loanOffer.getDaysBtwnRepayments();
        final int numRepayments = loanOffer.getNumRepayments();
        final boolean oneRepayment = numRepayments == 1;
        String repaymentText;
        // Thresholds on the days between repayments: below 7 gives days, exactly 7 gives weeks, 8
        // to 21 gives two weeks, and above 21 gives months. For example, 14 gives two_weeks and 30
        // gives months. The singular form is used only when there is one repayment.
        if (daysBetween < 7) {
            repaymentText = ctx.getString(oneRepayment ? R.string.day : R.string.days);
        } else if (daysBetween == 7) {
            repaymentText = ctx.getString(oneRepayment ? R.string.week : R.string.weeks);
        } else if (daysBetween <= 21) {
            repaymentText = ctx.getString(oneRepayment ? R.string.two_week : R.string.two_weeks);
        } else {
            repaymentText = ctx.getString(oneRepayment ? R.string.month : R.string.months);
        }
        return repaymentText;
    }

    public static String getRepaymentPeriodText(Context context, LoanOffer loanOffer) {
        // A null context or offer returns null instead of text.
        if (context == null || loanOffer == null) {
            return null;
        }
        int numRepayments = loanOffer.getNumRepayments();
        // The total span is the gap times the count. For example, 14 days × 5 = 70, which is not a
        // multiple of 28, so days_template shows 70.
        int daysInvested = loanOffer.getDaysBtwnRepayments() * numRepayments;

        // Spans over 62 days that divide evenly by 28 use weeks_template with the count days/7.
        // For example, 7 days × 12 = 84 gives 12, while 7 × 8 = 56 shows 56 with days_template.
        if (daysInvested > 62 && daysInvested % 28 == 0) {
            int numWeeks = daysInvested / 7;
            return context.getResources().getQuantityString(R.plurals.weeks_template, numWeeks, numWeeks);
        } else {
            return context.getResources().getQuantityString(R.plurals.days_template, daysInvested, daysInvested);
        }
    }

    public static List<Transaction> getTransactionsByStatus(LoanOffer loanOffer, TransactionType txnType, TransactionStatus... txnStatuses) {
        if (loanOffer == null) {
            return null;
        }
        // A missing transaction list returns null rather than an empty list, so callers must tell
        // the two apart.
        List<Transaction> transactions = loanOffer.getTransactions();
        if (transactions == null) {
            return null;
        }
        // The result is sized to the source list and keeps the source order.
        List<Transaction> result = new ArrayList<>(transactions.size());

        for (Transaction transaction : transactions) {
            // A transaction is added once per matching status in txnStatuses, so a status given
            // twice adds it twice. Passing no statuses gives an empty list, and a null txnType
            // accepts any type.
            for (TransactionStatus txnStatus : txnStatuses) {
                if (transaction.getStatus() == txnStatus && (txnType == null || transaction.getTxnType() == txnType)) {
                    result.add(transaction);
                }
            }
        }

        return result;
    }

    /**
     * The earliest scheduled repayment that is not yet repaid, or null when there is none.
     */
    public static ScheduledRepayment getNextRepayment(LoanOffer loanOffer) {
        if (loanOffer == null || loanOffer.getScheduledRepayments() == null) {
            return null;
        }
        ScheduledRepayment next = null;
        for (ScheduledRepayment repayment : loanOffer.getScheduledRepayments()) {
            // Repaid entries and entries without a scheduled date are skipped. Because before() is
            // strict, of two equal dates the entry earlier in the list wins.
            if (repayment.getDateRepaid() == null && repayment.getDateScheduled() != null
                    && (next == null || repayment.getDateScheduled().before(next.getDateScheduled()))) {
                next = repayment;
            }
        }
        return next;
    }

    public static boolean hasLateRepayment(LoanOffer loanOffer) {
        List<ScheduledRepayment> scheduledRepayments = loanOffer.getScheduledRepayments();
        // Stops at the first UNPAID_LATE entry; an empty schedule returns false.
        for (ScheduledRepayment repayment : scheduledRepayments) {
            ScheduledRepaymentStatus status = repayment.getStatus();
            if (status == ScheduledRepaymentStatus.UNPAID_LATE) {
                return true;
            }
        }
        return false;
    }
}
