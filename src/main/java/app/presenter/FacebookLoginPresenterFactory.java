/*
 * Builds a FacebookLoginPresenter, whose constructor is package-private, from the log list
 * manager, API, account store and account-saving use case.
 */
package app.presenter;

import app.account.AccountStore;
import app.model.LogListManager;
import app.session.SaveUserAccountDetailsUseCase;

import co.dorrevia.core.data.remote.BranchApi;


public final class FacebookLoginPresenterFactory {

   public static FacebookLoginPresenter create(LogListManager logListManager, BranchApi api, AccountStore converter, SaveUserAccountDetailsUseCase saveUserAccountDetailsUseCase) {
      return new FacebookLoginPresenter(logListManager, api, converter, saveUserAccountDetailsUseCase);
   }
   
}
