/*
 * Injection hook through which a component fills in a VerificationTypeFragment's dependencies.
 */
package alritra;

public interface VerificationTypeInjector {
    void inject(VerificationTypeFragment fragment);
}
