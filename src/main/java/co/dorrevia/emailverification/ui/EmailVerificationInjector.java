/*
 * Declares the component entry point that injects an EmailVerificationActivity; HiltBranchActivity
 * calls it at most once.
 */
package co.dorrevia.emailverification.ui;

public interface EmailVerificationInjector {
    void inject(EmailVerificationActivity activity);
}
