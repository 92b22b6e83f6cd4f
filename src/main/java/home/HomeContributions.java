/*
 * Value holder with final fields for the three lists shown on the home screen: overview, alert and
 * transaction contributions. HomeContributionsAggregator builds it from already sorted lists.
 * Equality, hashing and the text form all cover the three lists in the same fixed order.
 */
package home;

import co.dorrevia.core.data.model.HomeAlertContribution;
import co.dorrevia.core.data.model.HomeOverviewContribution;
import co.dorrevia.core.data.model.HomeTransactionContribution;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeContributions {
    private final List<HomeOverviewContribution> overviewContribution;
    private final List<HomeAlertContribution> alertContributions;
    private final List<HomeTransactionContribution> transactionContributions;

    /**
     * The lists are stored as given, not copied, so a caller that keeps and changes one also
     * changes this object's contents and hash.
     */
    public HomeContributions(List<HomeOverviewContribution> overviewContribution, List<HomeAlertContribution> alertContributions, List<HomeTransactionContribution> transactionContributions) {
        Intrinsics.checkNotNullParameter(overviewContribution, "overviewContribution");
        Intrinsics.checkNotNullParameter(alertContributions, "alertContributions");
        Intrinsics.checkNotNullParameter(transactionContributions, "transactionContributions");
        this.overviewContribution = overviewContribution;
        this.alertContributions = alertContributions;
        this.transactionContributions = transactionContributions;
    }

    public final List<HomeAlertContribution> getAlerts() {
        return this.alertContributions;
    }

    public final List<HomeOverviewContribution> getOverviews() {
        return this.overviewContribution;
    }

    public final List<HomeTransactionContribution> getTransactions() {
        return this.transactionContributions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeContributions)) {
            return false;
        }
        HomeContributions that = (HomeContributions) other;
        // Intrinsics.areEqual is null-safe, but these fields are non-null, so this is plain
        // List.equals: the same elements in the same order.
        if (!Intrinsics.areEqual(this.overviewContribution, that.overviewContribution)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alertContributions, that.alertContributions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionContributions, that.transactionContributions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.overviewContribution.hashCode();
        // Standard 31-multiplier combination: with list hashes 1, 2 and 3 the result is
        // (1*31+2)*31+3 = 1026, and larger values wrap on int overflow.
        return (((result * 31) + this.alertContributions.hashCode()) * 31) + this.transactionContributions.hashCode();
    }

    @Override
    public String toString() {
        return "HomeContributions(overviewContribution=" + this.overviewContribution + ", alertContributions=" + this.alertContributions + ", transactionContributions=" + this.transactionContributions + ')';
    }
}
