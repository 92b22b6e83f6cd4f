/*
 * Handles views flagged as native by turning the screen name into a fragment and handing it to the
 * controller to start. A name ending in "permissions_required" yields PermissionsFragment
 * directly. Otherwise the name's prefix picks a Product, and that product's screen from the
 * support utility builds the fragment with the extras map; no match raises DirtyViewsException.
 * The activity, Gson, support utility and extras are all captured once in the constructor.
 */
package navigation;

import android.app.Activity;

import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.ui.common.PendingFragment;
import di.fragment.PermissionsFragment;
import app.albevel.AlbeVelController;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.text.StringsKt;

public final class NativeFragmentNavigationHandler extends NavigationHandler {
    private final Map<String, String> extras;
    private final Activity activity;
    private final co.dorrevia.core.util.NavigationHandler fragmentFactory;
    private final Gson gson;

    public NativeFragmentNavigationHandler(AlbeVelController navigationTransaction) {
        super(navigationTransaction);
        Intrinsics.checkNotNullParameter(navigationTransaction, "navigationTransaction");
        this.activity = navigationTransaction.getActivity();
        this.gson = navigationTransaction.getGson();
        this.fragmentFactory = navigationTransaction.getSupportUtility();
        this.extras = navigationTransaction.getAdditionalData();
    }

    /**
     * A null fragment is turned into an exception rather than a false return. As a result, handle
     * never returns false for a native view, and an unmatched screen name ends in
     * DirtyViewsException instead.
     */
    private final void showNativeFragment(AlbeVelData data) {
        PendingFragment pendingFragment = createNativeFragment(data);
        if (pendingFragment == null) {
            throw new AlbeVelController.DirtyViewsException("Unable to find native fragment for screen: " + data.getScreenName());
        } else {
            getTransaction().startFragment(pendingFragment);
        }
    }

    /**
     * Returns null only when no product prefix matches. The endsWith check runs first, so a name
     * that both starts with a product's internal name and ends with permissions_required still
     * gets PermissionsFragment.
     */
    private final PendingFragment createNativeFragment(AlbeVelData data) {
        String screenName = data.getScreenName();
        // A null screen name fails here with a NullPointerException before any matching is tried.
        Intrinsics.checkNotNullExpressionValue(screenName, "it");
        // Screens matched by StringsKt.endsWith against "permissions_required" get PermissionsFragment, built
        // from the view data and skipping product lookup.
        if (StringsKt.endsWith(screenName, "permissions_required", false)) {
            return new PendingFragment(PermissionsFragment.class, PermissionsFragment.Companion.createArguments(gson, data));
        } else {
            co.dorrevia.core.util.NavigationHandler navigationHandler = this.fragmentFactory;
            Activity activity = this.activity;
            Product product = findProduct(screenName);
            if (product == null) {
                return null;
            }
            // The product screen receives the whole view data plus the extras map captured at
            // construction.
            return navigationHandler.getProductScreen(activity, product).createFragment(data, this.extras);
        }
    }

    private final Product findProduct(String screenName) {
        // Products are tried in fixed order and the first StringsKt.startsWith match wins; reordering changes the
        // result when several match.
        Product product = Product.WALLETS;
        if (StringsKt.startsWith(screenName, product.getInternalName(), false)) {
            return product;
        } else {
            Product product2 = Product.INVESTMENTS;
            if (StringsKt.startsWith(screenName, product2.getInternalName(), false)) {
                return product2;
            } else {
                Product product3 = Product.BRANCH_DEBIT_CARDS;
                if (StringsKt.startsWith(screenName, product3.getInternalName(), false)) {
                    return product3;
                } else {
                    Product product4 = Product.PARTIALLY_SECURED_LOAN;
                    if (StringsKt.startsWith(screenName, product4.getInternalName(), false)) {
                        return product4;
                    } else {
                        Product product5 = Product.REWARDS;
                        return StringsKt.startsWith(screenName, product5.getInternalName(), false) ? product5 : null;
                    }
                }
            }
        }
    }

    @Override
    public boolean handle(AlbeVelData viewData) {
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        // Non-native views are left alone and reported as unhandled with false.
        if (!viewData.isNative()) {
            return false;
        }
        showNativeFragment(viewData);
        return true;
    }
}
