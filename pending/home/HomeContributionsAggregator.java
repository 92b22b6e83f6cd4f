package home;

import co.dorrevia.core.data.model.HomeAlertContribution;
import co.dorrevia.core.data.model.HomeOverviewContribution;
import co.dorrevia.core.data.model.HomeScreenData;
import co.dorrevia.core.data.model.HomeTransactionContribution;
import co.dorrevia.core.data.model.ProductAccountDetails;

import du.s_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import tt.t;

public final class HomeContributionsAggregator {
    /**
     * Builds all three sections from one pass each over accountDetailsList, so the input must be
     * re-iterable. Entries with no home screen data add nothing to any section.
     */
    public static final HomeContributions aggregate(List<? extends ProductAccountDetails> accountDetailsList) {
        s_2.h(accountDetailsList, "<this>");
        Collection overviewContributions = new ArrayList();
        for (ProductAccountDetails productAccountDetails : accountDetailsList) {
            HomeScreenData homeScreenData = productAccountDetails.getHomeScreenData();
            // A null HomeScreenData and a null overview are treated the same way: that account
            // contributes no overview.
            HomeOverviewContribution overview = homeScreenData == null ? null : homeScreenData.getOverview();
            if (overview != null) {
                overviewContributions.add(overview);
            }
        }
        List overviews = t.p0(overviewContributions, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                // Overviews from all accounts are ordered by getPriority alone, with no
                // tie-breaker on account.
                return ut.a_2.a(((HomeOverviewContribution) first).getPriority(), ((HomeOverviewContribution) second).getPriority());
            }
        });
        Collection alertLists = new ArrayList();
        for (ProductAccountDetails productAccountDetails : accountDetailsList) {
            HomeScreenData homeScreenData = productAccountDetails.getHomeScreenData();
            // Each account's alert list is collected whole and then passed through t.s before
            // ordering. A null list is skipped, and an empty one adds no alerts.
            List alertList = homeScreenData == null ? null : homeScreenData.getAlerts();
            if (alertList != null) {
                alertLists.add(alertList);
            }
        }
        List alerts = t.p0(t.s(alertLists), new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return ut.a_2.a(((HomeAlertContribution) first).getPriority(), ((HomeAlertContribution) second).getPriority());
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
        // Transactions are ordered by getTimestamp, and that ordered list then goes through t.k0
        // before being stored.
        List transactions = t.k0(t.p0(t.s(transactionLists), new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return ut.a_2.a(((HomeTransactionContribution) first).getTimestamp(), ((HomeTransactionContribution) second).getTimestamp());
            }
        }));
        return new HomeContributions(overviews, alerts, transactions);
    }
}
