package co.dorrevia.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.ui.common.PendingFragment;

import albevel.AlbeVelRouter;

/**
 * Opens the app's screens from core code; ReflectiveNavigator implements it.
 */
public interface NavigationHandler {
    void openAccountSetup(Activity activity);

    void startCardActivationForResult(Fragment fragment, int cardHolderCode, DebitCard card);

    void openSettings(Activity activity);

    void openHelp(Activity activity);

    void openSignIn(Activity activity, boolean doFullReset);

    void openProductActivity(Activity activity, Class fragmentClass, Bundle bundle, Product product);

    Intent createLoginIntent(Context context, boolean showGoBackButton);

    void openWebView(Activity activity, Bundle bundle);

    void requestPermissions(Activity activity, String[] permissions);

    void openContactsPicker(Activity activity);

    void openLogin(Activity activity);

    void openSupport(Activity activity);

    AlbeVelRouter getProductScreen(Activity activity, Product product);

    void openCategoryScreen(Activity activity, FinancialAccountCategory financialAccountCategory);

    PendingFragment getStyledFieldView(Activity activity);

    void finishFlow(Activity activity);

    void openOnboarding(Activity activity);

    /** Closes the current flow: back to the home screen, or out of the app. */
    default void close(Activity activity) { openOnboarding(activity); }

    void setScreenLocked(Activity activity, boolean locked);

    Class getMainActivityClass();

    boolean isFirstLaunch(Activity activity);
}
