/*
 * Static setters that store a navigator and a presenter in a PhoneVerificationFragment's public
 * fields, which its require methods read later.
 */
package app.verification;

import lending.navigation.LendingNavigator;

public final class PhoneFragmentInjector {
  public static void injectNavigator(PhoneVerificationFragment instance, LendingNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(PhoneVerificationFragment instance,
      PhoneVerificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
