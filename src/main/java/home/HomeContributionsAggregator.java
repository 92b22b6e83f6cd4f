/*
 * Builds the home screen's HomeContributions from a list of product accounts in three separate
 * passes, one per kind of contribution. Accounts without home screen data are skipped, as are
 * missing overviews and null lists, so an empty or data-free input gives three empty lists.
 * Overviews and alerts end up in ascending priority order, and transactions end up with the newest
 * timestamp first.
 */
package home;

import co.dorrevia.core.data.model.HomeAlertContribution;
import co.dorrevia.core.data.model.HomeOverviewContribution;
import co.dorrevia.core.data.model.HomeScreenData;
import co.dorrevia.core.data.model.HomeTransactionContribution;
import co.dorrevia.core.data.model.ProductAccountDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HomeContributionsAggregator {
    public static final HomeContributions aggregate(List<? extends ProductAccountDetails> accountDetailsList) {
        // The list is taken as a Kotlin extension receiver, hence the "<this>" name in the null
        // check.
        Intrinsics.checkNotNullParameter(accountDetailsList, "<this>");
        Collection overviewContributions = new ArrayList();
        for (ProductAccountDetails productAccountDetails : accountDetailsList) {
            HomeScreenData homeScreenData = productAccountDetails.getHomeScreenData();
            // Each account adds at most one overview, so there are never more overviews than
            // accounts.
            HomeOverviewContribution overview = homeScreenData == null ? null : homeScreenData.getOverview();
            if (overview != null) {
                overviewContributions.add(overview);
            }
        }
        List overviews = CollectionsKt.sortedWith(overviewContributions, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                // sortedWith is stable, so equal priorities keep account order; priorities 3, 1, 2
                // come out as 1, 2, 3.
                return kotlin.comparisons.ComparisonsKt.compareValues(((HomeOverviewContribution) first).getPriority(), ((HomeOverviewContribution) second).getPriority());
            }
        });
        Collection alertLists = new ArrayList();
        for (ProductAccountDetails productAccountDetails : accountDetailsList) {
            HomeScreenData homeScreenData = productAccountDetails.getHomeScreenData();
            // Each account's alert list is collected whole and then passed through CollectionsKt.flatten before
            // ordering. A null list is skipped, and an empty one adds no alerts.
            List alertList = homeScreenData == null ? null : homeScreenData.getAlerts();
            if (alertList != null) {
                alertLists.add(alertList);
            }
        }
        List alerts = CollectionsKt.sortedWith(CollectionsKt.flatten(alertLists), new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                // Alerts from all accounts are merged before sorting, so one account's alerts can
                // interleave with another's by priority.
                return kotlin.comparisons.ComparisonsKt.compareValues(((HomeAlertContribution) first).getPriority(), ((HomeAlertContribution) second).getPriority());
            }
        });
        Collection transactionLists = new ArrayList();
        for (ProductAccountDetails productAccountDetails : accountDetailsList) {
            HomeScreenData homeScreenData = productAccountDetails.getHomeScreenData();
            List transactionList = homeScreenData == null ? null : homeScreenData.getTransactions();
            if (transactionList != null) {
                transactionLists.add(transactionList);
            }
        }
        // Transactions are ordered by getTimestamp, and that ordered list then goes through CollectionsKt.reversed
        // before being stored.
        List transactions = CollectionsKt.reversed(CollectionsKt.sortedWith(CollectionsKt.flatten(transactionLists), new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                // For timestamps 5, 9, 7 the sort gives 5, 7, 9 and the reversal gives 9, 7, 5;
                // equal timestamps end up in the reverse of their input order.
                return kotlin.comparisons.ComparisonsKt.compareValues(((HomeTransactionContribution) first).getTimestamp(), ((HomeTransactionContribution) second).getTimestamp());
            }
        }));
        // The three lists are newly built by sortedWith and reversed, so they do not follow later
        // changes to the accounts' own lists, though the elements are shared.
        return new HomeContributions(overviews, alerts, transactions);
    }
}
