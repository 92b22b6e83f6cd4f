/*
 * PromotionsActivityBase casts its component to this to inject PromotionsActivity.
 */
package co.dorrevia.app.ui.promotion;

public interface PromotionsActivityInjector {
  void injectPromotionsActivity(PromotionsActivity promotionsActivity);
}
