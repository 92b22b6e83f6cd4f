/*
 * Routes the wallets product's screens by screen-name strings. It maps each name to a fragment
 * class, builds that fragment's argument Bundle from the screen's AlbeVelData, and picks the first
 * screen from wallet account details cached in AccountStore. attachContext starts the flow: given
 * the main activity it calls launchWalletsActivity, which asks getDefaultDestination for a class
 * and Bundle; any other context gets a deep link instead. When the cached details are missing or
 * stale, a loading fragment is shown before any wallet screen.
 */
package app.wallets.navigation;

import app.account.AccountStore;
import app.wallets.addfunds.AddFundsInstructionsFragment;
import app.wallets.addfunds.DepositBonusTeaserFragment;
import app.billpay.BillPaymentSelectBeneficiaryFragment;
import app.billpay.ElectricityAmountFragment;
import bills.AirtimeScreenFragment;
import bills.BillPaymentFragment;
import bills.DataScreenFragment;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.data.model.WalletAccountDetails;
import co.dorrevia.core.ui.common.PendingFragment;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.NavigationHandler;
import wallet.contactselect.ContactSelectFragment;
import app.hilt.WalletMaxDebitCardsExceededFragment;
import enteramount.EnterAmountFragment;
import app.wallets.home.WalletsHomeFragment;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import wallets.landing.WalletsLandingFragment;
import app.rewards.badge.BasePayBillFragment;
import permissions.ui.PermissionFragment;
import app.airtime.picker.AirtimeDataFragment;
import app.airtime.picker.AirtimePickerFragment;
import app.airtime.picker.DataBundlePickerFragment;
import accountdetails.AccountDetailsLoadFragment;
import app.wallet.transfer.SelectAccountsFragment;
import app.wallet.transfer.WalletWithdrawalFragment;
import app.wallet.transfer.WithdrawalBeneficiaryAccountFragment;
import app.wallet.transfer.WithdrawalNativeConfirmFragment;
import app.viewdata.AlbeVelFactory;
import albevel.AlbeVelRouter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WalletsFragmentNavigator extends AlbeVelRouter {

    /**
     * Source of the cached wallet account details and the wallet timestamp, read by
     * getDefaultDestination, getTimeoutMillis and getSerializedViews.
     */
    private final AccountStore preferences;
    /**
     * Supplies the main activity class that attachContext compares against, and opens the product
     * activity in launchWalletsActivity.
     */
    private final NavigationHandler supportUtility;
    /**
     * Always WALLETS; getProduct hands it to the argument factories so the created fragments know
     * which product they run under.
     */
    private final Product product = Product.WALLETS;
    /**
     * Several names share one class, for example four beneficiary names all map to
     * BillPaymentSelectBeneficiaryFragment, so the fragment receives the screen name in its
     * arguments to tell the cases apart. A name with no entry yields null from get, which
     * getDefaultDestination treats as "fall back".
     */
    private final HashMap<String, Class<? extends Fragment>> fragmentClassByScreen = MapsKt.hashMapOf(
            TuplesKt.to("wallets_bill_payment_select_electricity_beneficiary", BillPaymentSelectBeneficiaryFragment.class),
            TuplesKt.to("wallets_bill_payment_select_cable_tv_beneficiary", BillPaymentSelectBeneficiaryFragment.class),
            TuplesKt.to("wallets_bill_payment_select_county_water_beneficiary", BillPaymentSelectBeneficiaryFragment.class),
            TuplesKt.to("wallets_bill_payment_select_internet_beneficiary", BillPaymentSelectBeneficiaryFragment.class),
            TuplesKt.to("wallets_bill_payment_native_airtime_start", AirtimeScreenFragment.class),
            TuplesKt.to("wallets_bill_payment_contact_permission_required", PermissionFragment.class),
            TuplesKt.to("wallets_bill_payment_native_data_bundle_start", DataScreenFragment.class),
            TuplesKt.to("wallets_bill_payment_native_data_enter_amount", DataBundlePickerFragment.class),
            TuplesKt.to("wallets_bill_payment_native_airtime_enter_amount", AirtimePickerFragment.class),
            TuplesKt.to("wallets_bill_payment_native_electricity_enter_amount", ElectricityAmountFragment.class),
            TuplesKt.to("wallets_bill_payment_native_select_contacts", AirtimeDataFragment.class),
            TuplesKt.to("wallets_bill_payment_native_select_contacts_airtime", AirtimeDataFragment.class),
            TuplesKt.to("wallets_bill_payment_native_select_contacts_data_bundle", AirtimeDataFragment.class),
            TuplesKt.to("wallets_deposit_bonus_teaser", DepositBonusTeaserFragment.class),
            TuplesKt.to("wallets_deposit_native_enter_amount", EnterAmountFragment.class),
            TuplesKt.to("wallets_deposit_start", AddFundsInstructionsFragment.class),
            TuplesKt.to("wallets_home", WalletsHomeFragment.class),
            TuplesKt.to("wallets_landing", WalletsLandingFragment.class),
            TuplesKt.to("wallets_max_debit_cards_exceeded", WalletMaxDebitCardsExceededFragment.class),
            TuplesKt.to("wallets_withdrawal_select_account", WalletWithdrawalFragment.class),
            TuplesKt.to("wallets_withdrawal_beneficiary_account", WithdrawalBeneficiaryAccountFragment.class),
            TuplesKt.to("wallets_request_select_contact", ContactSelectFragment.class),
            TuplesKt.to("wallets_withdrawal_native_select_accounts", SelectAccountsFragment.class),
            TuplesKt.to("wallets_withdrawal_native_confirm", WithdrawalNativeConfirmFragment.class),
            TuplesKt.to("wallets_withdrawal_native_confirm_other", WithdrawalNativeConfirmFragment.class),
            TuplesKt.to("wallets_request_native_confirm", WithdrawalNativeConfirmFragment.class),
            TuplesKt.to("wallets_withdrawal_native_enter_amount", EnterAmountFragment.class),
            TuplesKt.to("wallets_withdrawal_native_own_account_enter_amount", EnterAmountFragment.class));

    /**
     * The factory goes to the superclass; the store and handler are kept for destination lookup
     * and activity launch.
     */
    public WalletsFragmentNavigator(AccountStore sharedPreferences,
                                    NavigationHandler supportUtility,
                                    AlbeVelFactory albeVelNavigator) {
        super(albeVelNavigator);
        preferences = sharedPreferences;
        this.supportUtility = supportUtility;
    }

    /**
     * Checks the class against each known fragment in turn and returns the first matching
     * factory's Bundle. Mapped classes with no branch here, such as WalletsLandingFragment or
     * ContactSelectFragment, get null. Some branches add the product, some the raw extras, some
     * the caller's additionalData, depending on what each factory accepts.
     */
    @Override
    public Bundle getAlbeVelArguments(Class<? extends Fragment> fragmentClass,
                                             AlbeVelData fragmentData,
                                             Map<String, String> additionalData) {
        // The whole extras map is turned into one JSON string by Gson and stored under a single
        // key, so arbitrary JsonElement values fit into the Bundle as plain text.
        if (Intrinsics.areEqual(fragmentClass, WalletsHomeFragment.class)) {
            return BundleKt.bundleOf(TuplesKt.to("co.dorrevia.wallets.ui.home.WalletsNativeHomeFragment.extras",
                    new com.google.gson.Gson().toJson(fragmentData.getExtras())));
        }
        if (Intrinsics.areEqual(fragmentClass, BillPaymentSelectBeneficiaryFragment.class)) {
            return BillPaymentSelectBeneficiaryFragment.Companion.createArguments(fragmentData.getScreenName());
        }
        // Airtime and data start screens both use BillPaymentFragment's factory with the screen
        // name and product.
        if (Intrinsics.areEqual(fragmentClass, AirtimeScreenFragment.class)) {
            BillPaymentFragment.Companion argsFactory = BillPaymentFragment.Companion;
            String screenName = fragmentData.getScreenName();
            return argsFactory.createArgs(screenName, getProduct());
        }
        if (Intrinsics.areEqual(fragmentClass, DataScreenFragment.class)) {
            BillPaymentFragment.Companion argsFactory2 = BillPaymentFragment.Companion;
            String screenName2 = fragmentData.getScreenName();
            return argsFactory2.createArgs(screenName2, getProduct());
        }
        // Contact-selection screens also receive additionalData alongside the screen name and
        // product.
        if (Intrinsics.areEqual(fragmentClass, AirtimeDataFragment.class)) {
            AirtimeDataFragment.ArgsFactory argsFactory3 = AirtimeDataFragment.ArgsFactory;
            String screenName3 = fragmentData.getScreenName();
            return argsFactory3.buildArgs(screenName3, getProduct(), additionalData);
        }
        // The amount entry screen gets the screen name and the raw extras map but no product.
        if (Intrinsics.areEqual(fragmentClass, EnterAmountFragment.class)) {
            EnterAmountFragment.ArgsFactory argsFactory4 = EnterAmountFragment.ArgsFactory;
            String screenName4 = fragmentData.getScreenName();
            Map<String, com.google.gson.JsonElement> extras = fragmentData.getExtras();
            return argsFactory4.create(screenName4, extras);
        }
        // The data, airtime and electricity amount screens all build their arguments through
        // BasePayBillFragment's factory from screen name and product.
        if (Intrinsics.areEqual(fragmentClass, DataBundlePickerFragment.class)) {
            BasePayBillFragment.Companion companion = BasePayBillFragment.Companion;
            String screenName5 = fragmentData.getScreenName();
            return companion.createArguments(screenName5, getProduct());
        }
        if (Intrinsics.areEqual(fragmentClass, AirtimePickerFragment.class)) {
            BasePayBillFragment.Companion companion2 = BasePayBillFragment.Companion;
            String screenName6 = fragmentData.getScreenName();
            return companion2.createArguments(screenName6, getProduct());
        }
        if (Intrinsics.areEqual(fragmentClass, ElectricityAmountFragment.class)) {
            BasePayBillFragment.Companion companion3 = BasePayBillFragment.Companion;
            String screenName7 = fragmentData.getScreenName();
            return companion3.createArguments(screenName7, getProduct());
        }
        if (Intrinsics.areEqual(fragmentClass, BillPaymentSelectBeneficiaryFragment.class)) {
            return BillPaymentSelectBeneficiaryFragment.Companion.createArguments(fragmentData.getScreenName());
        }
        // The withdrawal screens from here on get screen name, extras and additionalData together.
        if (Intrinsics.areEqual(fragmentClass, SelectAccountsFragment.class)) {
            SelectAccountsFragment.Companion args = SelectAccountsFragment.Companion;
            String screenName8 = fragmentData.getScreenName();
            Map<String, com.google.gson.JsonElement> extras2 = fragmentData.getExtras();
            return args.createArguments(screenName8, extras2, additionalData);
        }
        if (Intrinsics.areEqual(fragmentClass, WithdrawalNativeConfirmFragment.class)) {
            WithdrawalNativeConfirmFragment.Companion extrasFactory = WithdrawalNativeConfirmFragment.Companion;
            String screenName9 = fragmentData.getScreenName();
            Map<String, com.google.gson.JsonElement> extras3 = fragmentData.getExtras();
            return extrasFactory.buildArguments(screenName9, extras3, additionalData);
        }
        if (Intrinsics.areEqual(fragmentClass, WithdrawalBeneficiaryAccountFragment.class)) {
            WithdrawalBeneficiaryAccountFragment.Companion companion4 = WithdrawalBeneficiaryAccountFragment.Companion;
            String screenName10 = fragmentData.getScreenName();
            Map<String, com.google.gson.JsonElement> extras4 = fragmentData.getExtras();
            return companion4.createArguments(screenName10, extras4, additionalData);
        }
        if (Intrinsics.areEqual(fragmentClass, AirtimeDataFragment.class)) {
            AirtimeDataFragment.ArgsFactory argsFactory5 = AirtimeDataFragment.ArgsFactory;
            String screenName11 = fragmentData.getScreenName();
            return argsFactory5.buildArgs(screenName11, getProduct(), additionalData);
        }
        // Inverted test: any class still unmatched here, other than PermissionFragment, returns
        // null; only PermissionFragment reaches the lines below.
        if (!Intrinsics.areEqual(fragmentClass, PermissionFragment.class)) {
            return null;
        }
        PermissionFragment.Companion permissionFragmentCompanion = PermissionFragment.Companion;
        String screenName12 = fragmentData.getScreenName();
        return permissionFragmentCompanion.newInstance(screenName12, getProduct());
    }

    @Override
    public void attachContext(Context context) {
        if (Intrinsics.areEqual(context.getClass(), supportUtility.getMainActivityClass())) {
            launchWalletsActivity((Activity) context);
        } else {
            // Outside the main activity the wallets home is reached through this deep-link URI
            // instead of a direct launch.
            DeepLinkRouter.openLink(context, "branch://wallets/home");
        }
    }

    /**
     * Every path shown returns a new PendingFragment: either the account-details loader or a
     * screen chosen from the first default view.
     */
    public final PendingFragment getDefaultDestination() {
        WalletAccountDetails walletAccountDetails = preferences.getWalletAccountDetails();
        // With nothing cached, or cached details marked stale, the details are loaded first rather
        // than routing on old views.
        if (walletAccountDetails == null || walletAccountDetails.isStale()) {
            return new PendingFragment(AccountDetailsLoadFragment.class, AccountDetailsLoadFragment.Companion.createArguments(Product.WALLETS));
        }
        // Only the first default view decides the destination; an empty list makes Kotlin's first
        // throw NoSuchElementException.
        AlbeVelData albeVelData = CollectionsKt.first(walletAccountDetails.getDefaultViews());
        Class cls = null;
        // Only native views are looked up in the map; a non-native view keeps cls null and falls
        // back. For example, a native view named "wallets_landing" resolves to
        // WalletsLandingFragment, while a native "wallets_unknown" finds no entry and also falls
        // back.
        if (albeVelData.isNative()) {
            cls = getScreenClasses().get(albeVelData.getScreenName());
        }
        // Screens without a native mapping fall back to the non-native screen.
        if (cls == null) {
            cls = wallets.ui.WalletsHomeFragment.class;
        }
        // The chosen class and the view data go to the inherited argument helper together, so the
        // fallback class receives arguments built from the same view.
        return new PendingFragment(cls, getAlbeVelArgumentsDefaults(this, cls, albeVelData, null, 4, null));
    }

    /**
     * Unpacks the destination's class and Bundle and asks the navigation handler to open the
     * wallets activity on that fragment.
     */
    public final void launchWalletsActivity(Activity mainActivity) {
        PendingFragment defaultDestination = getDefaultDestination();
        Class fragmentClass = defaultDestination == null ? null : defaultDestination.getFragmentClass();
        Bundle arguments = defaultDestination == null ? null : defaultDestination.getArguments();
        supportUtility.openProductActivity(mainActivity, fragmentClass, arguments, Product.WALLETS);
    }

    /**
     * Returns the stored wallet timestamp from AccountStore without conversion.
     */
    @Override
    public long getTimeoutMillis() {
        return preferences.getWalletTimestamp();
    }

    @Override
    public Product getProduct() {
        return product;
    }

    @Override
    public HashMap<String, Class<? extends Fragment>> getScreenClasses() {
        return fragmentClassByScreen;
    }

    /**
     * Same default views getDefaultDestination reads; null when no account details are cached.
     */
    @Override
    public List<AlbeVelData> getSerializedViews() {
        WalletAccountDetails walletAccountDetails = preferences.getWalletAccountDetails();
        return walletAccountDetails == null ? null : walletAccountDetails.getDefaultViews();
    }

}
