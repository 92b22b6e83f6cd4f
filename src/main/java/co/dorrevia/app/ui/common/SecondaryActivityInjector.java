/*
 * The generated component is cast to this interface so SecondaryBaseActivity can inject a
 * SecondaryActivity.
 */
package co.dorrevia.app.ui.common;

public interface SecondaryActivityInjector {
    void injectSecondaryActivity(SecondaryActivity secondaryActivity);
}
