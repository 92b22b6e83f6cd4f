/*
 * Injection target the generated component implements to fill an AdvanceWebViewActivity's
 * dependencies.
 */
package co.dorrevia.core.ui.webview;

public interface WebViewActivityInjector {
  void inject(AdvanceWebViewActivity advanceWebViewActivity);
}
