/*
 * Shows the onboarding screen with sign-in and register buttons. onViewCreated either shows the
 * main layout at once, when the user is prompted for a language, or hides it, plays the animation
 * and fades it in after a fixed delay. It then fills the texts from a context localized to the
 * shared view model's language. The showLanguagePicker navigation argument picks the title string
 * and is also passed to the view model to toggle the small picker. The arguments and view model
 * are read lazily and the binding is nullable, so all of them must be used with the view alive and
 * the fragment attached.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavArgsLazy;

import app.analytics5.AnalyticsHelper;
import app.analytics5.ElementType;
import app.binding2.WelcomeOnboardingBinding;
import app.di3.ContextInjector;

import analytics.ui.UiEventTracker;

import co.dorrevia.app.ui.welcome.WelcomeViewModel;
import co.dorrevia.core.util.LocaleUtil;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.navigation.Navigator;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The onboarding screen, offering sign-in or registration.
 */
public final class WelcomeOnboardingFragment extends Hilt_WelcomeOnboardingFragment implements ContextInjector {
    /**
     * Set by WelcomeOnboardingFragment_MembersInjector.injectAnalyticsHelper; getAnalyticsHelper
     * throws while it is unset.
     */
    public AnalyticsHelper analyticsHelper;

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private WelcomeOnboardingBinding binding;
    /**
     * Parsed from the arguments bundle on the first getArgs call. A missing showLanguagePicker key
     * reads as true, but a fragment with no arguments at all throws IllegalStateException.
     */
    private final NavArgsLazy argsLazy;
    /**
     * Shared through the activity's store, so this is the same WelcomeViewModel instance the
     * language page writes to when both are hosted by the same activity.
     */
    private final Lazy viewModelLazy;
    /**
     * Set by WelcomeOnboardingFragment_MembersInjector.injectNavigator; getNavigator throws while
     * it is unset.
     */
    public Navigator navigator;

    public WelcomeOnboardingFragment() {
        this.argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(WelcomeOnboardingFragmentArgs.class), new Function0<Bundle>() {
            public final Bundle invoke() {
                Bundle arguments = WelcomeOnboardingFragment.this.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + String.valueOf(WelcomeOnboardingFragment.this) + " has null arguments");
                } else {
                    return arguments;
                }
            }
        });
        // The view model is shared with the hosting activity.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WelcomeViewModel.class), new Function0<ViewModelStore>() {
            public final ViewModelStore invoke() {
                ViewModelStore viewModelStore = WelcomeOnboardingFragment.this.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
        }, () -> requireActivity().getDefaultViewModelCreationExtras(), new Function0<ViewModelProvider.Factory>() {
            public final ViewModelProvider.Factory invoke() {
                ViewModelProvider.Factory defaultViewModelProviderFactory = WelcomeOnboardingFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        });
    }

    private static final void onSignInClicked(WelcomeOnboardingFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Tracks before navigating. The two button handlers differ only in the element name and in
        // the boolean passed to navigateToLoginOptions: false here, true for register.
        fragment.getAnalyticsHelper().getCommonProperties().trackElementClick("welcome", "sign_in", ElementType.BUTTON);
        fragment.getNavigator().navigateToLoginOptions(fragment.requireActivity(), false);
    }

    private static final void onRegisterClicked(WelcomeOnboardingFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getAnalyticsHelper().getCommonProperties().trackElementClick("welcome", "register", ElementType.BUTTON);
        fragment.getNavigator().navigateToLoginOptions(fragment.requireActivity(), true);
    }

    /**
     * Hides the main views, plays the animation and fades the main layout in.
     */
    private final void prepareFadeIn() {
        // Alpha goes to 0 before hiding, so the layout starts invisible when the fade makes it
        // visible.
        getBinding().mainLayout.setAlpha(0.0F);
        getBinding().mainLayout.setVisibility(View.GONE);
        // The logo is hidden along with the main layout, but only the main layout is faded back
        // in.
        getBinding().branchLogo.setVisibility(View.GONE);
        getBinding().animationView.playAnimation();
        // Unlike the language page, the fade starts right after playAnimation rather than on the
        // animation's start callback, so the fixed delay alone decides when the layout appears.
        this.animateTitleFadeIn();
    }

    /** Fades the main layout in after a delay. */
    private final void animateTitleFadeIn() {
        WelcomeOnboardingFragment fragment = this;
        // Fully opaque 5500 ms after start(), from the 4000 ms delay plus the 1500 ms duration.
        // There is no binding check before getBinding, so this must run while the view exists, as
        // it does when called from onViewCreated.
        ObjectAnimator titleAnimator = ObjectAnimator.ofFloat(this.getBinding().mainLayout, "alpha", new float[] { 0.0F, 1.0F });
        titleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator it) {
                WelcomeOnboardingFragment.onFadeUpdate(fragment, it);
            }
        });
        titleAnimator.setDuration(1500L);
        titleAnimator.setStartDelay(4000L);
        titleAnimator.start();
    }

    /**
     * Runs on each fade frame and turns the GONE layout VISIBLE so the alpha change can be seen;
     * it reads the field directly, so a frame arriving after onDestroyView does nothing.
     */
    private static final void onFadeUpdate(WelcomeOnboardingFragment fragment, ValueAnimator it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        WelcomeOnboardingBinding currentBinding = fragment.binding;
        if (currentBinding != null) {
            currentBinding.mainLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = WelcomeOnboardingBinding.inflate(inflater, container, false);
        FrameLayout viewRoot = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(viewRoot, "binding.root");
        return viewRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy; getBinding throws from now until the next onCreateView.
        this.binding = null;
    }

    /**
     * Shows the main layout at once when the user is prompted for a language, otherwise fades it in. Applies the translated texts,
     * sets the button listeners and tells the view model whether to show the small language picker.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // When prompted, the layout is shown without touching its alpha; only the fade path sets
        // alpha to 0 first.
        if (this.getViewModel().shouldPromptUserForLanguage()) {
            this.getBinding().mainLayout.setVisibility(View.VISIBLE);
        } else {
            this.prepareFadeIn();
        }

        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // getLanguage is passed as is, without the device fallback the language page applies;
        // every string on this screen then comes from the wrapped context.
        Context localizedContext = LocaleUtil.wrapContextWithLanguage(context, this.getViewModel().getLanguage());
        this.injectContext(localizedContext);
        WelcomeOnboardingFragment fragment = this;
        getBinding().haveAccountButton.setOnClickListener(view1 -> onSignInClicked(fragment, view1));
        getBinding().newToBranchButton.setOnClickListener(view1 -> onRegisterClicked(fragment, view1));
        TextView titleText = getBinding().onboardingTitleText;
        String title;
        // Example: with no showLanguagePicker argument the value defaults to true, so the first of
        // the two title strings is chosen.
        if (getArgs().getShowLanguagePicker()) {
            title = localizedContext.getResources().getString(R.string.welcome_to_branch);
        } else {
            title = localizedContext.getResources().getString(R.string.welcome_take_control_of_your_finances);
        }

        titleText.setText(title);
        // The same argument drives the view model's small picker toggle, so with default arguments
        // the toggle receives true.
        this.getViewModel().toggleSmallLanguagePickerVisibility(this.getArgs().getShowLanguagePicker());
        // Clears the activity title while this screen is shown.
        this.requireActivity().setTitle("");
    }

    /**
     * Sets the screen's texts from the given localized context.
     *
     * @param context the context whose resources supply the texts
     */
    @Override
    public void injectContext(Context context) {
        // Requires a live binding and fragment arguments. The title depends on showLanguagePicker;
        // the other three texts are fixed strings from the given context.
        Intrinsics.checkNotNullParameter(context, "context");
        TextView titleText = getBinding().onboardingTitleText;
        String title;
        if (this.getArgs().getShowLanguagePicker()) {
            title = context.getResources().getString(R.string.welcome_to_branch);
        } else {
            title = context.getResources().getString(R.string.welcome_take_control_of_your_finances);
        }

        titleText.setText(title);
        getBinding().onboardingDescriptionText.setText(context.getResources().getString(R.string.welcome_create_a_new_account_or_sign_in));
        getBinding().haveAccountButton.setText(context.getResources().getString(R.string.welcome_i_have_a_branch_account));
        getBinding().newToBranchButton.setText(context.getResources().getString(R.string.welcome_i_m_new_to_branch));
    }

    private final WelcomeOnboardingFragmentArgs getArgs() {
        // NavArgsLazy parses the bundle once and returns the cached args on later calls.
        return (WelcomeOnboardingFragmentArgs) argsLazy.getValue();
    }

    private final WelcomeOnboardingBinding getBinding() {
        WelcomeOnboardingBinding welcomeOnboardingBinding = this.binding;
        // Throws NullPointerException outside the window from onCreateView to onDestroyView.
        Intrinsics.checkNotNull(welcomeOnboardingBinding);
        return welcomeOnboardingBinding;
    }

    private final WelcomeViewModel getViewModel() {
        // The first call fetches or creates the view model from the activity store; later calls
        // reuse it.
        return (WelcomeViewModel) viewModelLazy.getValue();
    }

    public final AnalyticsHelper getAnalyticsHelper() {
        AnalyticsHelper analyticsHelper = this.analyticsHelper;
        if (analyticsHelper != null) {
            return analyticsHelper;
        } else {
            // Throws UninitializedPropertyAccessException if the helper was never injected, so the
            // return null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            return null;
        }
    }

    public final Navigator getNavigator() {
        Navigator navigator = this.navigator;
        if (navigator != null) {
            return navigator;
        } else {
            // Throws UninitializedPropertyAccessException if the navigator was never injected, so
            // the return null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            return null;
        }
    }
}
