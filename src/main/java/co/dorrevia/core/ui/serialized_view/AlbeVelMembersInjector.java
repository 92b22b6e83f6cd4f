package co.dorrevia.core.ui.serialized_view;

import app.viewdata.AlbeVelFactory;
import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.InAppReviewHelper;
import co.dorrevia.core.util.ItemLookup;
import co.dorrevia.core.util.NavigationHandler;
import co.dorrevia.core.util.PaymentUiFactory;

/**
 * Static setters for the injected fields of AlbeVelFragment2. Each call overwrites the
 * field. Method names don't match the fields they set (injectPresenter sets viewNavigator), so
 * match by field and parameter type, not by name.
 */
public final class AlbeVelMembersInjector {
  /**
   * Field injection for {@link AlbeVelFragment2#navigationHandler}.
   */
  public static void injectBranchUtil(AlbeVelFragment2 instance,
      NavigationHandler navigationHandler) {
    instance.navigationHandler = navigationHandler;
  }

  /**
   * Field injection for {@link AlbeVelFragment2#fieldValueProvider}.
   */
  public static void injectPreferenceUtil(AlbeVelFragment2 instance,
      CountryRepository fieldValueProvider) {
    instance.fieldValueProvider = fieldValueProvider;
  }

  /**
   * Field injection for {@link AlbeVelFragment2#permissionHandler}.
   */
  public static void injectNetworkUtil(AlbeVelFragment2 instance,
      InAppReviewHelper permissionHandler) {
    instance.permissionHandler = permissionHandler;
  }

  /**
   * Field injection for {@link AlbeVelFragment2#viewNavigator}.
   */
  public static void injectPresenter(AlbeVelFragment2 instance,
      AlbeVelPresenter viewNavigator) {
    instance.viewNavigator = viewNavigator;
  }

  /**
   * Field injection for {@link AlbeVelFragment2#dialogNavigator}.
   */
  public static void injectLocaleUtil(AlbeVelFragment2 instance,
      PaymentUiFactory dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }

  /**
   * Field injection for {@link AlbeVelFragment2#productRouter}.
   */
  public static void injectImageLoader(AlbeVelFragment2 instance,
      AlbeVelFactory productRouter) {
    instance.productRouter = productRouter;
  }

  /**
   * Field injection for {@link AlbeVelFragment2#fieldTransformer}.
   */
  public static void injectAnalyticsUtil(AlbeVelFragment2 instance,
      ItemLookup fieldTransformer) {
    instance.fieldTransformer = fieldTransformer;
  }
}
