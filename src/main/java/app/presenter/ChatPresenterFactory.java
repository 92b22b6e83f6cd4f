/*
 * Builds a ChatPresenter, whose constructor is package-private; uploadClient still has to be set
 * through ChatPresenterInjector.
 */
package app.presenter;

import app.account.LocalStore;
import app.model.LogListManager;


public final class ChatPresenterFactory {

   public static ChatPresenter create(LogListManager logListManager, LocalStore messageRepository) {
      return new ChatPresenter(logListManager, messageRepository);
   }
   
}
