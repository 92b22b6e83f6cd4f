/*
 * Derives late-payment facts from a loan's scheduled repayments and tests whether a date falls on
 * the current calendar day; LendingAccountMapper uses these when building loan and repayment
 * models.
 */
package app.lending.mapper;

import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.ScheduledRepayment;
import co.dorrevia.core.data.model.ScheduledRepaymentStatus;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LoanOfferKt {
    /**
     * Stops at the first repayment with status UNPAID_LATE; an empty schedule returns false.
     */
    public static final boolean hasLateRepayment(LoanOffer loanOffer) {
        Intrinsics.checkNotNullParameter(loanOffer, "<this>");
        Iterator it = loanOffer.getScheduledRepayments().iterator();
        while (it.hasNext()) {
            if (((ScheduledRepayment) it.next()).getStatus() == ScheduledRepaymentStatus.UNPAID_LATE) {
                return true;
            }
        }
        return false;
    }

    public static final float getLastRepaymentLateFee(LoanOffer loanOffer) {
        Intrinsics.checkNotNullParameter(loanOffer, "<this>");
        try {
            List<ScheduledRepayment> scheduledRepayments = loanOffer.getScheduledRepayments();
            Intrinsics.checkNotNullExpressionValue(scheduledRepayments, "scheduledRepayments");
            // last throws on an empty list, as does the null check on a missing list; both are
            // caught and give 0.
            return ((ScheduledRepayment) CollectionsKt.last(scheduledRepayments)).getLateFee();
        } catch (Exception unused) {
            return 0.0f;
        }
    }

    public static final float getTotalLateFees(LoanOffer loanOffer) {
        Intrinsics.checkNotNullParameter(loanOffer, "<this>");
        try {
            float f = 0.0f;
            for (ScheduledRepayment scheduledRepayment : loanOffer.getScheduledRepayments()) {
                // Sums the late fees of all repayments, e.g. 2.5 and 1.5 give 4.0; any exception
                // during the loop discards the partial sum and returns 0.
                f += scheduledRepayment.getLateFee();
            }
            return f;
        } catch (Exception unused) {
            return 0.0f;
        }
    }

    public static final boolean isSameDay(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        calendar.setTime(new Date());
        cal2.setTime(date);
        // Both calendars use the default time zone and compare year plus day of year, so the same
        // calendar day in two different years is not a match.
        return calendar.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }
}
