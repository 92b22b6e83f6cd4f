/*
 * Routes the investments product to its screens, built on AlbeVelRouter. It keeps a table from
 * screen-name keys to fragment classes and builds argument bundles for the fragments that need
 * them. Through its AlbeVelRouter overrides it supplies the product, the cached views and the
 * stored timestamp. To start, attachContext either opens the product activity with the fragment
 * chosen by resolveStartTarget or, from any other context, opens the investments home deep link.
 * That choice depends on the investment account details cached in AccountStore: fresh details pick
 * a screen from their first default view, and otherwise a loading fragment is shown.
 */
package app.investments2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.account.AccountStore;

import co.dorrevia.core.data.model.InvestmentAccountDetails;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.ui.common.PendingFragment;
import co.dorrevia.core.util.NavigationHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.details.FixedInvestmentDetailsFragment;

import app.investments.ui.FixedInvestmentsFragment;

import app.lorladex.ui.LorlaDexEditFragment;
import app.lorladex.ui.AutoInvestmentsLandingFragment;
import app.lorladex.ui.FlexInvestmentFragment;

import app.base.ui.InvestmentsNativeHomeFragment;

import investments.landing.InvestmentsLandingFragment;

import hilt.base.MaxDebitCardsExceededFragment;

import app.lending.calculator.LendingCalculatorFragment;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import branodor.BaseBranoDorFragment;
import branodor.BranoDorFragment;

import albevel.AlbeVelRouter;

import app.viewdata.AlbeVelFactory;

import app.investments.ui2.InvestmentsFragment;

import accountdetails.AccountDetailsLoadFragment;

public final class InvestmentsNavigator extends AlbeVelRouter {
    private final NavigationHandler supportUtility;
    private final HashMap<String, Class<? extends Fragment>> fragmentClasses;
    private final Product product;
    /**
     * Holds the cached investment account details and the stored investment timestamp.
     */
    private final AccountStore sharedPreferences;

    public InvestmentsNavigator(AccountStore sharedPreferences, NavigationHandler legacySupportUtility, AlbeVelFactory albeVelNavigator) {
        super(albeVelNavigator);
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(legacySupportUtility, "legacySupportUtility");
        Intrinsics.checkNotNullParameter(albeVelNavigator, "albeVelNavigator");
        this.sharedPreferences = sharedPreferences;
        this.supportUtility = legacySupportUtility;
        this.product = Product.INVESTMENTS;
        // Ten fixed keys; a screen name not in this table gets null from the map, which
        // resolveStartTarget treats as a fallback case.
        this.fragmentClasses = MapsKt.hashMapOf(TuplesKt.to("investments_landing", InvestmentsLandingFragment.class), TuplesKt.to("investments_home", InvestmentsNativeHomeFragment.class), TuplesKt.to("investments_flex_home", FlexInvestmentFragment.class), TuplesKt.to("investments_fixed_index", FixedInvestmentsFragment.class), TuplesKt.to("investments_fixed_details", FixedInvestmentDetailsFragment.class), TuplesKt.to("investments_max_debit_cards_exceeded", MaxDebitCardsExceededFragment.class), TuplesKt.to("investments_calculator_flex", LendingCalculatorFragment.class), TuplesKt.to("investments_calculator_fixed", BranoDorFragment.class), TuplesKt.to("investments_mandate_landing", AutoInvestmentsLandingFragment.class), TuplesKt.to("investments_mandate_edit", LorlaDexEditFragment.class));
    }

    /**
     * Exposes the navigation handler; openInActivity reaches it through this getter.
     */
    public final NavigationHandler getSupportUtility() {
        return this.supportUtility;
    }

    @Override // albevel.AlbeVelRouter
    public Bundle getAlbeVelArguments(Class<? extends Fragment> fragmentClass, AlbeVelData fragmentData, Map<String, String> additionalData) {
        Intrinsics.checkNotNullParameter(fragmentClass, "fragmentClass");
        Intrinsics.checkNotNullParameter(fragmentData, "fragmentData");
        Intrinsics.checkNotNullParameter(additionalData, "additionalData");
        // Only three fragment classes get arguments. The native home gets the view's extras as one
        // Gson JSON string, and both calculators share createArguments with the screen name, the
        // extra data and INVESTMENTS; any other class gets null.
        if (Intrinsics.areEqual(fragmentClass, InvestmentsNativeHomeFragment.class)) {
            return androidx.core.os.BundleKt.bundleOf(TuplesKt.to("co.dorrevia.investments.ui.home.InvestmentsNativeHomeFragment.extras", new com.google.gson.Gson().toJson(fragmentData.getExtras())));
        }
        if (Intrinsics.areEqual(fragmentClass, LendingCalculatorFragment.class)) {
            return BaseBranoDorFragment.Companion.createArguments(fragmentData.getScreenName(), additionalData, getProduct());
        }
        if (Intrinsics.areEqual(fragmentClass, BranoDorFragment.class)) {
            return BaseBranoDorFragment.Companion.createArguments(fragmentData.getScreenName(), additionalData, getProduct());
        }
        return null;
    }

    @Override // albevel.AlbeVelRouter
    public void attachContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Compares exact classes, so only an instance of the main activity class itself opens in
        // place; anything else, including a subclass, goes through the deep link.
        if (Intrinsics.areEqual(context.getClass(), this.supportUtility.getMainActivityClass())) {
            openInActivity((Activity) context);
        } else {
            co.dorrevia.core.util.DeepLinkRouter.openLink(context, "branch://investments/home");
        }
    }

    public final PendingFragment resolveStartTarget() {
        InvestmentAccountDetails investmentAccountDetails = this.sharedPreferences.getInvestmentAccountDetails();
        // Missing or stale details fall through to AccountDetailsLoadFragment for INVESTMENTS.
        // CollectionsKt.first throws NoSuchElementException if the default views list is empty.
        if (investmentAccountDetails != null && !investmentAccountDetails.isStale()) {
            List<AlbeVelData> defaultViews = investmentAccountDetails.getDefaultViews();
            Intrinsics.checkNotNullExpressionValue(defaultViews, "investmentAccountDetails.defaultViews");
            AlbeVelData albeVelData = (AlbeVelData) CollectionsKt.first(defaultViews);
            Class<? extends Fragment> cls = InvestmentsFragment.class;
            // Non-native views keep InvestmentsFragment, while native ones look up their screen
            // name. Example: a native view named investments_fixed_index gives
            // FixedInvestmentsFragment, and a native name missing from the table falls back to
            // InvestmentsFragment.
            if (albeVelData.isNative() && (cls = getScreenClasses().get(albeVelData.getScreenName())) == null) {
                cls = InvestmentsFragment.class;
            }
            Intrinsics.checkNotNullExpressionValue(albeVelData, "albeVelData");
            // Arguments come from the base class's getAlbeVelArgumentsDefaults helper for the
            // chosen class and view data.
            return new PendingFragment(cls, AlbeVelRouter.getAlbeVelArgumentsDefaults(this, cls, albeVelData, null, 4, null));
        }
        Class<AccountDetailsLoadFragment> cls2 = AccountDetailsLoadFragment.class;
        return new PendingFragment(cls2, AccountDetailsLoadFragment.Companion.createArguments(Product.INVESTMENTS));
    }

    public final void openInActivity(Activity mainActivity) {
        Class<?> cls;
        Intrinsics.checkNotNullParameter(mainActivity, "mainActivity");
        PendingFragment pendingFragmentResolveStartTarget = resolveStartTarget();
        NavigationHandler navigationHandler = getSupportUtility();
        if (pendingFragmentResolveStartTarget == null) {
            cls = null;
        } else {
            cls = pendingFragmentResolveStartTarget.getFragmentClass();
        }
        // Hands the chosen class and its arguments to the navigation handler, tagged with the
        // INVESTMENTS product; a null target would pass null for both.
        navigationHandler.openProductActivity(mainActivity, cls, pendingFragmentResolveStartTarget != null ? pendingFragmentResolveStartTarget.getArguments() : null, Product.INVESTMENTS);
    }

    @Override // albevel.AlbeVelRouter
    public long getTimeoutMillis() {
        // Returns the stored investment timestamp unchanged.
        return this.sharedPreferences.getInvestmentTimestamp();
    }

    @Override // albevel.AlbeVelRouter
    public Product getProduct() {
        return this.product;
    }

    @Override // albevel.AlbeVelRouter
    public HashMap<String, Class<? extends Fragment>> getScreenClasses() {
        return this.fragmentClasses;
    }

    @Override // albevel.AlbeVelRouter
    public List<AlbeVelData> getSerializedViews() {
        InvestmentAccountDetails investmentAccountDetails = this.sharedPreferences.getInvestmentAccountDetails();
        // Null when nothing is cached; otherwise the default views are returned even when the
        // details are stale, unlike in resolveStartTarget.
        if (investmentAccountDetails == null) {
            return null;
        }
        return investmentAccountDetails.getDefaultViews();
    }
}
