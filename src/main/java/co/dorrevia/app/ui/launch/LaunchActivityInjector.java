/*
 * Contract through which a component sets the injected fields of a LaunchActivity.
 */
package co.dorrevia.app.ui.launch;

public interface LaunchActivityInjector {
    void inject(LaunchActivity activity);
}
