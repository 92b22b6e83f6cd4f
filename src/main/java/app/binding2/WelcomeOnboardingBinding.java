/*
 * Binds the onboarding fragment layout, a FrameLayout root under which bind must find ten views:
 * an animation, a logo image, two guidelines, two buttons, an inner ConstraintLayout, two text
 * views and a spacer. The single inflate overload takes the parent and the attach flag and passes
 * the root to bind. Every lookup must succeed, including the guidelines and the spacer, so
 * removing any of these ids from the layout makes bind throw even if no code reads that field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.button.MaterialButton;

public final class WelcomeOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView branchLogo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final MaterialButton haveAccountButton;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialButton newToBranchButton;

  @NonNull
  public final TextView onboardingDescriptionText;

  @NonNull
  public final TextView onboardingTitleText;

  @NonNull
  public final Space spaceView;

  private WelcomeOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView branchLogo,
      @NonNull Guideline guideline, @NonNull Guideline secondGuideline,
      @NonNull MaterialButton haveAccountButton, @NonNull ConstraintLayout mainLayout,
      @NonNull MaterialButton newToBranchButton, @NonNull TextView onboardingDescriptionText,
      @NonNull TextView onboardingTitleText, @NonNull Space spaceView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.branchLogo = branchLogo;
    this.guideline = guideline;
    this.secondGuideline = secondGuideline;
    this.haveAccountButton = haveAccountButton;
    this.mainLayout = mainLayout;
    this.newToBranchButton = newToBranchButton;
    this.onboardingDescriptionText = onboardingDescriptionText;
    this.onboardingTitleText = onboardingTitleText;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off in the inflater call so the returned view is the layout root rather than
    // the parent. The branch below attaches it and requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_welcome_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeOnboardingBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.branch_logo;
      ImageView branchLogo = ViewBindings.findChildViewById(rootView, id);
      if (branchLogo == null) {
        break missingId;
      }

      // Guidelines are looked up like any other view, so each must carry an id and sit under the
      // root. R.id.guideline1 is stored as secondGuideline.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.have_account_button;
      MaterialButton haveAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (haveAccountButton == null) {
        break missingId;
      }

      // mainLayout is a descendant found by id and is a different object from the FrameLayout
      // root.
      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.new_to_branch_button;
      MaterialButton newToBranchButton = ViewBindings.findChildViewById(rootView, id);
      if (newToBranchButton == null) {
        break missingId;
      }

      id = R.id.onboarding_desc_text_view;
      TextView onboardingDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDescriptionText == null) {
        break missingId;
      }

      id = R.id.onboarding_title_text_view;
      TextView onboardingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitleText == null) {
        break missingId;
      }

      // This is the last check. For example, if only the spacer is missing, nine lookups succeed,
      // id ends as R.id.space, and the thrown message names that resource while the found views
      // are dropped.
      id = R.id.space;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups. A root that is not a FrameLayout
      // therefore fails with ClassCastException rather than with the missing-view error.
      return new WelcomeOnboardingBinding((FrameLayout) rootView, animationView, branchLogo,
          guideline, secondGuideline, haveAccountButton, mainLayout, newToBranchButton,
          onboardingDescriptionText, onboardingTitleText, spaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
