/*
 * Contract the Hilt component implements to fill HelpActivity's fields; HelpBaseActivity.inject
 * calls it.
 */
package co.dorrevia.app.ui.help;

public interface HelpActivityInjector {
    public void injectActivity(HelpActivity helpActivity);
}
