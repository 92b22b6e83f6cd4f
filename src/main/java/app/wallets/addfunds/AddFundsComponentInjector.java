package app.wallets.addfunds;

/**
 * Implemented by the fragment component; fills the injected fields of the add-funds screens.
 */
public interface AddFundsComponentInjector {
    void injectAddFundsInstructionsFragment(AddFundsInstructionsFragment fragment);

    void injectDepositBonusTeaserFragment(DepositBonusTeaserFragment fragment);
}
