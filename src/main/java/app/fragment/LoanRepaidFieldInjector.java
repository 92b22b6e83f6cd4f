/*
 * Static setters that assign LoanRepaidFragment's package-private presenter and dialog manager
 * fields, which is why this class sits in the same package.
 */
package app.fragment;

import co.dorrevia.core.util.ScreenFactory;

/**
 * Sets the injected dependencies of app.fragment.LoanRepaidFragment.
 */
public final class LoanRepaidFieldInjector {

  public static void setDialogManager(LoanRepaidFragment fragment, ScreenFactory dialogManager) {
    fragment.dialogManager = dialogManager;
  }

  public static void setPresenter(LoanRepaidFragment fragment, RepaidLoanPresenter presenter) {
    fragment.presenter = presenter;
  }
}
