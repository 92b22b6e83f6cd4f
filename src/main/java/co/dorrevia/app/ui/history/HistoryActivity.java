/*
 * Shows a history menu of up to four entries: investments, wallet, loans and rewards. Each entry
 * logs a layout click under "history" and opens its history screen through the injected Navigator.
 * onCreate sets up the binding, the toolbar and a light status bar, then updateButtonVisibility
 * reads stored account details to decide which entries appear. If fewer than two entries would
 * remain, the activity forwards to loan history and finishes instead of showing the menu.
 */
package co.dorrevia.app.ui.history;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import app.analytics5.ElementType;

import co.dorrevia.core.data.model.WalletAccountDetails;
import co.dorrevia.core.ui.common.WindowStyleKt;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.navigation.Navigator;

import app.binding2.HistoryActivityBinding;

import analytics.ui.UiEventTracker;

public final class HistoryActivity extends HistoryBaseActivity {

    public Navigator navigator;

    private HistoryActivityBinding binding;

    private void setupClickListeners() {
        // The trailing argument is left at its default (mask 8).
        binding.historyInvestmentsOptionView.setOnClickListener(view -> {
            getAnalyticsHelper().getUiEventTracker().trackElementClick(screenName(), "investments_history", ElementType.LAYOUT);
            navigator.navigateToInvestmentsTransactions(this);
        });

        binding.historyWalletOptionView.setOnClickListener(view -> {
            getAnalyticsHelper().getUiEventTracker().trackElementClick(screenName(), "wallets_history", ElementType.LAYOUT);
            navigator.navigateToWalletsTransactions(this);
        });

        binding.historyLoansOptionView.setOnClickListener(view -> {
            getAnalyticsHelper().getUiEventTracker().trackElementClick(screenName(), "loans_history", ElementType.LAYOUT);
            navigator.navigateToLoanHistory(this);
        });

        binding.historyRewardsOptionView.setOnClickListener(view -> {
            getAnalyticsHelper().getUiEventTracker().trackElementClick(screenName(), "rewards_history", ElementType.LAYOUT);
            navigator.navigateToRewardsHistory(this);
        });
    }

    @Override
    public String screenName() {
        return "history";
    }

    /**
     * Counts the entries that will be visible, and the loans entry always counts as one. For
     * example, a wallet with no investments and no rewards gives 2, so the menu stays. With no
     * wallet, no investments and no rewards the count is 1, so the loans screen opens directly.
     * Click listeners are attached only on the path that keeps the menu.
     */
    private void updateButtonVisibility() {
        WalletAccountDetails walletDetails = getSharedPreferences().getWalletAccountDetails();
        binding.historyWalletOptionView.setVisibility(walletDetails != null ? View.VISIBLE : View.GONE);
        int activeOptions = walletDetails != null ? 2 : 1;

        // Accounts for "ke" label the investments entry as savings.
        if (kotlin.text.StringsKt.equals(getSharedPreferences().getUserCountryCode(), "ke", false)) {
            binding.historyInvestmentsOptionView.setLabel(getString(R.string.menu_bottom_savings));
        }

        boolean hasInvestments = getSharedPreferences().getInvestmentAccountDetails() != null;
        binding.historyInvestmentsOptionView.setVisibility(hasInvestments ? View.VISIBLE : View.GONE);
        activeOptions += hasInvestments ? 1 : 0;

        boolean hasRewards = getSharedPreferences().getRewardsAccountDetails2() != null;
        binding.historyRewardsOptionView.setVisibility(hasRewards ? View.VISIBLE : View.GONE);
        activeOptions += hasRewards ? 1 : 0;

        if (activeOptions < 2) {
            navigator.navigateToLoanHistory(this);
            // Finishing removes this menu, so backing out of loan history does not return to a
            // menu that would offer a single entry.
            finish();
        } else {
            setupClickListeners();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = HistoryActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        WindowStyleKt.setLightStatusBar(this);

        updateButtonVisibility();
    }

    public final Navigator getNavigator() {
        return navigator;
    }
}
