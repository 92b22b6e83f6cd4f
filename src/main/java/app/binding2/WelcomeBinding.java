/*
 * Provides typed access to the welcome activity layout. Its ConstraintLayout root holds a fragment
 * container, a small language picker, a toolbar, a link view and an API URL title text. The
 * inflate overloads load the layout and call bind, which resolves these five children in a fixed
 * order and throws naming the first missing id. The root is exposed twice, through getRoot and
 * through the rootLayout field, as the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.core.ui.widget.SproutLinkView;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.SmallLanguagePickerView;
import com.google.android.material.appbar.MaterialToolbar;

public final class WelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final SmallLanguagePickerView languagePickerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SproutLinkView debugLinkView;

  @NonNull
  public final TextView apiUrlTitleText;

  private WelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull FragmentContainerView navHostFragment,
      @NonNull SmallLanguagePickerView languagePickerView, @NonNull MaterialToolbar toolbar,
      @NonNull SproutLinkView debugLinkView, @NonNull TextView apiUrlTitleText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.navHostFragment = navHostFragment;
    this.languagePickerView = languagePickerView;
    this.toolbar = toolbar;
    this.debugLinkView = debugLinkView;
    this.apiUrlTitleText = apiUrlTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView branch below so that bind always receives the inflated
    // root. If the inflater attached, it would return the parent instead. attachToParent true with
    // a null parent throws NullPointerException in that branch.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // rootLayout is the root cast again, so it is the same object as rootView. A root that is
      // not a ConstraintLayout throws ClassCastException here before any child lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.small_language_picker_view;
      SmallLanguagePickerView languagePickerView = ViewBindings.findChildViewById(rootView, id);
      if (languagePickerView == null) {
        break missingId;
      }

      // Each lookup reuses id, so a null result from this point on reports the toolbar, debug link
      // or API URL title, depending on which assignment ran last. Views already found are
      // discarded along with the thrown error.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.welcome_debug_link_text_view;
      SproutLinkView debugLinkView = ViewBindings.findChildViewById(rootView, id);
      if (debugLinkView == null) {
        break missingId;
      }

      id = R.id.welcome_page_title_api_url;
      TextView apiUrlTitleText = ViewBindings.findChildViewById(rootView, id);
      if (apiUrlTitleText == null) {
        break missingId;
      }

      return new WelcomeBinding((ConstraintLayout) rootView, rootLayout, navHostFragment,
          languagePickerView, toolbar, debugLinkView, apiUrlTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
