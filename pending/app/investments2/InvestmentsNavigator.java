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

import du.s_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.details.FixedInvestmentDetailsFragment;

import app.investments.ui.FixedInvestmentsFragment;

import app.lorladex.ui.LorlaDexEditFragment;
import app.lorladex.ui.AutoInvestmentsLandingFragment;
import app.lorladex.ui.FlexInvestmentFragment;

import app.base.ui.InvestmentsNativeHomeFragment;

import app.landing.InvestmentsLandingFragment;

import app.debitcards.MaxDebitCardsExceededFragment;

import app.flexcalculator.FlexBranoDorFragment;

import st.z_2;

import tt.n0_2;
import tt.t;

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
    private final AccountStore sharedPreferences;

    public InvestmentsNavigator(AccountStore sharedPreferences, NavigationHandler legacySupportUtility, AlbeVelFactory albeVelNavigator) {
        s_2.h(sharedPreferences, "sharedPreferences");
        s_2.h(legacySupportUtility, "legacySupportUtility");
        s_2.h(albeVelNavigator, "albeVelNavigator");
        super(albeVelNavigator);
        this.sharedPreferences = sharedPreferences;
        this.supportUtility = legacySupportUtility;
        this.product = Product.INVESTMENTS;
        // Maps native screen names to fragment classes. resolveStartTarget looks screen names up
        // here, and a name not listed falls back to InvestmentsFragment.
        this.fragmentClasses = n0_2.g(z_2.a("investments_landing", InvestmentsLandingFragment.class), z_2.a("investments_home", InvestmentsNativeHomeFragment.class), z_2.a("investments_flex_home", FlexInvestmentFragment.class), z_2.a("investments_fixed_index", FixedInvestmentsFragment.class), z_2.a("investments_fixed_details", FixedInvestmentDetailsFragment.class), z_2.a("investments_max_debit_cards_exceeded", MaxDebitCardsExceededFragment.class), z_2.a("investments_calculator_flex", FlexBranoDorFragment.class), z_2.a("investments_calculator_fixed", BranoDorFragment.class), z_2.a("investments_mandate_landing", AutoInvestmentsLandingFragment.class), z_2.a("investments_mandate_edit", LorlaDexEditFragment.class));
    }

    public final NavigationHandler getSupportUtility() {
        return this.supportUtility;
    }

    @Override // albevel.AlbeVelRouter
    public Bundle getAlbeVelArguments(Class<? extends Fragment> fragmentClass, AlbeVelData fragmentData, Map<String, String> additionalData) {
        s_2.h(fragmentClass, "fragmentClass");
        s_2.h(fragmentData, "fragmentData");
        s_2.h(additionalData, "additionalData");
        // Only the native home fragment and the two calculators get arguments; every other class
        // gets null. Home receives its extras as a string under a fixed key.
        if (s_2.d(fragmentClass, InvestmentsNativeHomeFragment.class)) {
            return v3.b_2.a(z_2.a("co.dorrevia.investments.ui.home.InvestmentsNativeHomeFragment.extras", fragmentData.getExtras().toString()));
        }
        if (s_2.d(fragmentClass, FlexBranoDorFragment.class)) {
            // Both calculators build identical arguments from the screen name, additionalData and
            // the INVESTMENTS product.
            return BaseBranoDorFragment.Companion.createArguments(fragmentData.getScreenName(), additionalData, getProduct());
        }
        if (s_2.d(fragmentClass, BranoDorFragment.class)) {
            return BaseBranoDorFragment.Companion.createArguments(fragmentData.getScreenName(), additionalData, getProduct());
        }
        return null;
    }

    @Override // albevel.AlbeVelRouter
    public void attachContext(Context context) {
        s_2.h(context, "context");
        // This is an exact class match, so a subclass of the main activity takes the deep-link
        // branch instead.
        if (s_2.d(context.getClass(), this.supportUtility.getMainActivityClass())) {
            openInActivity((Activity) context);
        } else {
            co.dorrevia.core.util.DeepLinkRouter.openDeepLink(context, "exampleapp://investments/home");
        }
    }

    public final PendingFragment resolveStartTarget() {
        InvestmentAccountDetails investmentAccountDetails = this.sharedPreferences.getInvestmentAccountDetails();
        // Cached details are used only when present and not stale. Otherwise the account-details
        // loader for INVESTMENTS is returned.
        if (investmentAccountDetails != null && !investmentAccountDetails.isStale()) {
            List<AlbeVelData> defaultViews = investmentAccountDetails.getDefaultViews();
            s_2.g(defaultViews, "investmentAccountDetails.defaultViews");
            AlbeVelData albeVelData = (AlbeVelData) t.O(defaultViews);
            Class<? extends Fragment> cls = InvestmentsFragment.class;
            // Non-native views, and native views whose screen name has no entry in
            // fragmentClasses, both open InvestmentsFragment.
            if (albeVelData.isNative() && (cls = getScreenClasses().get(albeVelData.getScreenName())) == null) {
                cls = InvestmentsFragment.class;
            }
            s_2.g(albeVelData, "albeVelData");
            return new PendingFragment(cls, AlbeVelRouter.getAlbeVelArguments$default(this, cls, albeVelData, null, 4, null));
        }
        Class<AccountDetailsLoadFragment> cls2 = AccountDetailsLoadFragment.class;
        return new PendingFragment(cls2, AccountDetailsLoadFragment.Companion.createArguments(Product.INVESTMENTS));
    }

    public final void openInActivity(Activity mainActivity) {
        Class<?> cls;
        s_2.h(mainActivity, "mainActivity");
        PendingFragment pendingFragmentResolveStartTarget = resolveStartTarget();
        NavigationHandler navigationHandler = getSupportUtility();
        if (pendingFragmentResolveStartTarget == null) {
            cls = null;
        } else {
            cls = pendingFragmentResolveStartTarget.getFragmentClass();
        }
        // The product passed here is always INVESTMENTS, regardless of the resolved target.
        navigationHandler.showFragment(mainActivity, cls, pendingFragmentResolveStartTarget != null ? pendingFragmentResolveStartTarget.getArguments() : null, Product.INVESTMENTS);
    }

    @Override // albevel.AlbeVelRouter
    public long getTimeoutMillis() {
        // Returns the stored investment timestamp unchanged, in whatever unit AccountStore keeps
        // it.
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
        // Returns null when no details are stored. Unlike resolveStartTarget, it does not check
        // staleness here.
        if (investmentAccountDetails == null) {
            return null;
        }
        return investmentAccountDetails.getDefaultViews();
    }
}
