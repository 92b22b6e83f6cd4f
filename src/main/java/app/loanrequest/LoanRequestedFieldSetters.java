/*
 * Static setters that let the injector assign the package-private screenHelper and dialogFactory
 * fields of a LoanRequestedFragment directly.
 */
package app.loanrequest;

import co.dorrevia.core.util.PaymentUiFactory;
import co.dorrevia.core.util.ScreenFactory;

public final class LoanRequestedFieldSetters {
  public static void setDialogFactory(LoanRequestedFragment instance,
      ScreenFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void setScreenHelper(LoanRequestedFragment instance,
      PaymentUiFactory screenHelper) {
    instance.screenHelper = screenHelper;
  }
}
