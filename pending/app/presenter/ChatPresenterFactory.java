package app.presenter;

import app.account.BranchStore;
import app.model.LogListManager;

import inject.Factory;

public final class ChatPresenterFactory implements Factory {

   /**
    * Builds the presenter; uploadClient must still be injected before any upload.
    */
   public static ChatPresenter create(LogListManager logListManager, BranchStore messageRepository) {
      return new ChatPresenter(logListManager, messageRepository);
   }
   
}
