/*
 * Creates a PayViaDeepLinkPresenter with the given log list manager through its package-private
 * constructor.
 */
package co.dorrevia.lending.ui.pay_via_deep_link;

import app.model.LogListManager;


public final class PayViaDeepLinkPresenterFactory {
  public static PayViaDeepLinkPresenter newInstance(LogListManager logListManager) {
    return new PayViaDeepLinkPresenter(logListManager);
  }
}
