/*
 * Component contract that HiltBaseFragment.inject casts to when filling
 * MaturedInvestmentsFragment's fields.
 */
package app.investments.ui;

public interface MaturedInvestmentsComponent {
    void inject(MaturedInvestmentsFragment fragment);
}
