package app.rewards.screens;

/**
 * Implemented by the fragment component; fills the injected fields of the rewards detail screens.
 */
public interface RewardsScreensInjector {
    void injectClaimRewardsFragment(ClaimRewardsFragment fragment);

    void injectAirtimeDataOptionFragment(AirtimeDataOptionFragment fragment);

    void injectInvestmentInfoFragment(InvestmentInfoFragment fragment);
}
