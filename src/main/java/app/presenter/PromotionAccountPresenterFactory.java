/*
 * Builds a PromotionAccountPresenter, whose constructor is package-private, from a log list
 * manager and an account store.
 */
package app.presenter;

import app.account.AccountStore;
import app.model.LogListManager;


public final class PromotionAccountPresenterFactory {

   public static PromotionAccountPresenter create(LogListManager logListManager, AccountStore converter) {
      return new PromotionAccountPresenter(logListManager, converter);
   }
   
}
