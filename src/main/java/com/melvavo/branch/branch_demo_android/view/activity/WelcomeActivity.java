/*
 * Runs the welcome screen: an intro pager, a fading continue button, sign-in and register
 * controls, and locale switching. onCreate hides the controls at zero alpha, bolds part of the
 * register text and builds a pager with one first page. That page is either the language page or
 * the title page. revealControls appends two info pages and fades in the other controls. While the
 * activity is resumed, a receiver waits for updated country configurations and may apply that
 * country's default locale. updateLocale rewrites the texts of live pages and buttons from a
 * context in the new language.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import co.dorrevia.core.data.model.CountryConfiguration;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.ui.BranchLinkText;

import com.melvavo.branch.branch_demo_android.R;
import resource.LanguageNames;
import com.melvavo.branch.branch_demo_android.LanguageSelectionListener;
import com.melvavo.branch.branch_demo_android.view.PageIndicator;
import com.melvavo.branch.branch_demo_android.view.fragment.WelcomePageFragment;

import app.account.LocalStore;
import app.core.common.util.LocaleUtils;
import co.dorrevia.core.util.TypefaceSpan;

import co.dorrevia.core.ui.callbacks.ArgFormatter;

import java.util.ArrayList;

/**
 * Welcome screen with the intro pages and the sign-in and register actions.
 */
public class WelcomeActivity extends Hilt_WelcomeActivity implements ArgFormatter {

    /**
     * Filled by WelcomeActivity_MembersInjector; applyCountryLocale uses it to look up the
     * configuration for the user's country code.
     */
    LocalStore configRepository;

    /**
     * Builds an explicit intent for this activity with no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context,
                WelcomeActivity.class);
    }

    /**
     * True until the first consumeFirstRun call.
     */
    private boolean firstRun = true;
    private WelcomePagerAdapter pagerAdapter;
    /**
     * Becomes true only when a country default locale was actually applied; until then, each
     * onResume tries again.
     */
    private boolean localeApplied = false;
    /**
     * May be null; the continue button then does nothing.
     */
    private WelcomeActivityListener listener;

    /**
     * Package-visible so WelcomeActivity_ViewBinding can assign them.
     */
    @BindView(R.id.welcome_view_pager) ViewPager viewPager;
    @BindView(R.id.welcome_page_indicator) PageIndicator pageIndicator;
    @BindView(R.id.welcome_continue_button) Button continueButton;
    @BindView(R.id.welcome_sign_in_button) Button signInButton;
    @BindView(R.id.welcome_register_link_text_view) BranchLinkText registerTextView;
    @BindView(R.id.welcome_page_title_api_url) TextView apiUrlTextView;

    /**
     * Reacts only to the country-configuration action whose success extra is true; a missing extra
     * counts as false.
     */
    private BroadcastReceiver countryConfigReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("co.dorrevia.core.util.Intents.intent.countryConfigurationsUpdated".equals(intent.getAction())) {
                if (intent.getBooleanExtra("success", false)) {
                    applyCountryLocale();
                }
            }
        }
    };

    /**
     * Both bundles use the info-page extras keys; only the second page also gets a link resource.
     * For example, one first page plus these two gives three pages.
     */
    private void setupPages() {
        // Other page 1.
        Bundle welcomePageArgs1 = new Bundle();
        welcomePageArgs1.putInt("com.melvavo.branch.branch_demo_android.view.fragment.WelcomeOtherPageFragment.extras.headerResourceId", R.string.welcome_other_page_1_header);
        welcomePageArgs1.putInt("com.melvavo.branch.branch_demo_android.view.fragment.WelcomeOtherPageFragment.extras.subheaderResourceId", R.string.welcome_other_page_1_subheader);

        // Other page 2.
        Bundle welcomePageArgs2 = new Bundle();
        welcomePageArgs2.putInt("com.melvavo.branch.branch_demo_android.view.fragment.WelcomeOtherPageFragment.extras.headerResourceId", R.string.welcome_other_page_2_header);
        welcomePageArgs2.putInt("com.melvavo.branch.branch_demo_android.view.fragment.WelcomeOtherPageFragment.extras.subheaderResourceId", R.string.welcome_other_page_2_subheader);
        welcomePageArgs2.putInt("com.melvavo.branch.branch_demo_android.view.fragment.WelcomeOtherPageFragment.extras.linkResourceId", R.string.welcome_other_page_2_link);

        pagerAdapter.addPage(new WelcomePagerAdapter.PageInfo(WelcomePageFragment.WelcomeOtherPageFragment.class, welcomePageArgs1));
        pagerAdapter.addPage(new WelcomePagerAdapter.PageInfo(WelcomePageFragment.WelcomeOtherPageFragment.class, welcomePageArgs2));
        // Tells the ViewPager the page count changed, or it would keep showing only the first
        // page.
        pagerAdapter.notifyDataSetChanged();
        // Resets the indicator to the new count with page 0 selected.
        pageIndicator.setPageCount(pagerAdapter.getCount(), 0);
    }

    private void initPagerAdapter() {
        pagerAdapter = new WelcomePagerAdapter(getSupportFragmentManager(), this);
        // The first page is chosen here, so the adapter starts with exactly one page.
        if (LocaleUtils.shouldShowLanguagePage(this)) {
            pagerAdapter.addPage(new WelcomePagerAdapter.PageInfo(WelcomePageFragment.WelcomeLanguagePageFragment.class));
        } else {
            pagerAdapter.addPage(new WelcomePagerAdapter.PageInfo(WelcomePageFragment.WelcomeTitlePageFragment.class));
        }
        viewPager.setAdapter(pagerAdapter);
        pageIndicator.setPageCount(pagerAdapter.getCount(), 0);
        // The indicator is also a page change listener, so it follows the user's swipes.
        viewPager.addOnPageChangeListener(pageIndicator);
    }

    /**
     * Applies the default locale only when the language page is in use, a country code is stored,
     * and its configuration has a default locale that LanguageNames.BY_LOCALE contains. In every
     * other case localeApplied stays false, so a later broadcast or onResume can retry.
     */
    private void applyCountryLocale() {
        if (LocaleUtils.shouldShowLanguagePage(this)) {
            if (getSharedPreferences().getUserCountryCode() != null) {
                CountryConfiguration config = configRepository.getCountryConfiguration(getSharedPreferences().getUserCountryCode());
                if (config != null && config.getDefaultLocale() != null && LanguageNames.BY_LOCALE.containsKey(config.getDefaultLocale())) {
                    updateLocale(config.getDefaultLocale());
                    LocaleUtils.setDefaultLocaleApplied(this, true);
                    localeApplied = true;
                }
            }
        }
    }

    /**
     * Bolds the first occurrence of the bold word inside the register text. For example, text "No
     * account? Register" with bold word "Register" gives index 12 and a span over 12 to 20. If the
     * word is absent, indexOf gives -1 and the text stays plain.
     */
    private void styleRegisterText() {
        String registerText = getString(R.string.welcome_register);
        String boldWord = getString(R.string.welcome_register_bold);

        SpannableStringBuilder registerBuilder = new SpannableStringBuilder(registerText);
        int startIndex = registerText.indexOf(boldWord);
        if (startIndex > -1) {
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span from becoming
            // bold.
            registerBuilder.setSpan(new TypefaceSpan(ResourcesCompat.getFont(getApplicationContext(), R.font.circular_std_bold)),
                    startIndex, startIndex + boldWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        registerTextView.setText(registerBuilder);
    }

    /**
     * Returns true on the first call only and false on every later call.
     */
    public boolean consumeFirstRun() {
        boolean res = firstRun;
        firstRun = false;
        return res;
    }

    public Button getContinueButton() {
        return continueButton;
    }

    /**
     * The fade waits 300 ms and then runs 500 ms, so the button reaches full alpha 800 ms after
     * this call; onContinueButtonClicked ignores taps until then.
     */
    public void showContinueButton() {
        continueButton.setVisibility(View.VISIBLE);
        ObjectAnimator anim = ObjectAnimator.ofFloat(continueButton, "alpha", 0.0f, 1.0f);
        anim.setDuration(500);
        anim.setStartDelay(300);
        anim.start();
    }

    /**
     * Adds the two info pages before the controls fade in together over 500 ms.
     */
    public void revealControls() {
        setupPages();
        signInButton.setVisibility(View.VISIBLE);
        registerTextView.setVisibility(View.VISIBLE);
        pageIndicator.setVisibility(View.VISIBLE);
        ObjectAnimator signInAnim = ObjectAnimator.ofFloat(signInButton, "alpha", 0.0f, 1.0f);
        signInAnim.setDuration(500);
        ObjectAnimator registerAnim = ObjectAnimator.ofFloat(registerTextView, "alpha", 0.0f, 1.0f);
        registerAnim.setDuration(500);
        ObjectAnimator pageIndicatorAnim = ObjectAnimator.ofFloat(pageIndicator, "alpha", 0.0f, 1.0f);
        pageIndicatorAnim.setDuration(500);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(signInAnim, registerAnim, pageIndicatorAnim);
        animSet.start();
    }

    @OnClick(R.id.welcome_continue_button)
    void onContinueButtonClicked() {
        // Taps during the fade-in are ignored, because alpha is still below 1.
        if (continueButton.getAlpha() >= 1f) {
            // Without a listener, nothing is tracked and nothing happens.
            if (listener != null) {
                getEventTracker().track(EventAction.CLICKED, getScreenName(), "language_continue");
                listener.onContinue();
            }
        }
    }

    /**
     * Stores the picked language and hands a context in it to onLocaleChanged, so the pages and
     * buttons take the new texts at once.
     */
    public void updateLocale(String language) {
        LocaleUtils.setLanguageCode(this, language);
        onLocaleChanged(LocaleUtils.getContextForLanguage(this, language), language);
    }

    @Override
    public void onLanguageSelected(String languageCode) {
        updateLocale(languageCode);
    }

    /**
     * Looks at pager positions 0 to 3; getFragmentAt gives null where no fragment is live, and the
     * instanceof test skips those. Texts come from the given context's resources, so they use the
     * new language even though the activity's own configuration is unchanged.
     */
    protected void onLocaleChanged(Context context, String language) {
        for (int i = 0; i < 4; i++) {
            Fragment fragment = pagerAdapter.getFragmentAt(i);
            if (fragment instanceof LanguageSelectionListener) {
                ((LanguageSelectionListener) fragment).updateText(context);
            }
        }

        continueButton.setText(context.getResources().getString(R.string.welcome_continue_button));
        signInButton.setText(context.getResources().getString(R.string.welcome_login_button));
        registerTextView.setText(context.getResources().getString(R.string.welcome_register));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Controls start fully transparent and gone, so the later fades run from 0 to 1. The bound
        // views are used right after super.onCreate, so they must be assigned by then.
        signInButton.setAlpha(0.0f);
        signInButton.setVisibility(View.GONE);
        continueButton.setAlpha(0.0f);
        continueButton.setVisibility(View.GONE);
        registerTextView.setAlpha(0.0f);
        registerTextView.setVisibility(View.GONE);
        pageIndicator.setAlpha(0.0f);
        pageIndicator.setVisibility(View.GONE);
        styleRegisterText();
        initPagerAdapter();

        getSessionHelper().resumeSync();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so the receiver only listens while the
        // activity is resumed.
        unregisterBroadcastReceiver(countryConfigReceiver);
    }

    @OnClick(R.id.welcome_register_link_text_view)
    void onRegisterClicked() {
        // Taps count only once the link is visible and its fade is almost done, above 0.95 alpha.
        if (registerTextView.getVisibility() == View.VISIBLE && registerTextView.getAlpha() > 0.95f) {
            getEventTracker().track(EventAction.CLICKED, getScreenName(), "register");
            navigator.navigateToLoginOptions(this, true /* register mode */);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered again on each resume, because onPause unregisters it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("co.dorrevia.core.util.Intents.intent.countryConfigurationsUpdated");
        registerBroadcastReceiver(countryConfigReceiver, intentFilter);
        // The country configuration may already be stored, so the locale is tried here without
        // waiting for a broadcast.
        if (!localeApplied) {
            applyCountryLocale();
        }
    }

    @OnClick(R.id.welcome_sign_in_button)
    void onSignInButtonClicked() {
        // Unlike continue and register, sign-in has no visibility or alpha check.
        getEventTracker()
                .track(EventAction.CLICKED, getScreenName(), "sign_in");
        navigator.navigateToLoginOptions(this, false /* register mode */);
    }

    public void setListener(WelcomeActivityListener listener) {
        this.listener = listener;
    }

    public void onLearnMoreClicked(WelcomePageFragment fragment) {
        getEventTracker().track(EventAction.CLICKED, getScreenName(), "learn_more");
        navigator.navigateToLearnMore(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public String getScreenName() {
        return "welcome";
    }

    /**
     * Implemented by whoever handles the continue action; it is set through setListener.
     */
    public interface WelcomeActivityListener {
        void onContinue();
    }

    /**
     * Keeps its own map from position to the fragments it created. getItem adds an entry and
     * destroyItem removes it, so getFragmentAt only returns fragments that are currently
     * instantiated.
     */
    static class WelcomePagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Describes a page by its fragment class and optional arguments; the one-argument
         * constructor leaves arguments null.
         */
        static class PageInfo {
            Class fragmentClass;
            Bundle arguments;

            public PageInfo(Class fragmentClass) {
                this.fragmentClass = fragmentClass;
            }

            public PageInfo(Class fragmentClass, Bundle arguments) {
                this(fragmentClass);
                this.arguments = arguments;
            }
        }

        ArrayList<PageInfo> pages;
        SparseArray<Fragment> fragments;
        Context context;

        public WelcomePagerAdapter(FragmentManager fragmentManager, Context context) {
            super(fragmentManager);
            this.context = context;
            pages = new ArrayList<PageInfo>();
            fragments = new SparseArray<Fragment>();
        }

        public void addPage(PageInfo page) {
            pages.add(page);
        }

        @Override
        public Fragment getItem(int position) {
            PageInfo pageInfo = pages.get(position);
            // Builds a fresh fragment from the class name with the page's arguments, then records
            // it under its position.
            Fragment fragment = Fragment.instantiate(context,
                    pageInfo.fragmentClass.getName(),
                    pageInfo.arguments);
            fragments.put(position, fragment);
            return fragment;
        }

        public Fragment getFragmentAt(int position) {
            return fragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the map entry before the parent class destroys the fragment, so
            // getFragmentAt never returns a destroyed page.
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }
}
