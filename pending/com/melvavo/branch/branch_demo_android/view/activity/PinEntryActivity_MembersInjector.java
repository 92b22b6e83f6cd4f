/*
 * Static setters write the activity's package-visible service fields one at a time. They must run
 * before onCreate, which hands preferenceStore to the keypad. countryConfigProvider is read when
 * unlocking, and lockManager when wrong attempts run out.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import app.core.common.data.CountryConfigProvider;
import app.core.common.data.PreferenceStore;
import app.core.common.security.lock.LockManager;

public final class PinEntryActivity_MembersInjector {
  public static void injectPreferenceStore(PinEntryActivity instance, PreferenceStore preferenceStore
      ) {
    instance.preferenceStore = preferenceStore;
  }

  public static void injectCountryConfigProvider(PinEntryActivity instance,
                                                 CountryConfigProvider countryConfigProvider) {
    instance.countryConfigProvider = countryConfigProvider;
  }

  public static void injectLockManager(PinEntryActivity instance, LockManager lockManager
      ) {
    instance.lockManager = lockManager;
  }
}
