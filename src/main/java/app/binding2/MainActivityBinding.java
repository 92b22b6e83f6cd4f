/*
 * Binds the main activity layout, whose root is a FrameLayout, to typed fields for the bottom
 * navigation, toolbar views, greeting views, rewards button and fragment container.
 * inflate(inflater) delegates to the three-argument form with no parent, which inflates
 * R.layout.activity_main and passes the root to bind. bind looks up thirteen children by id and
 * reuses the root itself for one more field. Any absent child aborts with a NullPointerException
 * naming its id, so a returned binding has all fourteen view fields set.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorrevia.app.ui.widget.SproutBottomNav;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SproutBottomNav bottomNav;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView leafImageView;

  @NonNull
  public final LinearLayout mainFragmentContainer;

  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final TextView mainMessageBadgeTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView toolbarGreetingImage;

  @NonNull
  public final LinearLayout toolbarGreetingLayout;

  @NonNull
  public final TextView toolbarGreetingText;

  @NonNull
  public final FlexboxLayout toolbarInnerLayout;

  @NonNull
  public final LinearLayout toolbarRewardsButton;

  @NonNull
  public final TextView toolbarRewardsButtonTextView;

  /**
   * Typed as plain View, so the layout may use any widget class under toolbar_greeting_indicator
   * without breaking a cast in bind.
   */
  @NonNull
  public final View toolbarGreetingIndicator;

  /**
   * Three parameters are stored under shorter field names: mainToolbar as toolbar,
   * toolbarGreetingImageView as toolbarGreetingImage and toolbarGreetingTextView as
   * toolbarGreetingText. Their values are stored unchanged.
   */
  private MainActivityBinding(@NonNull FrameLayout rootView, @NonNull SproutBottomNav bottomNav,
      @NonNull RelativeLayout container, @NonNull ImageView leafImageView,
      @NonNull LinearLayout mainFragmentContainer, @NonNull FrameLayout mainFrameLayout,
      @NonNull TextView mainMessageBadgeTextView, @NonNull MaterialToolbar mainToolbar,
      @NonNull ImageView toolbarGreetingImageView, @NonNull LinearLayout toolbarGreetingLayout,
      @NonNull TextView toolbarGreetingTextView, @NonNull FlexboxLayout toolbarInnerLayout,
      @NonNull LinearLayout toolbarRewardsButton, @NonNull TextView toolbarRewardsButtonTextView,
      @NonNull View toolbarGreetingIndicator) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.container = container;
    this.leafImageView = leafImageView;
    this.mainFragmentContainer = mainFragmentContainer;
    this.mainFrameLayout = mainFrameLayout;
    this.mainMessageBadgeTextView = mainMessageBadgeTextView;
    this.toolbar = mainToolbar;
    this.toolbarGreetingImage = toolbarGreetingImageView;
    this.toolbarGreetingLayout = toolbarGreetingLayout;
    this.toolbarGreetingText = toolbarGreetingTextView;
    this.toolbarInnerLayout = toolbarInnerLayout;
    this.toolbarRewardsButton = toolbarRewardsButton;
    this.toolbarRewardsButtonTextView = toolbarRewardsButtonTextView;
    this.toolbarGreetingIndicator = toolbarGreetingIndicator;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to derive layout params from, so the root's
    // layout_* attributes from the layout file are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does that afterwards. So a true attachToParent with a null
    // parent fails with a NullPointerException on addView, and a later bind failure leaves the
    // root attached.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run from bottom_nav to toolbar_greeting_indicator in this fixed order. The indicator
    // is checked last even though its field sits among the toolbar views, so it is only reported
    // missing when everything before it is present.
    missingId: {
      id = R.id.bottom_nav;
      SproutBottomNav bottomNav = (SproutBottomNav) ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.leaf_image_view;
      ImageView leafImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leafImageView == null) {
        break missingId;
      }

      id = R.id.main_fragment_container;
      LinearLayout mainFragmentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      // mainFrameLayout is not looked up. ViewBindings.findChildViewById searches only below the
      // root, so the root itself is used, and mainFrameLayout is the same object getRoot returns.
      // A root that is not a FrameLayout throws ClassCastException here, before the remaining nine
      // lookups.
      FrameLayout mainFrameLayout = (FrameLayout) rootView;

      id = R.id.main_message_badge_text_view;
      TextView mainMessageBadgeTextView;
      mainMessageBadgeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainMessageBadgeTextView == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      MaterialToolbar mainToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      // The id keeps its mixed-case spelling toolbar_greeting_image_View; the layout must declare
      // that exact name for this lookup to succeed.
      id = R.id.toolbar_greeting_image_View;
      ImageView toolbarGreetingImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarGreetingImageView == null) {
        break missingId;
      }

      id = R.id.toolbar_greeting_layout;
      LinearLayout toolbarGreetingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarGreetingLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_greeting_text_view;
      TextView toolbarGreetingTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarGreetingTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_inner_layout;
      FlexboxLayout toolbarInnerLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarInnerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_rewards_button;
      LinearLayout toolbarRewardsButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarRewardsButton == null) {
        break missingId;
      }

      id = R.id.toolbar_rewards_button_text_view;
      TextView toolbarRewardsButtonTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarRewardsButtonTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_greeting_indicator;
      // No cast is applied, which matches the View-typed field.
      View toolbarGreetingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGreetingIndicator == null) {
        break missingId;
      }

      return new MainActivityBinding((FrameLayout) rootView, bottomNav, container, leafImageView,
          mainFragmentContainer, mainFrameLayout, mainMessageBadgeTextView, mainToolbar,
          toolbarGreetingImageView, toolbarGreetingLayout, toolbarGreetingTextView,
          toolbarInnerLayout, toolbarRewardsButton, toolbarRewardsButtonTextView,
          toolbarGreetingIndicator);
    }
    // Only reached through a break, when id holds the last id tried. getResourceName renders it as
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
