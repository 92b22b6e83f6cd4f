/*
 * PayEarlyBaseActivity casts its component to this and injects once.
 */
package co.dorrevia.lending.ui.pay_early;

public interface PayEarlyActivityInjector {

  void inject(PayEarlyActivity payEarlyActivity);
}
