/*
 * Contract for injecting dependencies into a BranchOtpActivity.
 */
package co.dorrevia.core.ui.common;

public interface OtpActivityInjector {
    void inject(BranchOtpActivity activity);
}
