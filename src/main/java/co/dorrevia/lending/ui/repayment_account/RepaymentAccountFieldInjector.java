package co.dorrevia.lending.ui.repayment_account;

import app.dialog2.DialogLauncher;

import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.PaymentUiFactory;

/**
 * Writes the activity's package-private fields directly, so they must stay non-private.
 * dialogLauncher shows the pickers and messages.
 */
public final class RepaymentAccountFieldInjector {

  public static void injectEventTracker(RepaymentAccountActivity instance,
      DialogLauncher dialogLauncher) {
    instance.dialogLauncher = dialogLauncher;
  }

  public static void injectPreferences(RepaymentAccountActivity instance,
      CountryRepository preferences) {
    instance.preferences = preferences;
  }

  public static void injectAccountPicker(RepaymentAccountActivity instance,
      PaymentUiFactory accountPicker) {
    instance.accountPicker = accountPicker;
  }
}
