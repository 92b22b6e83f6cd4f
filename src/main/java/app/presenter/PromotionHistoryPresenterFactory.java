/*
 * Builds a PromotionHistoryPresenter, whose constructor is package-private, from a log list
 * manager and an account store.
 */
package app.presenter;

import app.account.AccountStore;
import app.model.LogListManager;


public final class PromotionHistoryPresenterFactory {

   public static PromotionHistoryPresenter create(LogListManager logListManager, AccountStore converter) {
      return new PromotionHistoryPresenter(logListManager, converter);
   }
   
}
