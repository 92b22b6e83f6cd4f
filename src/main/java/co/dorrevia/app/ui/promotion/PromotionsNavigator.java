/*
 * Chooses and configures promotion screens for the router base class, reading promotion details
 * from AccountStore. getLandingScreen falls back to PromotionsFragment with a promo_code_applied
 * flag when there are no serialized views; otherwise it maps the first view's screen name to a
 * fragment class, defaulting to DataInitializedAlbeVelFragment, whose arguments
 * buildFragmentArguments fills with the view list. attachContext shows that landing screen in an
 * open PromotionsActivity or starts a new one.
 */
package co.dorrevia.app.ui.promotion;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.account.AccountStore;
import albevel.AlbeVelRouter;
import app.viewdata.AlbeVelFactory;

import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.model.PromotionAccountDetails;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.ui.common.PendingFragment;
import co.dorrevia.core.ui.serialized_view.DataInitializedAlbeVelFragment;
import co.dorrevia.core.ui.serialized_view.AlbeVelFragment;
import co.dorrevia.core.ui.serialized_view.AlbeVelFragment2;

import com.melvavo.branch.branch_demo_android.view.fragment.PromotionsFragment;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class PromotionsNavigator extends AlbeVelRouter {
    /**
     * Only "promotions_landing" is mapped, to PromotionsFragment; getScreenClasses returns this
     * same mutable map, so entries added through it change later landing lookups.
     */
    private final HashMap<String, Class<? extends Fragment>> fragmentMap;
    private final AccountStore sharedPreferences;
    private final Gson gson;
    /**
     * Set to PROMOTIONS and reported to the router base through getProduct.
     */
    private final Product product;

    public PromotionsNavigator(
            AccountStore sharedPreferences,
            Gson gson,
            AlbeVelFactory promotionsAlbeVelNavigator
    ) {
        super(promotionsAlbeVelNavigator);

        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // A null factory is reported under the name albeVelNavigator.
        Intrinsics.checkNotNullParameter(
                promotionsAlbeVelNavigator,
                "albeVelNavigator"
        );

        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
        this.product = Product.PROMOTIONS;
        this.fragmentMap = new HashMap<>(java.util.Collections.singletonMap("promotions_landing", PromotionsFragment.class));
    }

    @Override
    public HashMap<String, Class<? extends Fragment>> getScreenClasses() {
        return this.fragmentMap;
    }

    @Override
    public Product getProduct() {
        return this.product;
    }

    /**
     * Only the fragment class and stored promotion details shape the result; fragmentData and
     * additionalData are checked for null and otherwise unused.
     */
    @Override
    public Bundle getAlbeVelArguments(
            Class<? extends Fragment> fragmentClass,
            AlbeVelData fragmentData,
            Map<String, String> additionalData
    ) {
        Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
        Intrinsics.checkNotNullParameter(fragmentData, "fragmentData");
        Intrinsics.checkNotNullParameter(additionalData, "additionalData");

        return buildFragmentArguments(
                fragmentClass,
                this.sharedPreferences.getPromotionAccountDetails()
        );
    }

    @Override
    public List<AlbeVelData> getSerializedViews() {
        // Null when no promotion details are stored, else the details' default views.
        PromotionAccountDetails details = this.sharedPreferences.getPromotionAccountDetails();
        return details == null
                ? null
                : details.getDefaultViews();
    }

    @Override
    public long getTimeoutMillis() {
        // The stored promotion timestamp is returned as the timeout value, with no conversion.
        return this.sharedPreferences.getPromotionTimestamp();
    }

    private Bundle buildFragmentArguments(
            Class<? extends Fragment> fragmentClass,
            PromotionAccountDetails userPromotions
    ) {
        Bundle returnBundle = null;

        // Only DataInitializedAlbeVelFragment gets arguments. Every other class gets null.
        if (Intrinsics.areEqual(fragmentClass, DataInitializedAlbeVelFragment.class)) {
            // The builder starts at view index 0 with the full default-view list, or a null list
            // when no promotion details exist.
            returnBundle = new AlbeVelFragment2.AlbeVelFragmentBuilder(this.gson)
                .setCurrentViewIndex(Integer.valueOf(0))
                .setDataList(userPromotions != null ? userPromotions.getDefaultViews() : null)
                .build();
        }

        return returnBundle;
    }

    public final PendingFragment getLandingScreen() {
        // Without a serialized view the plain promotions fragment is shown
        AlbeVelData landingView = null;
        PromotionAccountDetails userPromotions = this.sharedPreferences
                .getPromotionAccountDetails();
        // The details are read once and reused below, so the landing choice and the fragment
        // arguments come from the same snapshot.
        List<AlbeVelData> serializedViews = userPromotions != null
                ? userPromotions.getDefaultViews()
                : null;
        // landingView stays null when there are no details, no views, or firstOrNull yields null.
        if (serializedViews != null) {
            landingView = (AlbeVelData) CollectionsKt.firstOrNull(serializedViews);
        }

        // No first view: fall back to PromotionsFragment, with promo_code_applied taken from
        // getSuccess and false when no details are stored.
        if (landingView == null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean(
                "promo_code_applied",
                userPromotions == null ? false : userPromotions.getSuccess()
            );
            return new PendingFragment(
                PromotionsFragment.class,
                bundle
            );
        }

        Class<? extends Fragment> fragmentClass = (Class<? extends Fragment>) getScreenClasses()
                .get(landingView.getScreenName());
        // For example, a view named "promotions_landing" gives PromotionsFragment with null
        // arguments. Any other name gives DataInitializedAlbeVelFragment with the view
        // list.
        if (fragmentClass == null) {
            fragmentClass = DataInitializedAlbeVelFragment.class;
        }

        return new PendingFragment(
                fragmentClass,
                buildFragmentArguments(fragmentClass, userPromotions)
        );
    }

    /**
     * PromotionsActivity calls this in onCreate before choosing landing; it clears the same
     * details as the activity's resetNavigator.
     */
    public final void clearCache() {
        this.sharedPreferences.clearPromotionAccountDetails();
    }

    @Override
    public void attachContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // An open PromotionsActivity swaps back to landing in place; any other context starts a
        // new PromotionsActivity through its Launcher intent.
        if (context instanceof PromotionsActivity) {
            ((PromotionsActivity) context).showLanding();
        }
        else {
            context.startActivity(PromotionsActivity.launcher.createIntent(context));
        }
    }
}
