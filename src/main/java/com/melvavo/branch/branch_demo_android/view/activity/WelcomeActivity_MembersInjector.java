/*
 * Writes the LocalStore into WelcomeActivity's package-visible configRepository field, which
 * applyCountryLocale reads.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import app.account.LocalStore;

public final class WelcomeActivity_MembersInjector {
  public static void injectConfigRepository(WelcomeActivity instance, LocalStore configRepository) {
    instance.configRepository = configRepository;
  }
}
