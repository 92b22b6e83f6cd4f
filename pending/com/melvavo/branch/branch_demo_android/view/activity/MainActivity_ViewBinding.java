/*
 * Binds the MainActivity views to its fields in one pass in the constructor: the toolbar, drawer,
 * scroll view, badge, overlay, title animation and bottom navigation. unbind clears every one of
 * those fields and detaches the binding from the activity, so it works only once.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.DrawerView;
import com.melvavo.branch.branch_demo_android.view.TitleAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView checks only that the view exists, so fragmentContainer, like lockOverlay
    // below, gets a plain View with no type check.
    target.fragmentContainer = Utils.findRequiredView(source, R.id.main_fragment_container, "field 'fragmentContainer'");
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerScrollView = Utils.findRequiredViewAsType(source, R.id.main_drawer_scroll_view, "field 'drawerScrollView'", ScrollView.class);
    target.drawerView = Utils.findRequiredViewAsType(source, R.id.main_drawer_view, "field 'drawerView'", DrawerView.class);
    target.messageBadgeTextView = Utils.findRequiredViewAsType(source, R.id.main_message_badge_text_view, "field 'messageBadgeTextView'", TextView.class);
    target.lockOverlay = Utils.findRequiredView(source, R.id.main_lock_overlay, "field 'lockOverlay'");
    target.titleAnimationView = Utils.findRequiredViewAsType(source, R.id.main_title_animation_view, "field 'titleAnimationView'", TitleAnimationView.class);
    target.bottomNav = Utils.findRequiredViewAsType(source, R.id.bottom_nav, "field 'bottomNav'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind again after the first call throws here instead of clearing the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null in the same order they were bound, so the activity no longer
    // holds any of these views.
    target.toolbar = null;
    target.fragmentContainer = null;
    target.drawerLayout = null;
    target.drawerScrollView = null;
    target.drawerView = null;
    target.messageBadgeTextView = null;
    target.lockOverlay = null;
    target.titleAnimationView = null;
    target.bottomNav = null;
  }
}
