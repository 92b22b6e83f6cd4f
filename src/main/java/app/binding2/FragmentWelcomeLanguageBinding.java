/*
 * Binds the fragment_welcome_language_page layout: a FrameLayout root with an animation, welcome
 * and description texts, two guidelines, two picker layouts, a LanguagePickerView and a continue
 * button. The single inflate overload inflates against an optional parent and passes the new root
 * to bind, which can also be called on a view inflated elsewhere. bind requires all nine children
 * and throws naming the first missing id, so each public field is set once and is non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.LanguagePickerView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWelcomeLanguageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView descriptionTextView;

    /**
     * guideline and guideline1 are separate ids, R.id.guideline and R.id.guideline1; each must be
     * a Guideline for bind's cast.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final LinearLayout languagePickerLayout;

    /**
     * A custom view class imported from the app's own view package; the layout must declare this
     * class or a subclass for the cast in bind.
     */
    @NonNull
    public final LanguagePickerView largeLanguagePickerView;

    @NonNull
    public final ConstraintLayout mainLanguagePickerLayout;

    @NonNull
    public final MaterialButton welcomeContinueButton;

    @NonNull
    public final TextView welcomeMessageTextView;

    private FragmentWelcomeLanguageBinding(@NonNull FrameLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull TextView descriptionTextView,
            @NonNull Guideline guideline, @NonNull Guideline guideline1,
            @NonNull LinearLayout languagePickerLayout,
            @NonNull LanguagePickerView largeLanguagePickerView,
            @NonNull ConstraintLayout mainLanguagePickerLayout,
            @NonNull MaterialButton welcomeContinueButton, @NonNull TextView welcomeMessageTextView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.descriptionTextView = descriptionTextView;
        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.languagePickerLayout = languagePickerLayout;
        this.largeLanguagePickerView = largeLanguagePickerView;
        this.mainLanguagePickerLayout = mainLanguagePickerLayout;
        this.welcomeContinueButton = welcomeContinueButton;
        this.welcomeMessageTextView = welcomeMessageTextView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate overload here; with no one-argument form, callers pass a parent, or null
     * with attachToParent false.
     */
    @NonNull
    public static FragmentWelcomeLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource name ends in _page, unlike the class name, so
        // R.layout.fragment_welcome_language_page is the resource to edit for this binding.
        View root = inflater.inflate(R.layout.fragment_welcome_language_page, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWelcomeLanguageBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so that a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups follow alphabetical order of id name, from animation_view to
            // welcome_message_text_view, and stop at the first missing one.
            id = R.id.animation_view;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.description_text_view;
            TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // guideline1 is checked after guideline; if both are absent, only guideline is named
            // in the exception.
            id = R.id.guideline1;
            Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.language_picker_layout;
            LinearLayout languagePickerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (languagePickerLayout == null) {
                break missingId;
            }

            id = R.id.large_language_picker_view;
            // The cast to LanguagePickerView throws ClassCastException if a different view class
            // carries this id, instead of reaching the missing-id message.
            LanguagePickerView largeLanguagePickerView = (LanguagePickerView) ViewBindings.findChildViewById(rootView, id);
            if (largeLanguagePickerView == null) {
                break missingId;
            }

            id = R.id.main_language_picker_layout;
            ConstraintLayout mainLanguagePickerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainLanguagePickerLayout == null) {
                break missingId;
            }

            id = R.id.welcome_continue_button;
            MaterialButton welcomeContinueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (welcomeContinueButton == null) {
                break missingId;
            }

            id = R.id.welcome_message_text_view;
            TextView welcomeMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (welcomeMessageTextView == null) {
                break missingId;
            }

            // Reached only with all nine views found; the root cast requires a FrameLayout.
            return new FragmentWelcomeLanguageBinding((FrameLayout) rootView, animationView,
                    descriptionTextView, guideline, guideline1, languagePickerLayout,
                    largeLanguagePickerView, mainLanguagePickerLayout, welcomeContinueButton,
                    welcomeMessageTextView);
        }
        // id holds the failed lookup, rendered by getResourceName as package:id/name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
