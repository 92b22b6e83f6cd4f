/*
 * Static setters that place an AccountStore and a ViewHelper into a
 * StyledRepaymentDialogFragment's package-private fields, which onCreateView later reads to build
 * the footer.
 */
package app.dialog;

import app.account.AccountStore;
import co.dorrevia.core.util.ViewHelper;

public final class RepaymentDialogBinder {

  public static void setSession(StyledRepaymentDialogFragment target, AccountStore session) {
    target.session = session;
  }

  public static void setTextFormatter(StyledRepaymentDialogFragment target,
      ViewHelper textFormatter) {
    target.textFormatter = textFormatter;
  }
}
