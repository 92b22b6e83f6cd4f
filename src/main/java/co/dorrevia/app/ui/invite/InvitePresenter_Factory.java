/*
 * Static factory that builds an InvitePresenter, reaching its package-private constructor from
 * outside the class.
 */
package co.dorrevia.app.ui.invite;

import app.account.AccountStore;
import app.model.LogListManager;

public final class InvitePresenter_Factory {
  public static InvitePresenter newInstance(LogListManager logListManager, AccountStore sessionManager) {
    return new InvitePresenter(logListManager, sessionManager);
  }
}
