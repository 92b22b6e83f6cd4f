/*
 * Immutable snapshot of what the home screen shows: an optional alert, a list of overview cards
 * and a list of transactions. Equality, hash and text form are built from all three fields, so two
 * states built from equal parts compare equal and hash alike.
 */
package home2;

import alert.AlertUiModel;

import co.dorrevia.core.data.model.HomeTransactionContribution;

import java.util.List;

import uimodel.OverviewCardUiModel;

public final class HomeUiState {
    private final AlertUiModel alertUiModel;
    private final List<OverviewCardUiModel> overviewUiModels;
    private final List<HomeTransactionContribution> transactions;

    /**
     * alertUiModel may be null; both lists are required non-null but may be empty.
     */
    public HomeUiState(AlertUiModel alertUiModel, List<OverviewCardUiModel> overviewUiModels, List<HomeTransactionContribution> transactions) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(overviewUiModels, "overviewUiModels");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactions, "transactions");
        this.alertUiModel = alertUiModel;
        this.overviewUiModels = overviewUiModels;
        this.transactions = transactions;
    }

    public final AlertUiModel getAlertUiModel() {
        return this.alertUiModel;
    }

    public final List<OverviewCardUiModel> getOverviewUiModels() {
        return this.overviewUiModels;
    }

    public final List<HomeTransactionContribution> getTransactions() {
        return this.transactions;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeUiState)) {
            return false;
        }
        HomeUiState homeUiState = (HomeUiState) obj;
        // Lists compare by contents and order through their own equals, so a new state holding
        // equal lists counts as unchanged.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.alertUiModel, homeUiState.alertUiModel) && kotlin.jvm.internal.Intrinsics.areEqual(this.overviewUiModels, homeUiState.overviewUiModels) && kotlin.jvm.internal.Intrinsics.areEqual(this.transactions, homeUiState.transactions);
    }

    public int hashCode() {
        AlertUiModel alertUiModel = this.alertUiModel;
        // A null alert contributes 0; e.g. a null alert and two empty lists, whose hash is 1 each,
        // give (0*31+1)*31+1 = 32.
        return ((((alertUiModel == null ? 0 : alertUiModel.hashCode()) * 31) + this.overviewUiModels.hashCode()) * 31) + this.transactions.hashCode();
    }

    public String toString() {
        return "HomeUiState(alertUiModel=" + this.alertUiModel + ", overviewUiModels=" + this.overviewUiModels + ", transactions=" + this.transactions + ")";
    }
}
