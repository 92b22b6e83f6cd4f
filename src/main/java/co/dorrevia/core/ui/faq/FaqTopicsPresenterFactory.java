/*
 * Builds FaqTopicsPresenter through a public static method, since the presenter's constructor is
 * package-private.
 */
package co.dorrevia.core.ui.faq;

import app.account.AccountStore;
import app.model.LogListManager;
import co.dorrevia.core.data.remote.BranchPublicResources;


public final class FaqTopicsPresenterFactory {
	public static FaqTopicsPresenter create(LogListManager logListManager, BranchPublicResources resources, AccountStore accountStore) {
		return new FaqTopicsPresenter(logListManager, resources, accountStore);
	}
}
