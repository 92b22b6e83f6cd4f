package com.melvavo.branch.branch_demo_android.view.activity;

import app.common.core.util.CountryConfigProvider;

public final class WelcomeActivity_MembersInjector {
  /**
   * Writes the package-private configRepository field directly.
   */
  public static void injectConfigRepository(WelcomeActivity instance, CountryConfigProvider configRepository) {
    instance.configRepository = configRepository;
  }
}
