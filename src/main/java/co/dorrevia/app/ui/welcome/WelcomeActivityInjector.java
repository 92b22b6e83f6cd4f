/*
 * Contract the generated component is cast to for injecting WelcomeActivity.
 */
package co.dorrevia.app.ui.welcome;

public interface WelcomeActivityInjector {
    void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
