/*
 * Static setters that write Gson and the navigator straight into LoanTermsActivity's
 * package-visible gson and session fields, from outside the class.
 */
package co.dorrevia.lending.ui.loan_terms;

import com.google.gson.Gson;

import lending.navigation.LendingNavigator;

public final class LoanTermsActivityFieldSetter {

  public static void setGson(LoanTermsActivity loanTermsActivity, Gson gson) {
    loanTermsActivity.gson = gson;
  }

  public static void setSession(LoanTermsActivity loanTermsActivity, LendingNavigator session) {
    loanTermsActivity.session = session;
  }
}
