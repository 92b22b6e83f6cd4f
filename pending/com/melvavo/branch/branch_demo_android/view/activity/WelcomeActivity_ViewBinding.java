/*
 * Connects WelcomeActivity to its layout. The constructor looks up six views by id, casts them and
 * stores them in the activity's package-visible fields. It also attaches click handlers for the
 * continue button, the sign-in button and the register link. unbind reverses all of this once: it
 * nulls the fields and detaches the three listeners. Any required id missing from the layout makes
 * the lookup throw an exception whose message names the field.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.BranchLinkText;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.PageIndicator;

public class WelcomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind call is detected.
   */
  private WelcomeActivity target;

  /**
   * The three clickable views are kept here only so that unbind can remove their listeners later.
   */
  private View continueButtonView;

  private View signInButtonView;

  private View registerLinkView;

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.welcome_view_pager, "field 'viewPager'", ViewPager.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.welcome_page_indicator, "field 'pageIndicator'", PageIndicator.class);
    // The description text names both the field and the click method, so a missing id reports both
    // in the exception message.
    view = Utils.findRequiredView(source, R.id.welcome_continue_button, "field 'continueButton' and method 'onContinueButtonClicked'");
    target.continueButton = Utils.castView(view, R.id.welcome_continue_button, "field 'continueButton'", Button.class);
    continueButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches
    // onContinueButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.welcome_sign_in_button, "field 'signInButton' and method 'onSignInButtonClicked'");
    target.signInButton = Utils.castView(view, R.id.welcome_sign_in_button, "field 'signInButton'", Button.class);
    signInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.welcome_register_link_text_view, "field 'registerTextView' and method 'onRegisterClicked'");
    target.registerTextView = Utils.castView(view, R.id.welcome_register_link_text_view, "field 'registerTextView'", BranchLinkText.class);
    registerLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClicked();
      }
    });
    // This view has no click handler, so unbind does not keep a reference to it.
    target.apiUrlTextView = Utils.findRequiredViewAsType(source, R.id.welcome_page_title_api_url, "field 'apiUrlTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pageIndicator = null;
    target.continueButton = null;
    target.signInButton = null;
    target.registerTextView = null;
    target.apiUrlTextView = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    signInButtonView.setOnClickListener(null);
    signInButtonView = null;
    registerLinkView.setOnClickListener(null);
    registerLinkView = null;
  }
}
