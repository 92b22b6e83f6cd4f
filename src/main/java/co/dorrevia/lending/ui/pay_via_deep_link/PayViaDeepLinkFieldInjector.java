/*
 * Sets the activity's package-private presenter field for use during dependency injection.
 */
package co.dorrevia.lending.ui.pay_via_deep_link;

public final class PayViaDeepLinkFieldInjector {
  public static void setPresenter(PayViaDeepLinkActivity instance, PayViaDeepLinkPresenter presenter) {
    instance.presenter = presenter;
  }
}
