package app.presenter;

import app.account.AccountStore;
import app.model.LogListManager;

import inject.Factory;

public final class PromotionAccountPresenterFactory implements Factory {

   /**
    * The constructor is package-private, so injection builds the presenter here.
    */
   public static PromotionAccountPresenter create(LogListManager logListManager, AccountStore converter) {
      return new PromotionAccountPresenter(logListManager, converter);
   }
   
}
