/*
 * Shows the welcome language picker screen. onViewCreated selects a language code in the picker,
 * using the view model's code or else the device's, and fills the texts from a context localized
 * to the view model's language. It then either shows the picker layout at once, or hides it and
 * plays the intro animation; when that animation starts, the layout fades in after a delay. The
 * continue button applies and saves the chosen code, then navigates on. The binding exists only
 * from onCreateView to onDestroyView and the view model is resolved lazily from the activity, so
 * helpers must run while the view exists and the fragment is attached.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavDirections;

import app.analytics5.AnalyticsHelper;
import app.analytics5.ElementType;
import app.binding2.FragmentWelcomeLanguageBinding;
import app.navigation5.FragmentNavigationKt;
import app.di3.ContextInjector;

import analytics.ui.UiEventTracker;

import co.dorrevia.app.ui.welcome.WelcomeViewModel;
import co.dorrevia.core.util.LocaleUtil;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.LanguagePickerView;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Locale;

/**
 * The fragment for the welcome language screen.
 */
public final class WelcomeLanguagePageFragment extends Hilt_WelcomeLanguagePageFragment implements ContextInjector {
    /**
     * Filled in from outside by WelcomeLanguagePageFragment_MembersInjector and read only through
     * getAnalyticsHelper, which throws while it is still unset.
     */
    public AnalyticsHelper analyticsHelper;

    /**
     * Non-null only between onCreateView and onDestroyView; the fade callbacks test this field
     * directly instead of calling getBinding, which would throw once the field is cleared.
     */
    private FragmentWelcomeLanguageBinding binding;
    /**
     * Resolved on the first getViewModel call rather than in the constructor, because
     * requireActivity throws IllegalStateException until the fragment is attached.
     */
    private final Lazy viewModelLazy;

    public WelcomeLanguagePageFragment() {
        // The view model is shared with the hosting activity.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WelcomeViewModel.class), new Function0<ViewModelStore>() {
            public final ViewModelStore invoke() {
                // With the activity's store, both fragments in this document get the same
                // WelcomeViewModel instance when hosted by the same activity, so saveLanguage and
                // the IP flag set here land in the instance the onboarding screen reads.
                ViewModelStore viewModelStore = WelcomeLanguagePageFragment.this.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
        }, () -> requireActivity().getDefaultViewModelCreationExtras(), new Function0<ViewModelProvider.Factory>() {
            public final ViewModelProvider.Factory invoke() {
                // Creation extras and factory also come from the activity, matching the store, so
                // the view model is built exactly as the activity itself would build it.
                ViewModelProvider.Factory defaultViewModelProviderFactory = WelcomeLanguagePageFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        });
    }

    /**
     * Forwards a tap on the large language picker view to the view model.
     */
    private final void trackLanguagePicker() {
        WelcomeViewModel viewModel = getViewModel();
        LanguagePickerView languagePickerView = getBinding().largeLanguagePickerView;
        Intrinsics.checkNotNullExpressionValue(languagePickerView, "binding.largeLanguagePickerView");
        // Hands over the picker view itself together with the fixed element name; anything beyond
        // that happens inside the view model.
        viewModel.largeLanguagePickerClicked(languagePickerView, "large_language_picker");
    }

    /**
     * Fires when the continue button is clicked. Tracks the click, applies and saves the selected language and navigates to the
     * intro screen.
     *
     * @param view the clicked view
     */
    private static final void onContinueClicked(WelcomeLanguagePageFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Tracking comes first, so the click is recorded even if a later step throws.
        fragment.getAnalyticsHelper().getCommonProperties().trackElementClick("welcome", "language_continue", ElementType.BUTTON);
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The picker's current code is applied as the app locale and then saved in the shared view
        // model, and both happen before navigating away from this screen.
        LocaleUtil.setAppLocale(context, fragment.getBinding().largeLanguagePickerView.getSelectedLanguageCode());
        fragment.getViewModel().saveLanguage(fragment.getBinding().largeLanguagePickerView.getSelectedLanguageCode());
        // Sets the view model's chosen-by-IP-address flag to false, because the code now comes
        // from an explicit press of continue.
        fragment.getViewModel().setLanguageChosenByIpAddress(false);
        // Action-only directions carry just the action id and no arguments.
        NavDirections action = WelcomeLanguagePageFragmentDirections.actionToIntroFragment();
        Intrinsics.checkNotNullExpressionValue(action, "actionToIntroFragment()");
        FragmentNavigationKt.navigateWithDirectionsDefaults(fragment, action, null, 2, null);
    }

    /**
     * Jumps the animation to its end and shows the language picker layout.
     */
    private final void showContentImmediately() {
        // Progress 1.0 is the animation's last frame, so the screen looks as it would once the
        // intro has finished; alpha is not touched here, so the layout keeps whatever alpha it
        // already has.
        getBinding().animationView.setProgress(1.0F);
        getBinding().mainLanguagePickerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Fades in the language picker layout after a delay, as long as the view still exists. Triggered when the intro animation starts.
     */
    private final void animateButtonFadeIn() {
        // Skips the fade when the animation start arrives after onDestroyView, where getBinding
        // would throw NullPointerException.
        if (this.binding != null) {
            WelcomeLanguagePageFragment fragment = this;
            // Animates alpha from 0 to 1 on the picker layout; with a 3000 ms start delay and a
            // 1500 ms duration, it is fully opaque 4500 ms after start().
            ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(this.getBinding().mainLanguagePickerLayout, "alpha", new float[] { 0.0F, 1.0F });
            fadeInAnimator.addUpdateListener((new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    WelcomeLanguagePageFragment.onFadeUpdate(fragment, animation);
                }
            }));
            fadeInAnimator.setDuration(1500L);
            fadeInAnimator.setStartDelay(3000L);
            fadeInAnimator.start();
        }
    }

    /**
     * Runs on each fade frame and sets the layout VISIBLE, because the prompt path hid it with
     * GONE and animating alpha alone would not show it; it reads the field rather than getBinding,
     * so a frame arriving after onDestroyView does nothing.
     */
    private static final void onFadeUpdate(WelcomeLanguagePageFragment fragment, ValueAnimator it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        FragmentWelcomeLanguageBinding fragmentWelcomeLanguageBinding = fragment.binding;
        if (fragmentWelcomeLanguageBinding != null) {
            fragmentWelcomeLanguageBinding.mainLanguagePickerLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentWelcomeLanguageBinding.inflate(inflater, container, false);
        FrameLayout viewRoot = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(viewRoot, "binding.root");
        return viewRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy; any getBinding call now throws until onCreateView runs
        // again.
        binding = null;
    }

    /**
     * Sets up the view: selects the saved or the device language in the picker and applies the translated texts.
     *
     * If the user is not prompted for a language, the content is shown at once; otherwise it is hidden and the intro animation is
     * played, and the content fades in once that animation starts.
     *
     * Also sets the click listeners of the picker and the continue button.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        WelcomeLanguagePageFragment fragment = this;
        // A tap on the picker goes through onLanguagePickerClick to trackLanguagePicker and then
        // into the view model.
        getBinding().largeLanguagePickerView.setOnClickListener(view1 -> onLanguagePickerClick(fragment, view1));
        LanguagePickerView languagePickerView = getBinding().largeLanguagePickerView;
        // Example: if the view model returns null and the device locale is French,
        // Locale.getLanguage gives "fr" and the picker selects "fr".
        String language = getViewModel().getLanguage();
        if (language == null) {
            language = Locale.getDefault().getLanguage();
        }

        Intrinsics.checkNotNullExpressionValue(language, "viewModel.getLanguage()\n…ale.getDefault().language");
        languagePickerView.setSelectedLanguageCode(language);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // injectContext receives a context wrapped with the view model's raw language, not the
        // fallback resolved above, and it selects the picker's code again using the same fallback.
        this.injectContext(LocaleUtil.wrapContextWithLanguage(context, getViewModel().getLanguage()));
        if (!getViewModel().shouldPromptUserForLanguage()) {
            this.showContentImmediately();
        } else {
            // Alpha goes to 0 before hiding, so the layout does not flash at full opacity when the
            // fade makes it visible.
            getBinding().mainLanguagePickerLayout.setAlpha(0.0F);
            getBinding().mainLanguagePickerLayout.setVisibility(View.GONE);
            // The layout stays hidden until the fade started by the animation's start callback
            // makes it visible.
            getBinding().animationView.playAnimation();
        }

        getBinding().welcomeContinueButton.setOnClickListener(view1 -> onContinueClicked(fragment, view1));
        // Clears the activity title while this screen is shown.
        this.requireActivity().setTitle("");
        // The fade is tied to the animation's start callback, and within onViewCreated only the
        // prompt branch calls playAnimation.
        getBinding().animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                WelcomeLanguagePageFragment.onIntroAnimationStart(WelcomeLanguagePageFragment.this);
            }
        });
    }

    /**
     * Selects the current language in the picker and sets the screen's texts from the given localized context.
     *
     * @param context the context whose resources supply the texts
     */
    @Override
    public void injectContext(Context context) {
        // Needs a live binding and an attached fragment. onViewCreated calls it with the wrapped
        // context, and as a public ContextInjector method it can be called again to re-localize
        // the texts.
        Intrinsics.checkNotNullParameter(context, "context");
        LanguagePickerView languagePickerView = getBinding().largeLanguagePickerView;
        String language = getViewModel().getLanguage();
        if (language == null) {
            language = Locale.getDefault().getLanguage();
        }

        Intrinsics.checkNotNullExpressionValue(language, "viewModel.getLanguage()\n…ale.getDefault().language");
        languagePickerView.setSelectedLanguageCode(language);
        // Strings come from the resources of the context passed in, not from the fragment's own
        // context, so the caller's context decides their language.
        getBinding().descriptionTextView.setText(context.getResources().getString(R.string.welcome_language_page_description));
        getBinding().welcomeMessageTextView.setText(context.getResources().getString(R.string.welcome_language_page_message));
        getBinding().welcomeContinueButton.setText(context.getResources().getString(R.string.welcome_continue_button));
    }

    /**
     * Target of the animator listener registered in onViewCreated; it only starts the delayed
     * fade.
     */
    public static final void onIntroAnimationStart(WelcomeLanguagePageFragment fragment) {
        fragment.animateButtonFadeIn();
    }

    private final FragmentWelcomeLanguageBinding getBinding() {
        FragmentWelcomeLanguageBinding fragmentWelcomeLanguageBinding = binding;
        // Throws NullPointerException outside the window from onCreateView to onDestroyView.
        Intrinsics.checkNotNull(fragmentWelcomeLanguageBinding);
        return fragmentWelcomeLanguageBinding;
    }

    private final WelcomeViewModel getViewModel() {
        // The first call creates or fetches the view model through the activity store; later calls
        // return the cached instance.
        return (WelcomeViewModel) viewModelLazy.getValue();
    }

    /**
     * Click listener for the large picker; the clicked view is ignored and the picker is taken
     * from the binding instead.
     */
    private static final void onLanguagePickerClick(WelcomeLanguagePageFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.trackLanguagePicker();
    }

    public final AnalyticsHelper getAnalyticsHelper() {
        AnalyticsHelper analyticsHelper = this.analyticsHelper;
        if (analyticsHelper != null) {
            return analyticsHelper;
        } else {
            // Throws UninitializedPropertyAccessException if injection has not run yet, so the
            // return null below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            return null;
        }
    }
}
