/*
 * Writes each dependency straight into BaseLoginActivity's package-private fields, which works
 * because this class shares its package; each method sets exactly one field and replaces any
 * earlier value.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import co.dorrevia.app.ui.pin.PinRepository;
import co.dorrevia.core.util.ChangeNotifier;
import co.dorrevia.core.util.ExperimentChecker;

import com.melvavo.branch.branch_demo_android.navigation.Navigator;

import app.presenter.LoginPresenter;

public final class BaseLoginActivity_MembersInjector {
  public static void injectFeatureFlags(BaseLoginActivity instance, ExperimentChecker featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void injectFlowController(BaseLoginActivity instance,
      ChangeNotifier flowController) {
    instance.flowController = flowController;
  }

  public static void injectNavigator(BaseLoginActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * The PIN repository set here decides in handleEmailVerification whether the login success
   * screen or the main screen opens.
   */
  public static void injectPinManager(BaseLoginActivity instance, PinRepository pinManager) {
    instance.pinManager = pinManager;
  }

  /**
   * The presenter assigned here is detached when the activity is destroyed.
   */
  public static void injectPresenter(BaseLoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
