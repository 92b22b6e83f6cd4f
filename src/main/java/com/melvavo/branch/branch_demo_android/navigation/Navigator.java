/*
 * Turns navigation requests into activity starts, fragment transactions, a dialog or deep links.
 * Many methods build an intent through the target screen's factory, sometimes serialising a model
 * with the shared Gson, and start it from the given Context, Activity or Fragment. Result-based
 * starts use either a caller-supplied request code or 101. Wallet and investment deep links go
 * through routeDeepLink, which configures an AlbeVelNavigator from the URI's path and query.
 * Product navigators are injected once and handed out by getProductNavigator; AccountStore
 * supplies the data behind the product-registration and debit-card branches.
 */
package com.melvavo.branch.branch_demo_android.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import co.dorrevia.core.data.model.MergeUserAccountDetails;
import com.melvavo.branch.branch_demo_android.view.activity.ChooseAccountToAccessActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.account.AccountStore;
import app.albevel.AlbeVelNavigator;
import app.viewdata.AlbeVelFactory;
import app.wallets.navigation.WalletsFragmentNavigator;

import accountdetails.AccountDetailsLoadFragment;

import co.dorrevia.app.ui.common.SecondaryActivity;
import co.dorrevia.app.ui.history.HistoryActivity;
import co.dorrevia.app.ui.launch.LaunchActivity;
import co.dorrevia.app.ui.manage_accounts.ManageAccountDetailsActivity;
import co.dorrevia.app.ui.manage_accounts.ManageAutoDebitActivity;
import co.dorrevia.app.ui.merge_account.AccessYourAccountActivity;
import co.dorrevia.app.ui.merge_account.MergeAccountActivity;
import co.dorrevia.app.ui.pin.LoginSuccessActivity;
import co.dorrevia.app.ui.pin.PinEntryActivity;
import co.dorrevia.app.ui.pin.PinLockedActivity;
import co.dorrevia.app.ui.promotion.PromotionsNavigator;
import com.melvavo.branch.branch_demo_android.view.activity.SplashActivity;
import co.dorrevia.core.ui.faq.FaqActivity;
import co.dorrevia.app.ui.welcome.WelcomeActivity;
import co.dorrevia.app.ui.whatsapp.WhatsAppNotificationActivity;
import co.dorrevia.core.data.model.AccountFieldCategory;
import co.dorrevia.core.data.model.CustomerContact;
import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.data.model.FaqType;
import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.Identity;
import co.dorrevia.core.data.model.KycPromptDetail;
import co.dorrevia.core.data.model.LoginOption;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.ui.Selectable;
import co.dorrevia.core.ui.add_debit_card.DebitCardActivity;
import co.dorrevia.core.ui.add_debit_card.EditDebitCardActivity;
import co.dorrevia.core.ui.add_debit_card.MaxDebitCardRestrictionActivity;
import co.dorrevia.core.ui.add_financial_account.AddFinancialAccountActivity;
import co.dorrevia.core.ui.common.PendingFragment;
import co.dorrevia.core.ui.faq.FaqTopicActivity;
import co.dorrevia.core.ui.serialized_view.AlbeVelFragment;
import co.dorrevia.core.ui.verify_identity.KycPromptDialogFragment;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityActivity;
import co.dorrevia.core.util.BranchLog;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.GsonHelper;
import co.dorrevia.lending.ui.branch_pro.BranchProPrimerFragment;
import co.dorrevia.lending.ui.loan_history.LoanHistoryActivity;
import co.dorrevia.rewards.ui.rewards_history.RewardsHistoryActivity;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.activity.AddPhoneNumberActivity;
import com.melvavo.branch.branch_demo_android.view.activity.EditLanguageActivity;
import com.melvavo.branch.branch_demo_android.view.activity.LoginOptionsActivity;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;
import com.melvavo.branch.branch_demo_android.view.activity.NotificationActivity;
import com.melvavo.branch.branch_demo_android.view.activity.PhoneNumberLoginActivity;
import com.melvavo.branch.branch_demo_android.view.activity.PromotionHistoryActivity;
import com.melvavo.branch.branch_demo_android.view.activity.UpgradeRequiredActivity;
import com.google.gson.Gson;

import debitcards.flow.DebitCardsNavigator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belrotor.landing.InjectableAlbeVelFragment;
import belrotor.landing.BelroTorLandingFragment;

import belrotor.BelroTorNavigator;

import lending.navigation.LendingNavigator;

import app.investments2.InvestmentsNavigator;

import albevel.AlbeVelRouter;

import rewards.navigation.RewardsViewNavigator;

public class Navigator {

    /**
     * Read by navigateToBelroTor for the default registration view, and by
     * navigateToAddDebitCardActivity for the card limit.
     */
    private final AccountStore dashboardRepository;
    /**
     * Serialises models into intent extras, fragment arguments and factory calls so the receiving
     * screens can rebuild them.
     */
    private final Gson gson;
    /**
     * Builds the base AlbeVelNavigator for wallet and investment deep links.
     */
    private final AlbeVelFactory navigatorFactory;
    /**
     * Besides being returned by getProductNavigator, it supplies the pending lending fragment that
     * navigateToLendingFragment shows.
     */
    private final LendingNavigator lendingNavigator;
    /**
     * These, with lendingNavigator, are what getProductNavigator returns for each supported
     * Product.
     */
    private final InvestmentsNavigator investmentsNavigator;
    private final WalletsFragmentNavigator walletsNavigator;
    private final DebitCardsNavigator debitCardNavigator;
    private final BelroTorNavigator belroTorNavigator;
    private final PromotionsNavigator promotionsNavigator;
    private final RewardsViewNavigator rewardsNavigator;

    public Navigator(
            AccountStore dashboardRepository,
                     Gson gson,
                     AlbeVelFactory navigatorFactory,
                     LendingNavigator lendingNavigator,
                     InvestmentsNavigator investmentsNavigator,
                     WalletsFragmentNavigator walletsNavigator,
                     DebitCardsNavigator debitCardNavigator,
                     BelroTorNavigator belroTorNavigator,
                     PromotionsNavigator promotionsNavigator,
                     RewardsViewNavigator rewardsNavigator) {
        this.dashboardRepository = dashboardRepository;
        this.gson = gson;
        this.navigatorFactory = navigatorFactory;
        this.lendingNavigator = lendingNavigator;
        this.investmentsNavigator = investmentsNavigator;
        this.walletsNavigator = walletsNavigator;
        this.debitCardNavigator = debitCardNavigator;
        this.belroTorNavigator = belroTorNavigator;
        this.promotionsNavigator = promotionsNavigator;
        this.rewardsNavigator = rewardsNavigator;
    }

    /**
     * Each setter's return value is kept, and navigate() is called on the last one returned. A
     * part the link lacks leaves the factory's value untouched, so a link with neither a screen
     * segment nor a query navigates with the base navigator unchanged.
     */
    private void routeDeepLink(Uri deepLink, AlbeVelNavigator navigator) {
        String screenName = getScreenSegment(deepLink);
        if (screenName != null) {
            navigator = navigator.setScreenName(screenName);
        }

        Map<String, String> queryParams = getQueryParams(deepLink);
        if (queryParams != null) {
            navigator = navigator.setAdditionalData(queryParams);
        }
        navigator.navigate();
    }

    private Map<String, String> getQueryParams(Uri deepLink) {
        // Returns null rather than an empty map when there is no query, which makes routeDeepLink
        // skip setAdditionalData.
        if (deepLink.getQuery() == null) return null;
        return CurrencyFormatter.parseQueryString(deepLink.getQuery());
    }

    private String getScreenSegment(Uri deepLink) {
        String scheme = deepLink.getScheme();
        List<String> segments = deepLink.getPathSegments();

        // Checked before any size test; a null list means no screen name.
        if (segments == null) return null;

        // the screen name sits at a fixed path position that depends on the scheme
        if (DeepLinkRouter.isBranchScheme(scheme)) {
            // Example: a branch-scheme link whose path is /wallets/transactions has segments
            // [wallets, transactions] and yields transactions; a one-segment path yields null.
            if (segments.size() < 2) return null;
            return segments.get(1);
        }

        if (DeepLinkRouter.isHttpsScheme(scheme)) {
            // Example: an https path /x/wallets/transactions yields transactions, while
            // /wallets/transactions has only two segments and yields null.
            if (segments.size() < 3) return null;
            return segments.get(2);
        }

        // Any other scheme gives null, so routeDeepLink keeps the factory's screen.
        return null;
    }


    public void navigateToBelroTor(Context context) {
        // Inside MainActivity the landing fragment is opened in place; from any other context the
        // product-registrations home link goes through DeepLinkRouter instead.
        if (context instanceof MainActivity) {
            // Takes the first default view, so the list must not be empty, or get(0) throws.
            AlbeVelData viewData = dashboardRepository.getProductRegistrationDetails().getDefaultViews().get(0);
            if(viewData.isNative()) {
                ((MainActivity) context).openFragment(BelroTorLandingFragment.class);
            }else{
                ((MainActivity) context).openFragment(InjectableAlbeVelFragment.class);
            }
        } else {
            DeepLinkRouter.openLink(context, "branch://product-registrations/home");
        }
    }

    public void navigateToPromotionHistory(Activity activity) {
        activity.startActivity(new Intent(activity, PromotionHistoryActivity.class));
    }

    public void navigateToSplash(Context context, boolean showOtp) {
        Intent intent = new Intent(context, SplashActivity.class);
        // Only with showOtp does splash start a fresh task that clears everything beneath it;
        // otherwise it is pushed onto the current stack.
        if (showOtp)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void navigateToSplashClearTop(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // setFlags replaces all flags, so this intent carries only CLEAR_TOP and NO_ANIMATION.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }


    public void navigateToVerifyIdentity(
            Context context,
            boolean showOverview,
            Identity.Type identityType) {
        // identity_type is added only for a non-null type, using the enum's toString.
        // show_overview carries the text true or false, and onboarding_flow is always true.
        Map<String, String> data = new HashMap<>();
        if (identityType != null) {
            data.put("identity_type", identityType.toString());
        }
        data.put("show_overview", String.valueOf(showOverview));
        data.put("onboarding_flow", "true");
        context.startActivity(VerifyIdentityActivity.createIntent(context, data));
    }

    public void navigateToWalletsDeepLink(Activity activity, Uri deepLink) {
        // Starts from a wallets product view with no extra data, and the link's path and query
        // then refine it.
        routeDeepLink(
                deepLink,
                this.navigatorFactory.createProductView(activity, Product.WALLETS, null));
    }

    public void navigateToWelcome(Context context) {
        Class clz = this.getClass();
        // Tagged with this Navigator's runtime class, whereas navigateToDebugMain logs under the
        // caller's class.
        BranchLog.debug(clz, "navigateToWelcomeActivity");
        context.startActivity(WelcomeActivity.getCallingIntent(context, false));
    }

    public void navigateToWhatsAppNotification(Context context, boolean navigatedFromLoanAppliedOrRepaymentScreen) {
        Class clz = this.getClass();
        BranchLog.debug(clz, "navigateToWhatsAppNotificationActivity");
        context.startActivity(WhatsAppNotificationActivity.getCallingIntent(context, navigatedFromLoanAppliedOrRepaymentScreen));
    }

    public void navigateToKycPrompt(AppCompatActivity activity, KycPromptDetail kycPromptDetail, String product) {
        KycPromptDialogFragment kycPromptDialogFragment = new KycPromptDialogFragment();
        Bundle bundle = new Bundle();
        // The whole detail travels as JSON from the shared Gson; its title label is copied
        // separately into extra_title.
        bundle.putString("extra_detail", gson.toJson(kycPromptDetail));
        bundle.putString("extra_title", kycPromptDetail.getTitleLabel());
        bundle.putString("product", product);
        kycPromptDialogFragment.setArguments(bundle);
        // Shown only once the activity is at least resumed. A call made while paused or stopped is
        // dropped, not queued, which avoids showing the dialog after the activity state may
        // already be saved.
        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            kycPromptDialogFragment.show(
                    activity.getSupportFragmentManager(), KycPromptDialogFragment.class.getSimpleName());
        }
    }

    public PendingFragment getMainActivityLendingFragment(MainActivity activity) {
        // Never returns null: without a pending lending fragment, an AccountDetailsLoadFragment
        // with lending arguments is built as the fallback.
        PendingFragment pendingFragment = lendingNavigator.getPendingFragment();
        if (pendingFragment == null) {
            pendingFragment = new PendingFragment(AccountDetailsLoadFragment.class, AccountDetailsLoadFragment.createArguments(Product.LENDING));
        }

        return pendingFragment;
    }

    public void navigateToAccessYourAccount(
            Activity activity, CustomerContact customerContact) {
        Intent intent = new Intent(activity, AccessYourAccountActivity.class);
        // A null contact selects the Facebook login option. A contact selects SMS sign-up and is
        // also sent as JSON.
        if (customerContact == null) {
            GsonHelper.putToIntent(intent, gson, "extra_login_option", LoginOption.FACEBOOK);
        } else {
            GsonHelper.putToIntent(intent, gson, "extra_login_option", LoginOption.SMS_SIGNUP);
            GsonHelper.putToIntent(intent, gson, "extra_customer_contact", customerContact);
        }
        // Request code 101, also used by navigateToAddPhoneNumberForResult and
        // navigateToAccessAccount, so a caller using several cannot tell their results apart by
        // code alone.
        activity.startActivityForResult(intent, 101);
    }

    public void navigateToAddFinancialAccount(Context context, FinancialAccount account) {
        Class clz = getClass();
        BranchLog.debug(clz, "navigateToAddFinancialAccountActivity");
        context.startActivity(AddFinancialAccountActivity.createAccountIntent(context, account));
    }

    public void navigateToAddFinancialAccountForCategory(Context context, FinancialAccountCategory accountCategory) {
        Class clz = getClass();
        BranchLog.debug(clz, "navigateToAddFinancialAccountActivity");
        context.startActivity(AddFinancialAccountActivity.createCategoryIntent(context, gson, accountCategory));
    }

    public void navigateToAddPhoneNumberForExistingAccount(Context context, CustomerContact customerContact) {
        Class clz = getClass();
        BranchLog.debug(clz, "navigateToAddPhoneNumberActivityForAddPhoneToExistingAccount");
        context.startActivity(AddPhoneNumberActivity.newIntentWithContact(context, gson, customerContact));
    }

    @Keep
    public AlbeVelRouter getProductNavigator(Product module) {
        switch (module) {
            case LENDING:
            case PARTIALLY_SECURED_LOAN:
                return this.lendingNavigator;
            case INVESTMENTS:
                return this.investmentsNavigator;
            case WALLETS:
                return this.walletsNavigator;
            case BRANCH_DEBIT_CARDS:
                return this.debitCardNavigator;
            case PRODUCT_REGISTRATIONS:
                return this.belroTorNavigator;
            case PROMOTIONS:
                return this.promotionsNavigator;
            case REWARDS:
                return this.rewardsNavigator;
            default:
                RuntimeException exception = new RuntimeException("Attempt to fetch navigator for unsupported product");
                ErrorReporter.reportSilently(exception);
                throw exception;
        }
    }

    public void navigateToAddPhoneNumberForResult(Activity activity) {
        Class clz = this.getClass();
        BranchLog.debug(clz, "navigateToAddPhoneNumberActivityForAddPhoneToExistingAccountForResult");
        activity.startActivityForResult(AddPhoneNumberActivity.newIntent(activity),
                101);
    }

    public void navigateToAddDebitCardForResult(
            Activity activity, int requestCode, DebitCard debitCard) {
        Class clz = this.getClass();
        BranchLog.debug(clz, "navigateToAddDebitCardActivity");
        // A given card opens the edit screen with the card serialised; null opens the add screen.
        // Unlike navigateToAddDebitCardActivity, there is no card-limit check here.
        if (debitCard != null) {
            activity.startActivityForResult(
                    EditDebitCardActivity.createIntent(activity, gson, debitCard), requestCode);
        } else {
            activity.startActivityForResult(DebitCardActivity.createIntent(activity), requestCode);
        }
    }

    public void navigateToDebugMain(Context context, Integer selectedNavItem) {
        try {
            // The screen is looked up by name at runtime, so a build without that class ends in
            // the catch and nothing starts.
            Class clz = Class.forName("co.dorrevia.app.debug.ui.main.DebugMainActivity");
            Intent intent = new Intent(context, clz);
            // Integer picks the Serializable overload of putExtra, so a null item is stored as
            // null rather than unboxed.
            intent.putExtra("selectedNavItem", selectedNavItem);
            context.startActivity(intent);
        } catch (Exception e) {
            Class clz = context.getClass();
            BranchLog.exception(clz, e);
        }
    }

    public void navigateToEditLanguage(Context context) {
        Class clz = this.getClass();
        BranchLog.debug(clz, "navigateToEditLanguageActivity");
        context.startActivity(EditLanguageActivity.createIntent(context));
    }

    public void navigateToHistory(Activity activity) {
        activity.startActivity(new Intent(activity, HistoryActivity.class));
    }

    @Keep
    public void navigateToAddDebitCardActivity(
            Context context, DebitCard debitCard) {
        Class clz = getClass();
        BranchLog.debug(clz, "navigateToAddDebitCardActivity");
        // An existing card always goes to the edit screen, whatever the limit. Only the add path
        // asks AccountStore whether the maximum has been reached.
        if (debitCard != null) {
            context.startActivity(
                    EditDebitCardActivity.createIntent(context, gson, debitCard));
        } else {
            if (dashboardRepository.canAddMoreCards()) {
                context.startActivity(DebitCardActivity.createIntent(context));
            } else {
                // The factory sits on a Kotlin companion object, hence the Companion access from
                // Java.
                context.startActivity(MaxDebitCardRestrictionActivity.Companion.createIntent(context));
            }
        }
    }

    @Keep
    public void navigateToAddFinancialAccountActivity(Context context) {
        Class clz = getClass();
        BranchLog.debug(clz, "navigateToAddFinancialAccountActivity");
        context.startActivity(AddFinancialAccountActivity.createIntent(context));
    }

    @Keep
    public void navigateToAddFinancialAccountActivityForResult(
            Activity activity,
            int requestCode,
            FinancialAccountCategory accountCategory,
            AccountFieldCategory accountFieldCategory) {
        Class clz = getClass();
        BranchLog.debug(clz, "navigateToAddFinancialAccountActivity");
        // Passes both the account category and the field category to the factory, with the
        // caller's request code.
        activity.startActivityForResult(AddFinancialAccountActivity.createCategoryIntent(activity, gson, accountCategory, accountFieldCategory), requestCode);
    }

    @Keep
    public void navigateToBranchProPrimerScreen(Activity activity, Bundle bundle) {
        // Does nothing outside MainActivity, since openFragmentWithArguments is only available
        // there; the bundle becomes the fragment's arguments.
        if (!(activity instanceof MainActivity)) {
            return;
        }
        ((MainActivity) activity)
                .openFragmentWithArguments(BranchProPrimerFragment.class, bundle);
    }

    @Keep
    public void navigateToDebitCardActivityForResult(
            Fragment fragment, int requestCode,
            DebitCard debitCard) {
        Class clz = getClass();
        BranchLog.debug(clz, "navigateToAddDebitCardActivity");
        if (debitCard != null) {
            // Fragment variant of navigateToAddDebitCardForResult, so the result arrives in the
            // fragment's onActivityResult. The fragment must be attached, because getContext()
            // supplies the context for the intent.
            fragment.startActivityForResult(
                    EditDebitCardActivity.createIntent(fragment.getContext(), gson, debitCard),
                    requestCode);
        } else {
            fragment.startActivityForResult(DebitCardActivity.createIntent(fragment.getContext()), requestCode);
        }

    }

    /**
     * Three outcomes. An AlbeVelFragment already present is swapped for a new instance. Any class
     * with no existing fragment is created and shown. An existing fragment of another class is
     * left as it is. Whenever a fragment class is known, the bottom navigation is refreshed, and
     * the pending fragment is returned either way.
     */
    @Keep
    public PendingFragment navigateToLendingFragment(MainActivity activity) {
        PendingFragment pendingFragment = getMainActivityLendingFragment(activity);
        BranchLog.debug(getClass(), "navigateToLendingFragment: " + pendingFragment);

        Class fragmentClass = null;
        Bundle args = null;
        if (pendingFragment != null) {
            fragmentClass = pendingFragment.getFragmentClass();
            args = pendingFragment.getArguments();
        }

        if (fragmentClass != null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            // Fragments are added under their class name as tag, so this finds one that was added
            // the same way.
            Fragment previous = fm.findFragmentByTag(fragmentClass.getName());
            if (AlbeVelFragment.class.isAssignableFrom(fragmentClass) && previous != null) {
                // Serialized Views should always be loaded fresh
                Fragment fragment = fm
                        .getFragmentFactory()
                        .instantiate(activity.getClassLoader(), fragmentClass.getName());
                fragment.setArguments(args);
                // The removal and the replacement go into one transaction. commit() is
                // asynchronous, so the new fragment is not yet attached when this method returns.
                fm.beginTransaction().remove(previous).replace(R.id.main_fragment_container, fragment, fragmentClass.getName()).commit();
            } else if (previous == null) {
                Fragment fragment = fm
                        .getFragmentFactory()
                        .instantiate(activity.getClassLoader(), fragmentClass.getName());
                fragment.setArguments(args);

                if(fragment instanceof Selectable) {
                    // Only a newly created Selectable sets the activity title; the AlbeVel branch
                    // leaves the title alone.
                    activity.setTitle(((Selectable) fragment).getSelectedIndex2());
                }
                fm.beginTransaction().replace(R.id.main_fragment_container, fragment, fragmentClass.getName()).commit();
            }
            activity.refreshBottomNavState();
        }
        return pendingFragment;
    }

    @Keep
    public void navigateToManageFinancialAccountsActivity(Context context, FinancialAccountCategory category) {
        Class clz = getClass();
        BranchLog.debug(clz, "navigateToManageFinancialAccountsActivity");
        context.startActivity(ManageAccountDetailsActivity.createIntentForCategory(context, category));
    }

    @Keep
    public void navigateToUpgradeRequiredActivity(Context context) {
        Class clz = getClass();
        BranchLog.debug(clz, "navigateToUpgradeRequiredActivity");
        Intent intent = new Intent(context, UpgradeRequiredActivity.class);
        // CLEAR_TASK with NEW_TASK leaves the upgrade screen alone in a new task, so back cannot
        // return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void navigateToInvestmentsDeepLink(Activity activity, Uri deepLink) {
        // Same routing as navigateToWalletsDeepLink, starting from an investments product view.
        routeDeepLink(
                deepLink,
                this.navigatorFactory.createProductView(activity, Product.INVESTMENTS, null));
    }

    public void navigateToLaunch(Context context) {
        Class clz = this.getClass();
        BranchLog.debug(clz, "navigateToLaunchActivity");
        Intent intent = new Intent(context, LaunchActivity.class);
        // Same task-clearing flags as the upgrade screen, so launch starts on an empty back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void navigateToLoginOptions(Context context, boolean isSignUp) {
        Class clz = this.getClass();
        BranchLog.debug(clz, "navigateToLoginOptionsActivity");
        context.startActivity(LoginOptionsActivity.getCallingIntent(context, isSignUp));
    }

    public void navigateToMainForProduct(Context context, Product product) {
        Class clz = this.getClass();
        BranchLog.debug(clz, "navigateToMainActivity");
        // Differs from navigateToMain only in which MainActivity intent factory is used, here one
        // carrying the product.
        context.startActivity(MainActivity.getCallingIntentToProduct(context, product));
    }

    public void navigateToMain(Context context, boolean reload) {
        Class clz = this.getClass();
        BranchLog.debug(clz, "navigateToMainActivity");
        context.startActivity(MainActivity.getCallingIntent(context, reload));
    }

    public void navigateToManageAutoDebit(Context context) {
        Class clz = this.getClass();
        BranchLog.debug(clz, "navigateToManageAutoDebitActivity");
        context.startActivity(ManageAutoDebitActivity.createIntent(context));
    }

    public void navigateToPhoneNumberLogin(Context context, String identifier, boolean byOtp) {
        Class clz = this.getClass();
        BranchLog.debug(clz, "navigateToPhoneNumberLoginActivity");
        context.startActivity(PhoneNumberLoginActivity.createIntent(context, identifier, byOtp));
    }

    public void navigateToPinEntry(
            Context context, boolean isActivationFlow, boolean clearActivityStack) {
        context.startActivity(
                PinEntryActivity.getCallingIntent(context,
                        isActivationFlow, clearActivityStack));
    }

    public void navigateToPinLocked(Context context) {
        context.startActivity(PinLockedActivity.getCallingIntent(context, true));
    }

    public void navigateToRewardsHistory(Context context) {
        context.startActivity(new Intent(context, RewardsHistoryActivity.class));
    }

    public void navigateToSecondary(Context context, SecondaryActivity.FragmentName content) {
        context.startActivity(SecondaryActivity.createIntent(context, content));
    }

    public void navigateToWalletsTransactions(Context context) {
        // Resolved by DeepLinkRouter.openLink rather than an explicit intent, like
        // navigateToInvestmentsTransactions.
        DeepLinkRouter.openLink(context, "branch://wallets/transactions");
    }

    public void navigateToAddSignInOptions(Context context) {
        context.startActivity(ManageAccountDetailsActivity
                .createIntentForType(context,
                        ManageAccountDetailsActivity.ListType.ADD_SIGN_IN_OPTIONS));
    }

    /**
     * The welcome pages' learn-more link: the general FAQ.
     */
    public void navigateToLearnMore(Context context) {
        context.startActivity(new Intent(context, FaqActivity.class));
    }

    public void navigateToFaqTopic(Context context, FaqType.Topic topic, FaqType.Question question) {
        // Both topic and question are handed to the factory; what a null question does depends on
        // FaqTopicActivity.
        context.startActivity(FaqTopicActivity.createIntent(context, topic, question));
    }

    @Keep
    public void navigateToMainActivity(Context context) {
        // Delegates with reload set to false.
        this.navigateToMain(context, false);
    }

    /**
     * Shows MainActivity's default fragment: a pending destination if there is one, otherwise the
     * lending one.
     */
    public void navigateToMainActivityFragment(MainActivity activity) {
        activity.navigateToDefaultFragmentClassOrMyLoanFragment();
    }

    /**
     * Opens the choice of ways into the other account, for result 101; that screen answers 467 when
     * the user does not recognise the account. It reads the merge details from the account store,
     * where the caller's details already are.
     */
    public void navigateToAccessAccount(Fragment fragment, MergeUserAccountDetails details) {
        // The fragment must be attached, since requireContext throws otherwise.
        fragment.startActivityForResult(new Intent(fragment.requireContext(), ChooseAccountToAccessActivity.class), 101);
    }

    @Keep
    public void navigateToMergeAccountActivity(Context context) {
        // Unlike navigateToAccessAccount, this starts the merge screen normally, with no request
        // code.
        context.startActivity(MergeAccountActivity.createIntent(context));
    }

    public void navigateToInvestmentsTransactions(Context context) {
        DeepLinkRouter.openLink(context, "branch://investments/transactions");
    }

    public void navigateToLoanHistory(Context context) {
        // Started with a plain explicit intent and no extras, as are the history, rewards-history
        // and promotion-history screens.
        context.startActivity(new Intent(context, LoanHistoryActivity.class));
    }

    public void navigateToLoginSuccess(Context context, boolean orderFulfilled) {
        context.startActivity(
                LoginSuccessActivity.getCallingIntent(context, orderFulfilled));
    }

    public void navigateToManageSignInOptions(Context context) {
        // Shares ManageAccountDetailsActivity with navigateToAddSignInOptions; only the ListType
        // passed differs.
        context.startActivity(ManageAccountDetailsActivity
                .createIntentForType(context,
                        ManageAccountDetailsActivity.ListType.MANAGE_SIGN_IN_OPTIONS));
    }

    public void navigateToNotifications(Context context) {
        // The intent comes entirely from NotificationActivity's factory, with no extras added
        // here.
        context.startActivity(NotificationActivity.createIntent(context));
    }
}
