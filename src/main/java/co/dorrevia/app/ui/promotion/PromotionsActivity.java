/*
 * Hosts the promotions flow in one fragment container: onCreate clears cached promotion details,
 * rejects a promotion deep link the user cannot use, then shows the landing fragment
 * PromotionsNavigator picks. showFragment instantiates that fragment, merges deep-link query
 * parameters into its arguments and swaps it into main_content, tracking it in currentFragment.
 * Back from any other fragment clears promotion details and returns to landing; the injected
 * fields must be set before onCreate reaches getPromotionsNavigator.
 */
package co.dorrevia.app.ui.promotion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.binding2.FragmentHostBinding;

import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.ui.common.PendingFragment;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.CurrencyFormatter;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.fragment.PromotionsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionsActivity extends PromotionsActivityBase {
    private FragmentHostBinding binding;

    /**
     * Last fragment placed by showFragment; onBackPressed uses its type to choose between leaving
     * and returning to landing.
     */
    private Fragment currentFragment;

    /**
     * Public so PromotionsActivityFieldInjector can assign them; read through the getters, which
     * throw when still unset.
     */
    public CountryRepository countryConfigurationUtility;
    public PromotionsNavigator promotionsNavigator;

    public static final Launcher launcher = new Launcher();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FragmentHostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        WindowStyleKt.setLightStatusBar(this);
        // Runs before the intent check and showLanding, so the landing screen is chosen from the
        // account store as it is after clearing.
        getPromotionsNavigator().clearCache();

        Intent intent = getIntent();
        // A promotion link the user cannot use ends the activity with a toast rather than showing
        // landing; return skips showLanding.
        if (!isIntentValid(intent)) {
            onBackPressed();
            Toast.makeText(this, R.string.main_option_not_available, Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        showLanding();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        resetNavigator();
    }

    /**
     * Back from PromotionsFragment uses the default behaviour; from any other fragment, or before
     * any fragment is set, it clears promotion details and reloads landing instead.
     */
    @Override public void onBackPressed() {
        if (currentFragment instanceof PromotionsFragment) {
            super.onBackPressed();
        } else {
            resetNavigator();
            showLanding();
        }
    }

    /**
     * A promotion deep link is only valid when promotions are available to the user.
     */
    private boolean isIntentValid(Intent intent) {
        // Valid by default; only an ACTION_VIEW intent with data whose scheme passes
        // DeepLinkRouter's check is inspected. When the narrower scheme test matches, the route is
        // the host, otherwise the last path segment, e.g. an https link ending in /promotion gives
        // "promotion", rejected when isPromotionAvailable is false.
        boolean isIntentValid = true;
        String action = intent.getAction();
        Uri data = intent.getData();

        if (Intrinsics.areEqual(Intent.ACTION_VIEW, action) && data != null
                && DeepLinkRouter.isBranchOrHttpsScheme(data.getScheme())) {
            String deepLinkHost = DeepLinkRouter.isBranchScheme(data.getScheme()) ? data.getHost()
                    : data.getLastPathSegment();

            if (Intrinsics.areEqual("promotion", deepLinkHost) && !isPromotionAvailable()) {
                isIntentValid = false;
            }
        }
        return isIntentValid;
    }

    private boolean isPromotionAvailable() {
        // Needs a default country, a financial account on the user details and a stored auth
        // token; any one missing makes promotions unavailable.
        UserAccountDetails accountInfo = getSharedPreferences().getUserAccountDetails();
        boolean isPromotionAvailable = getCountryConfigurationUtility()
                .getDefaultCountry() != null && accountInfo
                .getFinancialAccount() != null;
        boolean isAuthTokenAvailable = getSharedPreferences().getAuthToken() != null;

        return isPromotionAvailable && isAuthTokenAvailable;
    }

    private void showFragment(PendingFragment pendingFragment) {
        Class fragmentClass = pendingFragment.getFragmentClass();
        FragmentManager fragmentFactory = getSupportFragmentManager();
        ClassLoader classLoader = fragmentClass.getClassLoader();

        // Created by the fragment manager's FragmentFactory from the class name, the same path the
        // fragment manager uses when it recreates fragments.
        currentFragment = fragmentFactory.getFragmentFactory().instantiate(classLoader, fragmentClass.getName());

        if (currentFragment != null) {
            // Only a PromotionsFragment gets the deep link's parsed query: with existing pending
            // arguments the query entries are added on top, replacing equal keys; otherwise the
            // query bundle becomes the arguments.
            if (currentFragment instanceof PromotionsFragment) {
                Uri data = getIntent().getData();
                Bundle bundle = CurrencyFormatter.parseQueryToBundle(data == null ? null : data.getQuery());

                if (bundle != null) {
                    if (pendingFragment.getArguments() != null) {
                        PromotionsFragment frag = (PromotionsFragment) currentFragment;

                        frag.setArguments(pendingFragment.getArguments());
                        Bundle args = frag.getArguments();

                        if (args != null) {
                            args.putAll(bundle);
                        }
                    }
                    else {
                        ((PromotionsFragment) currentFragment).setArguments(bundle);
                    }
                }
            }

            // Any fragment still without arguments gets the pending ones, which may themselves be
            // null.
            if (currentFragment.getArguments() == null) {
                currentFragment.setArguments(pendingFragment.getArguments());
            }

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main_content, currentFragment)
                    .commit();
        }
    }

    @Override public void setTitle(CharSequence title) {
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    public void showLanding() {
        showFragment(getPromotionsNavigator().getLandingScreen());
    }

    private void resetNavigator() {
        getSharedPreferences().clearPromotionAccountDetails();
    }

    /**
     * Lateinit-style access: Intrinsics throws UninitializedPropertyAccessException while the
     * injector has not set the field, so the return null after it is never reached.
     */
    public final CountryRepository getCountryConfigurationUtility() {
        CountryRepository countryConfigurationUtility = this.countryConfigurationUtility;
        if (countryConfigurationUtility != null) {
            return countryConfigurationUtility;
        }
        Intrinsics.throwUninitializedPropertyAccessException("countryConfigurationUtility");
        return null;
    }

    public final PromotionsNavigator getPromotionsNavigator() {
        PromotionsNavigator promotionsNavigator = this.promotionsNavigator;
        if (promotionsNavigator != null) {
            return promotionsNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("promotionsNavigator");
        return null;
    }

    @Override public String screenName() {
        return "promotion";
    }

    /**
     * Builds an explicit intent for this activity; PromotionsNavigator.attachContext uses it
     * through the static launcher.
     */
    public static final class Launcher {
        private Launcher() {
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, PromotionsActivity.class);
        }
    }
}
