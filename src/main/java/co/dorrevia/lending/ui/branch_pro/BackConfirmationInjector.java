package co.dorrevia.lending.ui.branch_pro;

import com.google.gson.Gson;

/**
 * Assigns the Gson instance to a dialog's public gson field for injection.
 */
public final class BackConfirmationInjector {

  public static void injectGson(BackConfirmationDialog dialog, Gson gson) {
    dialog.gson = gson;
  }

}
