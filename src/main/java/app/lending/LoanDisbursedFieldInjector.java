/*
 * Static setters that assign LoanDisbursedFragment's router and presenter; they work because those
 * fields are package-private in this package.
 */
package app.lending;

import co.dorrevia.core.util.InAppReviewHelper;

public final class LoanDisbursedFieldInjector {
   public static void setRouter(LoanDisbursedFragment fragment, InAppReviewHelper inAppReviewHelper) {
      fragment.router = inAppReviewHelper;
   }

   public static void setPresenter(LoanDisbursedFragment fragment, AcknowledgePresenter presenter) {
      fragment.presenter = presenter;
   }
}
