/*
 * Typed view holder for the Aadhaar verification type screen: toolbar, title, subtitle, link view
 * and action button. Both inflate overloads go through fragment_aadhaar_verification_type and
 * bind, and bind needs all five children under a LinearLayout root. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.dorrevia.core.ui.widget.SproutLinkView;
import com.google.android.material.button.MaterialButton;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Typed references for the Aadhaar verification type screen. Only bind creates instances.
 */
public final class FragmentAadharVerificationTypeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  public final TextView title;

  public final TextView subtitle;

  public final SproutLinkView linkView;

  public final MaterialButton actionButton;

  private FragmentAadharVerificationTypeBinding(LinearLayout rootView, Toolbar toolbar, TextView title, TextView subtitle, SproutLinkView linkView, MaterialButton actionButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.title = title;
    this.subtitle = subtitle;
    this.linkView = linkView;
    this.actionButton = actionButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAadharVerificationTypeBinding inflate(LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent-derived LayoutParams and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static FragmentAadharVerificationTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent build LayoutParams without adding the view;
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_aadhaar_verification_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in the order below and names the first id that is missing.
   */
  public static FragmentAadharVerificationTypeBinding bind(View rootView) {
    // Lookups run toolbar, title, subtitle, linkView, actionButton; reordering them changes which
    // id the exception names when several are absent.
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar));
    }
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
    }
    TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
    if (subtitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.subtitle));
    }
    // The lookup is generic, so a view with this id but another type fails with ClassCastException
    // instead of the missing-view message.
    SproutLinkView linkView = ViewBindings.findChildViewById(rootView, R.id.linkView);
    if (linkView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.linkView));
    }
    MaterialButton actionButton = ViewBindings.findChildViewById(rootView, R.id.actionButton);
    if (actionButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.actionButton));
    }
    // The root cast is the last check; a root that is not a LinearLayout passes all lookups and
    // then throws ClassCastException.
    return new FragmentAadharVerificationTypeBinding((LinearLayout) rootView, toolbar, title, subtitle, linkView, actionButton);
  }
}
