/*
 * Declares one method that receives a VerifyIdentityStatusFragment so its dependencies can be
 * supplied.
 */
package co.dorrevia.core.ui.verify_identity;

public interface VerifyIdentityStatusFragmentInjector {
    void inject(VerifyIdentityStatusFragment verifyIdentityStatusFragment);
}
