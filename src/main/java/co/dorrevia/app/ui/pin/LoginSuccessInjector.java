/*
 * The type the generated component is cast to, so injectOnce can inject a LoginSuccessActivity.
 */
package co.dorrevia.app.ui.pin;

public interface LoginSuccessInjector {
    void inject(LoginSuccessActivity loginSuccessActivity);
}
