/*
 * Routes button actions to product screens by activity name. MAIN actions pick a product from the
 * action's fragment name. Loan-related activities hand the action to the lending screen.
 * Promotions open the promotions screen. The activity and the screen factory are read once from
 * the controller at construction and reused for every action. handleAction returns false for
 * unmapped activities and fragments.
 */
package app.navigation.handlers;

import android.app.Activity;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.util.NavigationHandler;

import app.albevel.AlbeVelController;

import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class ProductNavigationHandler extends BaseNavigationHandler {
    private final Activity activity;
    private final NavigationHandler navigator;

    /**
     * Builds a new five-entry map on each call; any fragment outside it, including null, yields
     * null. Example: WALLETS_HOME maps to Product.WALLETS.
     */
    private final Product productFor(ButtonAction.FragmentName f) {
        return (Product) MapsKt.mapOf(TuplesKt.to(ButtonAction.FragmentName.MY_LOAN, Product.LENDING),
                TuplesKt.to(ButtonAction.FragmentName.INVESTMENTS_HOME, Product.INVESTMENTS),
                TuplesKt.to(ButtonAction.FragmentName.WALLETS_HOME, Product.WALLETS),
                TuplesKt.to(ButtonAction.FragmentName.PRODUCT_REGISTRATIONS_HOME, Product.PRODUCT_REGISTRATIONS),
                TuplesKt.to(ButtonAction.FragmentName.REWARDS_HOME, Product.REWARDS)).get(f);
    }

    private final boolean navigateToProduct(ButtonAction action) {
        Product product = productFor(action.getFragment());
        // An unmapped fragment lets MAIN actions fall through as unhandled rather than opening a
        // screen.
        if (product == null) {
            return false;
        }
        navigator.getProductScreen(activity, product).attachContext(activity);
        return true;
    }

    @Override
    public boolean handleAction(ButtonAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        ButtonAction.ActivityName activityName = action.getActivity();
        // Checked first because switching on a null enum would throw.
        if (activityName == null) {
            return false;
        }
        switch (activityName) {
            case MAIN:
                // Its result comes from the fragment lookup, so a MAIN action with an unmapped
                // fragment still returns false.
                return navigateToProduct(action);
            case BRANCH_PRO_WEB_ACTIVITY:
            // Both names pass the whole action to the lending screen's button handling instead of
            // only attaching the activity.
            case LOAN_TERMS:
                NavigationHandler navigationHandler = navigator;
                Activity activity = this.activity;
                navigationHandler.getProductScreen(activity, Product.LENDING).handleButtonAction(activity, action);
                break;
            case PROMOTIONS:
                NavigationHandler promoHandler = navigator;
                Activity promoActivity = this.activity;
                promoHandler.getProductScreen(promoActivity, Product.PROMOTIONS).attachContext(promoActivity);
                break;
            default:
                return false;
        }
        return true;
    }

    public ProductNavigationHandler(AlbeVelController navigationTransaction) {
        super(navigationTransaction);
        // Activity and screen factory are captured here, so later changes on the controller are
        // not seen by this handler.
        Intrinsics.checkNotNullParameter(navigationTransaction, "navigationTransaction");
        activity = navigationTransaction.getActivity();
        navigator = navigationTransaction.getSupportUtility();
    }
}
