/*
 * Component contract that HiltBaseFragment casts to when injecting a LendingLandingFragment.
 */
package app.lending.landing;

public interface LendingLandingHost {
    void inject(LendingLandingFragment injected);
}
