/*
 * Injects members: each static method assigns one dependency to the matching @Inject field of
 * PhoneNumberLoginActivity, which is why those fields are public and not private.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.ViewHelper;

import app.account.LocalStore;

public final class PhoneNumberLoginActivity_MembersInjector {

  public static void injectDatabase(PhoneNumberLoginActivity instance, LocalStore database) {
    instance.database = database;
  }

  public static void injectDeviceInfoProvider(PhoneNumberLoginActivity instance,
      DeviceInfoProvider deviceInfoProvider) {
    instance.deviceInfoProvider = deviceInfoProvider;
  }

  public static void injectViewUtility(PhoneNumberLoginActivity instance, ViewHelper viewUtility) {
    instance.viewUtility = viewUtility;
  }
}
