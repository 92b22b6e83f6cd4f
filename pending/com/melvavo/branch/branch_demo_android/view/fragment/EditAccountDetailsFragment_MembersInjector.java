/*
 * Static setters that place each dependency into the package-private fields of an
 * EditAccountDetailsFragment. The submitter must be set before onCreate, which calls register on
 * it.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import co.dorrevia.core.ui.presenter.FormSubmitter;

import app.common.core.util.FieldMapper;
import app.common.core.util.OfferRenderer;

public final class EditAccountDetailsFragment_MembersInjector {
  public static void injectSubmitter(EditAccountDetailsFragment instance, FormSubmitter submitter) {
    instance.submitter = submitter;
  }

  public static void injectAppVersionProvider(EditAccountDetailsFragment instance,
      OfferRenderer appVersionProvider) {
    instance.appVersionProvider = appVersionProvider;
  }

  public static void injectFieldMapper(EditAccountDetailsFragment instance,
      FieldMapper fieldMapper) {
    instance.fieldMapper = fieldMapper;
  }
}
