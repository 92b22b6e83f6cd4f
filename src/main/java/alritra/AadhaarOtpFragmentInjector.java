/*
 * Injection hook through which a component fills in an AadhaarOtpFragment's dependencies.
 */
package alritra;

public interface AadhaarOtpFragmentInjector {
    void inject(AadhaarOtpFragment fragment);
}
