/*
 * Immutable state for a main screen: a loading flag, an optional user country code, an optional
 * bottom-nav item for product registration, and a map of which products are enabled. Updates go
 * through copy, which rejects a null product map just as the main constructor does. The mask
 * constructor fills defaults for omitted arguments. Equality and hashing cover all four fields, so
 * two states with equal contents compare equal.
 */
package app.mainui;

import co.dorrevia.core.data.model.BottomNavItem;
import co.dorrevia.core.data.model.Product;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MainUiState {
    private final boolean isLoading;
    private final String userCountryCode;
    private final BottomNavItem productRegistrationBottomNavItem;
    private final Map<Product, Boolean> products;

    /**
     * Mask 15 is binary 1111, so all four bits are set and every argument takes its default:
     * false, null, null and MapsKt.emptyMap().
     */
    public MainUiState() {
        this(false, null, null, null, 15, null);
    }

    public MainUiState(boolean isLoading, String userCountryCode, BottomNavItem bottomNavItem, Map<Product, Boolean> products) {
        // Only the products map is checked for null; the country code and nav item may be null.
        Intrinsics.checkNotNullParameter(products, "products");
        this.isLoading = isLoading;
        this.userCountryCode = userCountryCode;
        this.productRegistrationBottomNavItem = bottomNavItem;
        this.products = products;
    }

    // Each set bit of the mask selects the default value for the matching argument.
    public MainUiState(boolean isLoading, String userCountryCode, BottomNavItem bottomNavItem, Map map, int mask, DefaultConstructorMarker marker) {
        // Example: mask 10 (binary 1010) sets bits 2 and 8, so userCountryCode becomes null and
        // products becomes an empty map, while isLoading and bottomNavItem are kept as passed.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : userCountryCode, (mask & 4) != 0 ? null : bottomNavItem, (mask & 8) != 0 ? MapsKt.emptyMap() : map);
    }

    public final MainUiState copy(boolean isLoading, String userCountryCode, BottomNavItem bottomNavItem, Map<Product, Boolean> products) {
        Intrinsics.checkNotNullParameter(products, "products");
        return new MainUiState(isLoading, userCountryCode, bottomNavItem, products);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainUiState)) {
            return false;
        }
        MainUiState mainUiState = (MainUiState) obj;
        if (this.isLoading != mainUiState.isLoading) {
            return false;
        }
        // Country codes and nav items may be null, and Intrinsics.areEqual treats two nulls as
        // equal.
        if (!Intrinsics.areEqual(this.userCountryCode, mainUiState.userCountryCode) || !Intrinsics.areEqual(this.productRegistrationBottomNavItem, mainUiState.productRegistrationBottomNavItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.products, mainUiState.products)) {
            return false;
        }
        return true;
    }

    public final BottomNavItem getProductRegistrationBottomNavItem() {
        return this.productRegistrationBottomNavItem;
    }

    public final String getUserCountryCode() {
        return this.userCountryCode;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. A default state hashes to 0,
        // and isLoading true with everything else default gives 1*31*31*31 = 29791, since null
        // fields and an empty map each add 0.
        int loadingHash = this.isLoading ? 1 : 0;
        int result = loadingHash * 31;
        String str = this.userCountryCode;
        int hashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
        BottomNavItem bottomNavItem = this.productRegistrationBottomNavItem;
        return (hashCode + (bottomNavItem != null ? bottomNavItem.hashCode() : 0)) * 31 + this.products.hashCode();
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isProductEnabled(Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        // A product missing from the map, or mapped to null, counts as disabled rather than
        // raising an error.
        Object obj = this.products.get(product);
        if (obj == null) {
            obj = Boolean.FALSE;
        }
        return ((Boolean) obj).booleanValue();
    }

    public String toString() {
        return "MainUiState(isLoading=" + this.isLoading + ", userCountryCode=" + this.userCountryCode + ", productRegistrationBottomNavItem=" + this.productRegistrationBottomNavItem + ", products=" + this.products + ")";
    }
}
