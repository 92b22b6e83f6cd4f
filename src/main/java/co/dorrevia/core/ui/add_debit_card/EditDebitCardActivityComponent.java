/*
 * Dependency-injection component with one method that injects an EditDebitCardActivity.
 */
package co.dorrevia.core.ui.add_debit_card;

public interface EditDebitCardActivityComponent {
    void injectActivity(EditDebitCardActivity activity);
}
