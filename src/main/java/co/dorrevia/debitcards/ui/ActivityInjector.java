/*
 * Component contract HiltBaseActivity casts to when injecting BranchDebitCardsHomeActivity.
 */
package co.dorrevia.debitcards.ui;

public interface ActivityInjector {
    void injectActivity(BranchDebitCardsHomeActivity branchDebitCardsHomeActivity);
}
