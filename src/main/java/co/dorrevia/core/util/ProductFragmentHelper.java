/*
 * Bundles a fragment with a NavigationHandler and a Gson and exposes them through getters, while
 * getProduct decodes the fragment's product argument. Companion has only a private constructor and
 * no members, and a single instance is held in a static field.
 */
package co.dorrevia.core.util;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import co.dorrevia.core.data.model.Product;

import com.google.gson.Gson;

public final class ProductFragmentHelper {

    public static final Companion companion = new Companion();

    private final Fragment fragment;
    private final NavigationHandler branchSupportUtility;
    private final Gson gson;

    public ProductFragmentHelper(Fragment fragment, NavigationHandler branchSupportUtility, Gson gson) {
        this.fragment = fragment;
        this.branchSupportUtility = branchSupportUtility;
        this.gson = gson;
    }

    public final NavigationHandler getBranchSupportUtility() {
        return branchSupportUtility;
    }

    public final Fragment getFragment() {
        return fragment;
    }

    public final Gson getGson() {
        return gson;
    }

    public final Product getProduct() {
        Product.Companion companion2 = Product.Companion;
        BaseBundle arguments = fragment.getArguments();
        // Missing arguments pass null to Product.Companion.getProduct, as does a bundle without
        // the product key.
        return companion2.getProduct(arguments == null ? null
                : arguments.getString("co.dorrevia.core.util.ScreenExtraResolver.Product"));
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
