/*
 * Assigns a Gson instance directly to an InvestmentAndLoanDetailsFragment's gson field.
 */
package lending.details;

import com.google.gson.Gson;

public final class SecuredLoanFragmentGsonSetter {
  public static void setGson(InvestmentAndLoanDetailsFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
