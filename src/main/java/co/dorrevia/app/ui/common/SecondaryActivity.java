/*
 * Hosts either the FAQ topics fragment or the customer care chat. The choice comes from a VIEW
 * deep link or from the fragment-name extra set by SecondaryActivityLauncher. onCreate resolves
 * the name, takes the link's query parameters as fragment arguments and shows the fragment.
 * onNewIntent switches fragments only for deep links. The shared arguments field may be set by
 * resolveFragmentName, overwritten in onCreate, and is handed to every fragment that showFragment
 * creates.
 */
package co.dorrevia.app.ui.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import co.dorrevia.app.ui.pin.PinEntryActivity;
import co.dorrevia.app.ui.pin.PinLockedActivity;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.ui.faq.FaqTopicsFragment;
import co.dorrevia.core.util.CountryRepository;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.CurrencyFormatter;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.fragment.ChatFragment;

import app.binding2.FragmentHostBinding;

public final class SecondaryActivity extends SecondaryBaseActivity {

    public CountryRepository preferences;

    @Override
    public @Nullable String screenName() {
        return null;
    }

    /**
     * Each constant maps to one fragment and one title in showFragment. Its name() is the string
     * stored in the extra and parsed back with valueOf.
     */
    public enum FragmentName {
        FAQ,
        CUSTOMER_CARE
    }

    /**
     * The launcher's constructor is private, so this field is the only instance.
     */
    public static final SecondaryActivityLauncher launcher = new SecondaryActivityLauncher();

    private FragmentHostBinding binding;
    /**
     * Stays null when no fragment was resolved, which makes shouldCheckSession return true.
     */
    private FragmentName fragmentName;
    private Bundle arguments;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FragmentHostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        WindowStyleKt.setLightStatusBar(SecondaryActivity.this);

        // Find the requested fragment from either the deep link or an intent extra
        FragmentName fragmentName = resolveFragmentName(getIntent());
        if (fragmentName == null) {
            fragmentName = readFragmentNameExtra();
            // With neither source present, onCreate returns early, leaving only the toolbar and no
            // fragment.
            if (fragmentName == null) {
                return;
            }
        }
        this.fragmentName = fragmentName;

        // Use the deep link's query params as the fragment's arguments
        final Uri deepLink = getIntent().getData();
        // Only a non-null result replaces arguments, so FAQ arguments set by resolveFragmentName
        // survive when the parser returns null.
        final Bundle queryParams = CurrencyFormatter.parseQueryToBundle(deepLink == null ? null : deepLink.getQuery());
        if (queryParams != null) {
            arguments = queryParams;
        }

        showFragment(this.fragmentName);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only deep links are considered here, so a new intent that carries just the fragment-name
        // extra is ignored. The fragmentName field is not updated either.
        final FragmentName fragmentName = resolveFragmentName(intent);
        if (fragmentName != null) {
            showFragment(fragmentName);
        }
    }

    @Override
    protected boolean shouldCheckSession() {
        // Not while customer care is opened for a forgotten PIN
        final Intent intent = getIntent();
        // When extras_forgot_pin is true and CUSTOMER_CARE is shown, the result is false and the
        // session check is skipped. FAQ, or a missing flag, gives true.
        return !(intent.getBooleanExtra("extras_forgot_pin", false) && fragmentName == FragmentName.CUSTOMER_CARE);
    }

    private void showFragment(@NonNull FragmentName fragmentName) {
        final Fragment fragment;
        switch (fragmentName) {
            case FAQ:
                fragment = new FaqTopicsFragment();
                break;
            case CUSTOMER_CARE:
                fragment = new ChatFragment();
                break;
            default:
                throw new IllegalStateException();
        }
        fragment.setArguments(arguments);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_content, fragment)
                .commit();


        // Update title
        switch (fragmentName) {
            case FAQ:
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(R.string.faq_title);
                }
                break;
            case CUSTOMER_CARE:
                actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(R.string.chat_title);
                }
                break;
        }
    }

    @Nullable
    private FragmentName readFragmentNameExtra() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String fragmentNameExtra = extras.getString("extras_fragment_name");
            if (fragmentNameExtra != null) {
                // valueOf throws IllegalArgumentException for anything that is not an exact
                // constant name, such as faq in lower case.
                return FragmentName.valueOf(fragmentNameExtra);
            }
        }
        return null;
    }

    @Nullable
    private FragmentName resolveFragmentName(@NonNull Intent intent) {
        final String action = intent.getAction();
        final Uri deepLink = intent.getData();
        if (Intent.ACTION_VIEW.equals(action) && deepLink != null && DeepLinkRouter.isBranchOrHttpsScheme(deepLink.getScheme())) {
            String screenName;
            // Links with the Branch scheme carry the screen name in the host, and https links
            // carry it in the last path segment. For example, host faq and a path ending in
            // /customer-care both match.
            if (DeepLinkRouter.isBranchScheme(deepLink.getScheme())) {
                screenName = deepLink.getHost();
            } else {
                screenName = deepLink.getLastPathSegment();
            }

            if ("faq".equals(screenName)) {
                // Set during resolution, so on the onNewIntent path these are the arguments
                // showFragment uses. Customer care leaves the previous arguments in place.
                arguments = FaqTopicsFragment.argumentsFromUri(deepLink);
                return FragmentName.FAQ;
            }

            if ("customer-care".equals(screenName)) {
                return FragmentName.CUSTOMER_CARE;
            }
        }
        return null;
    }

    public static final Intent createIntent(@NonNull Context context, @NonNull FragmentName fragmentName) {
        return launcher.createIntent(context, fragmentName);
    }

    /**
     * Access to the activity launching logic.
     */
    public static final class SecondaryActivityLauncher {

        private SecondaryActivityLauncher() {
        }

        /**
         * Creates an explicit intent for this activity using its fully qualified name.
         *
         * @param context      The context.
         * @param fragmentName Specifies fragment to be shown.
         * @return The intent.
         */
        public @NonNull Intent createIntent(@NonNull Context context, @NonNull FragmentName fragmentName) {
            Intent intent = new Intent(context, SecondaryActivity.class);
            intent.putExtra("extras_fragment_name", fragmentName.name());
            return intent;
        }

        /**
         * Both launcher variants add the forgot-PIN flag, so shouldCheckSession skips the session
         * check for the chat. They differ only in the activity type they accept.
         */
        public @NonNull Intent createCustomerCareIntent(@NonNull PinEntryActivity activity) {
            Intent intent = createIntent(activity, FragmentName.CUSTOMER_CARE);
            intent.putExtra("extras_forgot_pin", true);
            return intent;
        }

        public @NonNull Intent createPinLockedCustomerCareIntent(@NonNull PinLockedActivity activity) {
            Intent intent = createIntent(activity, FragmentName.CUSTOMER_CARE);
            intent.putExtra("extras_forgot_pin", true);
            return intent;
        }
    }
}
