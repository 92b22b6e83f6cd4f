/*
 * Gives typed, non-null access to the views of the activity_my_account layout. A caller either
 * inflates the layout through one of the two inflate overloads, which both end in bind, or passes
 * an already inflated root straight to bind. bind resolves sixteen child views by ID in a fixed
 * order. It then either builds the binding from all of them or throws, naming the first ID it
 * could not find. An instance only holds view references and sets no listeners, so all behaviour
 * stays with whoever uses the fields.
 */
package app.binding2;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.app.ui.my_account.MyAccountOverviewRowView;

import com.airbnb.lottie.LottieAnimationView;
import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Every field is assigned once in the private constructor, so the static bind method is the only
 * way to get an instance, and a returned binding never has a null field.
 */
public final class ActivityMyAccountBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as FrameLayout rather than
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * This is one of six MyAccountOverviewRowView fields. Because they share a type, only the
   * argument order in bind keeps each one tied to its own ID.
   */
  @NonNull
  public final MyAccountOverviewRowView appSettingsOverviewRow;

  @NonNull
  public final TextView bottomTextView;

  @NonNull
  public final TextView branchTagText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView debugTextView;

  @NonNull
  public final MyAccountOverviewRowView financialAccountsOverviewRow;

  @NonNull
  public final MyAccountOverviewRowView helpOverviewRow;

  @NonNull
  public final MyAccountOverviewRowView historyRow;

  @NonNull
  public final TextView legalNameText;

  @NonNull
  public final RelativeLayout lockOverlay;

  @NonNull
  public final MyAccountOverviewRowView profileOverviewRow;

  @NonNull
  public final MyAccountOverviewRowView promotionsOverviewRow;

  @NonNull
  public final ImageView securityPinImage;

  @NonNull
  public final TextView securityPinText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Arguments are positional and many share a type: six MyAccountOverviewRowView and five
   * TextView. Reordering them here or in the call in bind still compiles but silently binds the
   * wrong view to a field.
   */
  private ActivityMyAccountBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull MyAccountOverviewRowView appSettingsOverviewRow, @NonNull TextView bottomTextView,
      @NonNull TextView branchTagText, @NonNull LinearLayout container,
      @NonNull TextView debugTextView,
      @NonNull MyAccountOverviewRowView financialAccountsOverviewRow,
      @NonNull MyAccountOverviewRowView helpOverviewRow,
      @NonNull MyAccountOverviewRowView historyRow, @NonNull TextView legalNameText,
      @NonNull RelativeLayout lockOverlay,
      @NonNull MyAccountOverviewRowView profileOverviewRow,
      @NonNull MyAccountOverviewRowView promotionsOverviewRow,
      @NonNull ImageView securityPinImage, @NonNull TextView securityPinText,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.appSettingsOverviewRow = appSettingsOverviewRow;
    this.bottomTextView = bottomTextView;
    this.branchTagText = branchTagText;
    this.container = container;
    this.debugTextView = debugTextView;
    this.financialAccountsOverviewRow = financialAccountsOverviewRow;
    this.helpOverviewRow = helpOverviewRow;
    this.historyRow = historyRow;
    this.legalNameText = legalNameText;
    this.lockOverlay = lockOverlay;
    this.profileOverviewRow = profileOverviewRow;
    this.promotionsOverviewRow = promotionsOverviewRow;
    this.securityPinImage = securityPinImage;
    this.securityPinText = securityPinText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached to nothing. The caller must place getRoot() somewhere itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated layout root rather
    // than the parent. Passing parent still lets the inflater build matching layout params;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent and stays there.
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    // Any break leaves this block with id still holding the ID that failed, which skips the return
    // and reaches the throw. For example, if history_row is absent, the first eight lookups
    // succeed, id equals R.id.history_row at the break, and the message names that resource.
    missingId: {
      id = R.id.animation_view;
      // findChildViewById searches each child of rootView, so rootView itself is never matched and
      // a null result means the ID is absent below it. The result is cast to the declared type, so
      // a view with the right ID but the wrong class fails with ClassCastException instead.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.app_settings_overview_row;
      MyAccountOverviewRowView appSettingsOverviewRow = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsOverviewRow == null) {
        break missingId;
      }

      id = R.id.bottom_text_view;
      TextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.branch_tag_text;
      TextView branchTagText = ViewBindings.findChildViewById(rootView, id);
      if (branchTagText == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.debug_text_view;
      TextView debugTextView = ViewBindings.findChildViewById(rootView, id);
      if (debugTextView == null) {
        break missingId;
      }

      id = R.id.financial_accounts_overview_row;
      MyAccountOverviewRowView financialAccountsOverviewRow = ViewBindings.findChildViewById(rootView, id);
      if (financialAccountsOverviewRow == null) {
        break missingId;
      }

      id = R.id.help_overview_row;
      MyAccountOverviewRowView helpOverviewRow = ViewBindings.findChildViewById(rootView, id);
      if (helpOverviewRow == null) {
        break missingId;
      }

      id = R.id.history_row;
      MyAccountOverviewRowView historyRow = ViewBindings.findChildViewById(rootView, id);
      if (historyRow == null) {
        break missingId;
      }

      id = R.id.legal_name_text;
      TextView legalNameText = ViewBindings.findChildViewById(rootView, id);
      if (legalNameText == null) {
        break missingId;
      }

      id = R.id.lock_overlay;
      RelativeLayout lockOverlay = ViewBindings.findChildViewById(rootView, id);
      if (lockOverlay == null) {
        break missingId;
      }

      id = R.id.profile_overview_row;
      MyAccountOverviewRowView profileOverviewRow = ViewBindings.findChildViewById(rootView, id);
      if (profileOverviewRow == null) {
        break missingId;
      }

      id = R.id.promotions_overview_row;
      MyAccountOverviewRowView promotionsOverviewRow = ViewBindings.findChildViewById(rootView, id);
      if (promotionsOverviewRow == null) {
        break missingId;
      }

      id = R.id.security_pin_image;
      ImageView securityPinImage = ViewBindings.findChildViewById(rootView, id);
      if (securityPinImage == null) {
        break missingId;
      }

      id = R.id.security_pin_text;
      TextView securityPinText = ViewBindings.findChildViewById(rootView, id);
      if (securityPinText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of the root runs only after all sixteen lookups succeed. A root that is not a
      // FrameLayout therefore fails with ClassCastException here rather than with the missing-view
      // error.
      return new ActivityMyAccountBinding((FrameLayout) rootView, animationView,
          appSettingsOverviewRow, bottomTextView, branchTagText, container, debugTextView,
          financialAccountsOverviewRow, helpOverviewRow, historyRow, legalNameText, lockOverlay,
          profileOverviewRow, promotionsOverviewRow, securityPinImage, securityPinText, toolbar);
    }
    // getResourceName turns the integer ID back into its package:type/name form, so the message
    // names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
