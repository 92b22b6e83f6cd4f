/*
 * Static setters, one for each dependency, that write into EditLanguageActivity's package-private
 * fields; the class sits in the same package so those fields need no wider access.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import app.ui.AccountDetailsUpdater;

import app.session.CurrentLocale;
import app.session.LocaleUpdater;

public final class EditLanguageActivity_MembersInjector {
  public static void injectLanguageSettings(EditLanguageActivity instance,
      CurrentLocale languageSettings) {
    instance.languageSettings = languageSettings;
  }

  public static void injectPresenter(EditLanguageActivity instance,
      AccountDetailsUpdater presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(EditLanguageActivity instance, LocaleUpdater analytics) {
    instance.analytics = analytics;
  }
}
