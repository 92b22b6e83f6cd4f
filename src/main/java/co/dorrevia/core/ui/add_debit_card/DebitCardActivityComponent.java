/*
 * Dependency-injection component with one method that injects a DebitCardActivity.
 */
package co.dorrevia.core.ui.add_debit_card;

public interface DebitCardActivityComponent {
    void injectActivity(DebitCardActivity debitCardActivity);
}
