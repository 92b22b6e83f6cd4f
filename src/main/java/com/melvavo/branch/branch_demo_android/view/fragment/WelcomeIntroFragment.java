/*
 * Drives the welcome screen. Once the view exists, it fills the texts in the view model's
 * language, wires the learn-more, sign-in and country-field taps, clears the country code and
 * records a viewed event in two trackers. The view binding and the activity-scoped
 * WelcomeViewModel are both resolved lazily, first in onViewCreated. Tapping the country field
 * opens a CountryPickerDialogFragment held in countryPicker. onStatus copies the picker's country
 * into the view model when success is false and always clears the field, so only one picker is
 * open at a time.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.analytics5.AnalyticsHelper;
import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;
import app.base.StatusListener;
import app.binding2.FragmentWelcomeIntroBinding;
import app.navigation5.FragmentNavigationKt;

import analytics.ui.UiEventTracker;

import co.dorrevia.app.ui.welcome.WelcomeViewModel;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.ui.widget.SproutLinkView;
import co.dorrevia.core.util.FragmentViewBindingDelegate;
import co.dorrevia.core.util.FragmentViewBindingKt;
import co.dorrevia.core.util.LocaleUtil;

import com.melvavo.branch.branch_demo_android.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class WelcomeIntroFragment extends Hilt_WelcomeIntroFragment implements StatusListener {
    /**
     * Property descriptor passed to the binding delegate on each getBinding call; index 0 is its
     * only entry.
     */
    static final kotlin.reflect.KProperty[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(WelcomeIntroFragment.class, "binding", "getBinding()Lcom/melvavo/branch/branch_demo_android/databinding/FragmentWelcomeIntroBinding;", 0))};

    /**
     * Set by WelcomeIntroFragment_MembersInjector and read through getEventTracker, which throws
     * if it is still unset.
     */
    public EventTracker eventTracker;

    /**
     * Set by WelcomeIntroFragment_MembersInjector and read through getAnalyticsHelper, which
     * throws if it is still unset.
     */
    public AnalyticsHelper analyticsHelper;

    /**
     * Non-null from a country-field tap until the next onStatus call; while it is set, further
     * taps open no other picker.
     */
    private CountryPickerDialogFragment countryPicker;
    /**
     * Holds the activity-scoped WelcomeViewModel, which is created on the first getViewModel call,
     * not in the constructor.
     */
    private final Lazy viewModelDelegate;
    /**
     * Binds the fragment's view through WelcomeIntroFragment$binding$2 and is read through
     * getBinding, so the first access must come after the view is created.
     */
    private final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindingKt.viewBinding(this, WelcomeIntroFragment$binding$2.INSTANCE);

    public WelcomeIntroFragment() {
        // Passing the layout to the base constructor lets the fragment inflate it itself, and that
        // inflated view is what the binding delegate binds.
        super(R.layout.fragment_welcome_intro);
        // The store, the creation extras and the factory all come from the host activity, so they
        // can only be read after attachment; the lazy wrapper delays them until getViewModel.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WelcomeViewModel.class), new WelcomeIntroFragment$special$$inlined$activityViewModels$default$1(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new WelcomeIntroFragment$special$$inlined$activityViewModels$default$2(this));
    }

    /**
     * The click handlers are static and take the fragment explicitly; each one checks that the
     * fragment is non-null before acting.
     */
    private static final void onCountryFieldClicked(WelcomeIntroFragment welcomeIntroFragment, View view) {
        Intrinsics.checkNotNullParameter(welcomeIntroFragment, "this$0");
        welcomeIntroFragment.showCountryPicker();
    }

    private static final void onLearnMoreClicked(WelcomeIntroFragment welcomeIntroFragment, View view) {
        Intrinsics.checkNotNullParameter(welcomeIntroFragment, "this$0");
        welcomeIntroFragment.getAnalyticsHelper().getCommonProperties().trackElementClick("welcome", "learn_more", ElementType.BUTTON);
        // Records the click before navigating to the splash destination.
        FragmentNavigationKt.navigateWithDirectionsDefaults(welcomeIntroFragment, WelcomeIntroFragmentDirections.actionToSplashFragment(), null, 2, null);
    }

    private static final void onSignInClicked(WelcomeIntroFragment welcomeIntroFragment, View view) {
        Intrinsics.checkNotNullParameter(welcomeIntroFragment, "this$0");
        welcomeIntroFragment.getAnalyticsHelper().getCommonProperties().trackElementClick("welcome", "sign_in_or_register", ElementType.LINK);
        // Onboarding is reached with its default argument, so showLanguagePicker is true.
        FragmentNavigationKt.navigateWithDirectionsDefaults(welcomeIntroFragment, WelcomeIntroFragmentDirections.actionToOnboardingFragment(), null, 2, null);
    }

    private final void showCountryPicker() {
        // A pending picker blocks a new one; countryPicker is only cleared in onStatus.
        if (this.countryPicker == null) {
            this.countryPicker = new CountryPickerDialogFragment();
            Bundle bundle = new Bundle();
            // The title goes under the StyledDialogFragment title key, so the dialog shows the
            // choose-your-country text.
            bundle.putString("co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title", getString(R.string.login_options_choose_your_country));
            CountryPickerDialogFragment countryPickerDialogFragment = this.countryPicker;
            if (countryPickerDialogFragment != null) {
                countryPickerDialogFragment.setArguments(bundle);
            }
            CountryPickerDialogFragment countryPickerDialogFragment2 = this.countryPicker;
            if (countryPickerDialogFragment2 != null) {
                // Shown through the child fragment manager and tagged with the picker's class
                // name.
                countryPickerDialogFragment2.show(getChildFragmentManager(), CountryPickerDialogFragment.class.getName());
            }
        }
    }

    private final void trackWelcomeViewed() {
        // Both trackers get the same welcome/viewed event with the same current_page value, so
        // each view is counted once in each tracker.
        getEventTracker().track(EventAction.VIEWED, "welcome", "viewed", new Property("current_page", "Your finances at your fingertips"));
        getAnalyticsHelper().getAccountEvents().track("welcome", "viewed", PropertyMapper.propertiesOf("current_page", "Your finances at your fingertips"));
    }

    private final void bindTexts(Context context) {
        // Every string is read from the given context, so the text follows that context's
        // resources rather than the fragment's own.
        getBinding().debugChooseCountry.setText(context.getResources().getString(R.string.login_options_choose_your_country_hint));
        getBinding().title.setText(context.getResources().getString(R.string.welcome_your_finances_at_your_fingertips));
        getBinding().desc.setText(context.getResources().getString(R.string.welcome_learn_how_branch_makes_it_easy));
        getBinding().learnMore.setText(context.getResources().getString(R.string.welcome_learn_more_button_text));
        SproutLinkView sproutLinkView = getBinding().signInOrRegister;
        String label = context.getResources().getString(R.string.welcome_take_me_to_sign_in);
        Intrinsics.checkNotNullExpressionValue(label, "context.resources.getStr…lcome_take_me_to_sign_in)");
        sproutLinkView.setLabel(label);
    }

    private final FragmentWelcomeIntroBinding getBinding() {
        return (FragmentWelcomeIntroBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    private final WelcomeViewModel getViewModel() {
        // The first call creates or fetches the model from the activity's store; later calls
        // return the same instance.
        return (WelcomeViewModel) this.viewModelDelegate.getValue();
    }

    public final AnalyticsHelper getAnalyticsHelper() {
        AnalyticsHelper analyticsHelper = this.analyticsHelper;
        if (analyticsHelper != null) {
            return analyticsHelper;
        }
        // Throws when injection has not run, so the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
        return null;
    }

    public final EventTracker getEventTracker() {
        EventTracker eventTracker = this.eventTracker;
        if (eventTracker != null) {
            return eventTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventTracker");
        return null;
    }

    @Override
    public void onStatus(String requestId, boolean success) {
        // The field shows the picked country name and the view model gets its code only when
        // success is false and a picker exists; either value may be null.
        if (!success && this.countryPicker != null) {
            TextView textView = getBinding().debugChooseCountry;
            CountryPickerDialogFragment countryPickerDialogFragment = this.countryPicker;
            textView.setText(countryPickerDialogFragment != null ? countryPickerDialogFragment.getSelectedCountryName() : null);
            CountryPickerDialogFragment countryPickerDialogFragment2 = this.countryPicker;
            String selectedCountryCode = countryPickerDialogFragment2 != null ? countryPickerDialogFragment2.getSelectedCountryCode() : null;
            getViewModel().setCountryCode(selectedCountryCode);
        }
        // Cleared on every status, so the next tap creates a fresh picker.
        this.countryPicker = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Texts are bound through a context wrapped with the view model's language, so they can
        // differ from the device language.
        bindTexts(LocaleUtil.wrapContextWithLanguage(context, getViewModel().getLanguage()));
        getBinding().learnMore.setOnClickListener(view1 -> onLearnMoreClicked(this, view1));
        getBinding().signInOrRegister.setOnClickListener(view1 -> onSignInClicked(this, view1));
        // Resets any country code held in the shared view model each time the view is created.
        getViewModel().setCountryCode(null);
        getBinding().debugChooseCountry.setOnClickListener(view1 -> onCountryFieldClicked(this, view1));
        trackWelcomeViewed();
    }
}
