/*
 * Contract for injecting dependencies into a MaxDebitCardRestrictionActivity instance.
 */
package co.dorrevia.core.ui.add_debit_card;

public interface MaxDebitCardRestrictionInjector {
    void injectMaxDebitCardRestrictionActivity(final MaxDebitCardRestrictionActivity debitCardRestrictionActivity);
}
