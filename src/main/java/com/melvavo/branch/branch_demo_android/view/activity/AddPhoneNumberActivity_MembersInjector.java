/*
 * Assigns each injected dependency straight to the matching field of an AddPhoneNumberActivity;
 * the fields are public so this class can write them, and no null check is made, so a null
 * argument is stored as it is.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import co.dorrevia.core.ui.add_financial_account.AddFinancialAccountPresenter;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.ViewHelper;

import app.account.LocalStore;

public final class AddPhoneNumberActivity_MembersInjector {
  /**
   * The presenter set here is the one onCreate attaches the activity to and onDestroy detaches.
   */
  public static void injectContactInfoPresenter(AddPhoneNumberActivity instance,
      AddFinancialAccountPresenter contactInfoPresenter) {
    instance.contactInfoPresenter = contactInfoPresenter;
  }

  public static void injectDatabase(AddPhoneNumberActivity instance, LocalStore database) {
    instance.database = database;
  }

  public static void injectDeviceUtility(AddPhoneNumberActivity instance,
      DeviceInfoProvider deviceUtility) {
    instance.deviceUtility = deviceUtility;
  }

  public static void injectViewUtility(AddPhoneNumberActivity instance, ViewHelper viewUtility) {
    instance.viewUtility = viewUtility;
  }
}
