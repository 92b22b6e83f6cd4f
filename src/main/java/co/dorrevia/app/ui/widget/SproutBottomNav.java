/*
 * Builds the bottom navigation menu for the user's country and toggles product items from the UI
 * state. updateMenuForCountry inflates one of four country menus, or reports the country and
 * invokes errorCallback. It then calls updateMenuVisibility, which shows or hides the fixed
 * product items in productsByMenuItemId and then adds, shows or hides the optional
 * product-registration item. addMenuItem keeps the menu at five items at most by removing the last
 * item before adding. Icon names from state resolve to drawables, with a fallback for unknown
 * names.
 */
package co.dorrevia.app.ui.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;

import co.dorrevia.core.data.model.BottomNavItem;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.util.ErrorReporter;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import app.mainui.MainUiState;

import kotlin.Unit;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class SproutBottomNav extends BottomNavigationView {
    public static final Companion Companion = new Companion(null);
    /**
     * Maps icon names carried by the nav item data to drawable resources; lookup happens in
     * getIconResource.
     */
    private final Map<String, Integer> iconResourcesByName;
    /**
     * Fixed menu ids whose visibility follows whether the mapped product is enabled.
     */
    private final Map<Integer, Product> productsByMenuItemId;
    /**
     * Stays -1 until a registration item is added, so earlier lookups by this id find nothing and
     * the hide step is skipped.
     */
    private int productRegistrationMenuItemId;

    public SproutBottomNav(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps attributeSet, because 4 & 2 is 0, and replaces the style with
        // R.attr.bottomNavigationStyle, because 4 & 4 is non-zero.
        this(context, attributeSet, 0, 4, null);
    }

    public SproutBottomNav(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.productRegistrationMenuItemId = -1;
        this.iconResourcesByName = MapsKt.mapOf(TuplesKt.to("airtime", Integer.valueOf(R.drawable.ic_illo_airtime)), TuplesKt.to("atm_card", Integer.valueOf(R.drawable.ic_atm_card)), TuplesKt.to("bank", Integer.valueOf(R.drawable.ic_illo_bank_account)), TuplesKt.to("bar_chart", Integer.valueOf(R.drawable.ic_bar_chart)), TuplesKt.to("coin_hand", Integer.valueOf(R.drawable.ic_illo_savings)), TuplesKt.to("generic_card", Integer.valueOf(R.drawable.ic_generic_card)), TuplesKt.to("globe", Integer.valueOf(R.drawable.ic_globe)), TuplesKt.to("mpesa", Integer.valueOf(R.drawable.ic_illo_mpesa)), TuplesKt.to("ngn_card", Integer.valueOf(R.drawable.ic_ngn_card)), TuplesKt.to("pay_bills", Integer.valueOf(R.drawable.ic_illo_pay_bills)), TuplesKt.to("usd_hand", Integer.valueOf(R.drawable.ic_usd_hand)));
        this.productsByMenuItemId = MapsKt.mapOf(TuplesKt.to(Integer.valueOf(R.id.menu_investments), Product.INVESTMENTS), TuplesKt.to(Integer.valueOf(R.id.menu_loans), Product.LENDING), TuplesKt.to(Integer.valueOf(R.id.menu_wallets), Product.WALLETS));
    }

    public SproutBottomNav(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? R.attr.bottomNavigationStyle : i);
    }

    private final int getIconResource(String str) {
        Integer iconRes = this.iconResourcesByName.get(str);
        // A null or unknown name, such as one missing from the map, falls back to ic_alert_loans.
        return iconRes != null ? iconRes.intValue() : R.drawable.ic_alert_loans;
    }

    private final void updateProductRegistrationItem(MainUiState mainUiState) {
        MenuItem productRegistrationItem = getMenu().findItem(this.productRegistrationMenuItemId);
        BottomNavItem bottomNavItem = mainUiState.getProductRegistrationBottomNavItem();
        // With no registration item in state, an existing item is hidden rather than removed, so
        // it can be shown again later.
        if (bottomNavItem == null) {
            if (productRegistrationItem != null) {
                productRegistrationItem.setVisible(false);
                return;
            }
            return;
        }
        String title = bottomNavItem.getTitleLabels().getLocalizedText();
        Intrinsics.checkNotNullExpressionValue(title, "bottomNavItem.titleLabels.localizedText");
        // Recording the id lets a later call with no registration item find and hide this one.
        this.productRegistrationMenuItemId = R.id.menu_product_registration;
        // If the item already exists, addMenuItem returns early, so the item keeps its earlier
        // title and icon.
        addMenuItem(title, R.id.menu_product_registration, getIconResource(bottomNavItem.getIcon()));
        MenuItem registrationItem = getMenu().findItem(R.id.menu_product_registration);
        if (registrationItem != null) {
            registrationItem.setVisible(true);
        }
    }

    public final void addMenuItem(String title, int i, int i2) {
        Intrinsics.checkNotNullParameter(title, "title");
        // A duplicate id leaves the menu unchanged.
        if (getMenu().findItem(i) != null) {
            return;
        }
        // Make room by dropping the last item once the menu holds five items.
        if (getMenu().size() >= 5) {
            Menu menu = getMenu();
            Menu menu2 = getMenu();
            Intrinsics.checkNotNullExpressionValue(menu2, "menu");
            // With five items this removes the item at index 4, and the add below brings the count
            // back to five.
            MenuItem menuItem = menu2.getItem(getMenu().size() - 1);
            Intrinsics.checkNotNullExpressionValue(menuItem, "getItem(index)");
            menu.removeItem(menuItem.getItemId());
        }
        getMenu().add(0, i, 0, title).setIcon(i2);
    }

    public final int getProductRegistrationMenuItemId() {
        return this.productRegistrationMenuItemId;
    }

    /**
     * The first argument is the menu item id, the second a drawable resource, and num an optional
     * color state list. The tint applies to every item icon in the view, not only this item.
     */
    public final void setMenuItemIcon(int i, int i2, Integer num) {
        MenuItem item = getMenu().findItem(i);
        if (item != null) {
            item.setIcon(ContextCompat.getDrawable(getContext(), i2));
            if (num != null) {
                setItemIconTintList(ContextCompat.getColorStateList(getContext(), num.intValue()));
            }
        }
    }

    /**
     * The second argument is a drawable resource. DST tint mode keeps the drawable's own pixels
     * and ignores the tint colour, so the icon shows its original colours.
     */
    public final void setMenuItemIconTint(int menuItemId, int tint) {
        Drawable icon = ContextCompat.getDrawable(getContext(), tint);
        MenuItem menuItem = getMenu().findItem(menuItemId);
        if (menuItem != null) {
            MenuItemCompat.setIconTintMode(menuItem, PorterDuff.Mode.DST);
            menuItem.setIcon(icon);
        }
    }

    public final void updateMenuForCountry(MainUiState mainUiState, kotlin.jvm.functions.Function0<Unit> errorCallback) {
        Intrinsics.checkNotNullParameter(mainUiState, "mainUiState");
        Intrinsics.checkNotNullParameter(errorCallback, "errorCallback");
        String str = mainUiState.getUserCountryCode();
        if (str != null) {
            // String-switch form that compares hashes first, then equals: "in" = 105*31+110 =
            // 3365, "ke" = 3418, "ng" = 3513, and "tz" = 3718.
            int hashCode = str.hashCode();
            if (hashCode != 3365) {
                if (hashCode != 3418) {
                    if (hashCode != 3513) {
                        if (hashCode == 3718 && str.equals("tz")) {
                            inflateMenu(R.menu.bottom_nav_tz);
                            updateMenuVisibility(mainUiState);
                            return;
                        }
                    } else if (str.equals("ng")) {
                        inflateMenu(R.menu.bottom_nav_ng);
                        updateMenuVisibility(mainUiState);
                        return;
                    }
                } else if (str.equals("ke")) {
                    inflateMenu(R.menu.bottom_nav_ke);
                    updateMenuVisibility(mainUiState);
                    return;
                }
            } else if (str.equals("in")) {
                inflateMenu(R.menu.bottom_nav_in);
                updateMenuVisibility(mainUiState);
                return;
            }
        }
        // The reported message distinguishes "mx", a null code and any other code. Visibility is
        // still updated afterwards on whatever menu the view already holds.
        ErrorReporter.reportInfo(new RuntimeException(Intrinsics.areEqual(str, "mx") ? "Mexican user tried to login" : str == null ? "Country code is null, probably a Suspended user tried to login" : Intrinsics.stringPlus("Invalid country: ", str)));
        errorCallback.invoke();
        updateMenuVisibility(mainUiState);
    }

    public final void updateMenuVisibility(MainUiState mainUiState) {
        Intrinsics.checkNotNullParameter(mainUiState, "mainUiState");
        // Items absent from the inflated country menu return null and are skipped.
        for (Map.Entry<Integer, Product> entry : this.productsByMenuItemId.entrySet()) {
            int menuItemId = entry.getKey().intValue();
            Product product = entry.getValue();
            MenuItem menuItem = getMenu().findItem(menuItemId);
            if (menuItem != null) {
                menuItem.setVisible(mainUiState.isProductEnabled(product));
            }
        }
        // The registration item is handled after the fixed items.
        updateProductRegistrationItem(mainUiState);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
