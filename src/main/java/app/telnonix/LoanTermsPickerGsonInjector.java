/*
 * Assigns the Gson that LoanTermsPickerBottomSheet later uses to decode its offers argument.
 */
package app.telnonix;

import com.google.gson.Gson;

public final class LoanTermsPickerGsonInjector {
  public static void setGson(LoanTermsPickerBottomSheet bottomSheet, Gson gson) {
    bottomSheet.gson = gson;
  }
}
