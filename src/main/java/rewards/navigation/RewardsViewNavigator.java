/*
 * Routes the rewards product to its entry screen. The default view is the first of the rewards
 * account details' default views in AccountStore. A native entry maps its screen name through
 * nativeFragmentMap, and a non-native one opens RewardsFragment. A missing or unknown entry falls
 * back to RewardsHomeFragment. getAlbeVelArguments builds the argument Bundle for each mapped
 * class. attachContext opens the resolved screen directly when handed the main activity and goes
 * through the deep link otherwise.
 */
package rewards.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.account.AccountStore;

import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.model.RewardsAccountDetails;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.ui.common.PendingFragment;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.NavigationHandler;

import kotlin.jvm.internal.Intrinsics;

import app.viewdata.AlbeVelFactory;

import app.rewards2.RewardsFragment;

import bills.AirtimeScreenFragment;
import bills.BillPaymentFragment;
import bills.DataScreenFragment;

import branodor.BaseBranoDorFragment;
import branodor.BranoDorFragment;

import permissions.ui.PermissionFragment;

import rewards.RewardsHomeFragment;

import app.rewards.screens.AirtimeDataOptionFragment;
import app.rewards.screens.ClaimRewardsFragment;
import app.rewards.screens.InvestmentInfoFragment;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import androidx.core.os.BundleKt;

import albevel.AlbeVelRouter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RewardsViewNavigator extends AlbeVelRouter {
    /**
     * Source of the rewards account details, their default views and the rewards timestamp.
     */
    private final AccountStore sharedPreferences;
    private final NavigationHandler branchSupportUtility;
    private final Product product;
    /**
     * Keyed by the screen names carried in AlbeVelData; looked up only for native entries.
     */
    private final HashMap<String, Class<? extends Fragment>> nativeFragmentMap;

    public RewardsViewNavigator(
            AccountStore sharedPreferences,
            NavigationHandler branch1SupportUtility,
            AlbeVelFactory albeVelNavigator
    ) {
        super(albeVelNavigator);
        this.sharedPreferences = sharedPreferences;
        this.branchSupportUtility = branch1SupportUtility;
        this.product = Product.REWARDS;
        this.nativeFragmentMap = MapsKt.hashMapOf(
                TuplesKt.to("rewards_home_screen", RewardsHomeFragment.class),
                TuplesKt.to("rewards_claim", ClaimRewardsFragment.class),
                TuplesKt.to("rewards_bill_payment_airtime_data", AirtimeDataOptionFragment.class),
                TuplesKt.to("rewards_bill_payment_airtime_start", AirtimeScreenFragment.class),
                TuplesKt.to("rewards_bill_payment_data_bundle_start", DataScreenFragment.class),
                TuplesKt.to("rewards_investment_fixed_calculator", BranoDorFragment.class),
                TuplesKt.to("rewards_investment_info", InvestmentInfoFragment.class),
                TuplesKt.to("rewards_bill_payment_contact_permission_required", PermissionFragment.class)
        );
    }

    /**
     * Always opens a screen: resolveDefaultView falls back to RewardsHomeFragment, whose arguments
     * may be null.
     */
    private void openRewardsScreen(Activity activity) {
        PendingFragment pending = resolveDefaultView();
        branchSupportUtility.openProductActivity(activity, pending.getFragmentClass(), pending.getArguments(), Product.REWARDS);
    }

    @Override
    public Bundle getAlbeVelArguments(Class<? extends Fragment> fragmentClass, AlbeVelData fragmentData, Map<String, String> additionalData) {
        // The Bundle is chosen by exact class match, and any unlisted class returns null.
        // RewardsHomeFragment, ClaimRewardsFragment, AirtimeDataOptionFragment and
        // InvestmentInfoFragment get only the screen name under one extras key. For
        // DataScreenFragment the result is BillPaymentFragment.Companion.createArgs(screenName,
        // REWARDS). fragmentData is read only for matched classes, so it must be non-null for
        // those.
        Bundle bundle = null;
        if (Intrinsics.areEqual(fragmentClass, RewardsHomeFragment.class)) {
            bundle = BundleKt.bundleOf(TuplesKt.to("co.dorrevia.rewards.ui.RewardsFragment.extras", fragmentData.getScreenName()));
        } else if (Intrinsics.areEqual(fragmentClass, ClaimRewardsFragment.class)) {
            bundle = BundleKt.bundleOf(TuplesKt.to("co.dorrevia.rewards.ui.RewardsFragment.extras", fragmentData.getScreenName()));
        } else if (Intrinsics.areEqual(fragmentClass, AirtimeDataOptionFragment.class)) {
            bundle = BundleKt.bundleOf(TuplesKt.to("co.dorrevia.rewards.ui.RewardsFragment.extras", fragmentData.getScreenName()));
        } else if (Intrinsics.areEqual(fragmentClass, AirtimeScreenFragment.class)) {
            bundle = BillPaymentFragment.Companion.createArgs(fragmentData.getScreenName(), getProduct());
        } else if (Intrinsics.areEqual(fragmentClass, DataScreenFragment.class)) {
            bundle = BillPaymentFragment.Companion.createArgs(fragmentData.getScreenName(), getProduct());
        } else if (Intrinsics.areEqual(fragmentClass, BranoDorFragment.class)) {
            bundle = BaseBranoDorFragment.Companion.createArguments(fragmentData.getScreenName(), additionalData, getProduct());
        } else if (Intrinsics.areEqual(fragmentClass, InvestmentInfoFragment.class)) {
            bundle = BundleKt.bundleOf(TuplesKt.to("co.dorrevia.rewards.ui.RewardsFragment.extras", fragmentData.getScreenName()));
        } else if (Intrinsics.areEqual(fragmentClass, PermissionFragment.class)) {
            PermissionFragment.Companion permissionCompanion = PermissionFragment.Companion;
            bundle = permissionCompanion.newInstance(fragmentData.getScreenName(), getProduct());
        }

        return bundle;
    }

    /**
     * Opens the Rewards screen, directly when on the main activity and through the deep link otherwise.
     *
     * @param context
     */
    @Override
    public void attachContext(Context context) {
        // Compares the exact runtime class, so a subclass of the main activity takes the deep link
        // branch; the Activity cast happens only after a match.
        if (Intrinsics.areEqual(context.getClass(), branchSupportUtility.getMainActivityClass())) {
            openRewardsScreen((Activity) context);
        } else {
            DeepLinkRouter.openLink(
                    context,
                    "branch://rewards");
        }
    }

    /**
     * Cases: no details or no list gives RewardsHomeFragment with null arguments. A native first
     * view named "rewards_claim" gives ClaimRewardsFragment, while an unknown native name gives
     * RewardsHomeFragment. A non-native view gives RewardsFragment.
     */
    public final PendingFragment resolveDefaultView() {
        RewardsAccountDetails details = sharedPreferences.getRewardsAccountDetails2();
        AlbeVelData albeVelData = null;
        List<AlbeVelData> defaultViews;
        // Only the first default view is used. Missing details or a null list leave
        // albeVelData null.
        if (details != null && (defaultViews = details.getDefaultViews()) != null) {
            albeVelData = (AlbeVelData) CollectionsKt.firstOrNull(defaultViews);
        }
        Class screenClass = null;

        if (albeVelData == null) {
            screenClass = null;
        } else if (albeVelData.isNative()) {
            screenClass = (Class) getScreenClasses().get(albeVelData.getScreenName());
            if (screenClass == null)
                screenClass = RewardsHomeFragment.class; // Defaulting to the homepage.
        } else {
            screenClass = RewardsFragment.class;
        }
        Class viewToOpenClass = screenClass;
        // Reached with null only when albeVelData is null, because both other branches set a
        // class.
        if (viewToOpenClass == null)
            viewToOpenClass = RewardsHomeFragment.class; // Defaulting to the homepage.

        Bundle viewArguments = null;
        if (albeVelData == null) {
            viewArguments = null;
        } else {
            // Uses the default additionalData.
            viewArguments = AlbeVelRouter.getAlbeVelArgumentsDefaults(this, viewToOpenClass, albeVelData, null, 4, null);
        }
        return new PendingFragment(viewToOpenClass, viewArguments);
    }

    @Override
    public long getTimeoutMillis() {
        // Returns the stored rewards timestamp as is, with no conversion.
        return sharedPreferences.getRewardsTimestamp();
    }

    @Override
    public Product getProduct() {
        return product;
    }

    @Override
    public HashMap<String, Class<? extends Fragment>> getScreenClasses() {
        return nativeFragmentMap;
    }

    @Override
    public List<AlbeVelData> getSerializedViews() {
        // Unlike resolveDefaultView, returns the whole list, or null when no account details are
        // stored.
        RewardsAccountDetails details = sharedPreferences.getRewardsAccountDetails2();
        return (details == null ? null : details.getDefaultViews());
    }

}
