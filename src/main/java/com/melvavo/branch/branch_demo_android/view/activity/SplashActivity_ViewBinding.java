/*
 * Binds the splash layout's title animation view into SplashActivity's field on construction, and
 * clears it on unbind. The lookup throws an exception naming the field if the id is missing.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.TitleAnimationView;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.titleAnimationView = Utils.findRequiredViewAsType(source, R.id.splash_title_animation_view, "field 'titleAnimationView'", TitleAnimationView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleAnimationView = null;
  }
}
