/*
 * Binds an existing view tree whose root is a FrameLayout, exposing a ComposeView, a scroll view,
 * a HomeOverviewGroup, inner layouts, a shimmer placeholder, a title, a divider and a RecyclerView
 * as fields. There is no inflate method, so the caller must already hold the root view. bind looks
 * up each child in turn and throws, naming the first one that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.home.ui.HomeOverviewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.melvavo.branch.branch_demo_android.R;

public final class HomeOverviewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ComposeView composeView;

  public final HomeOverviewGroup homeOverviewGroup;

  public final NestedScrollView scrollView;

  /**
   * Not a separate child: bind sets this to the root itself, so container and getRoot() refer to
   * the same FrameLayout.
   */
  public final FrameLayout container;

  public final LinearLayout linearLayout;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView titleText;

  public final View divider;

  public final RecyclerView recyclerView;

  private HomeOverviewBinding(FrameLayout rootView, ComposeView composeView,
      NestedScrollView scrollView, HomeOverviewGroup homeOverviewGroup, FrameLayout container,
      LinearLayout linearLayout, ShimmerFrameLayout shimmerLayout, TextView titleText, View divider,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.scrollView = scrollView;
    this.homeOverviewGroup = homeOverviewGroup;
    this.container = container;
    this.linearLayout = linearLayout;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.divider = divider;
    this.recyclerView = recyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order: composeView, scrollView, homeOverviewGroup, linearLayout,
   * shimmerLayout, homeTitleText, divider, recyclerView. The first null result ends the scan, so
   * only that id is reported even if later ones are also absent.
   */
  public static HomeOverviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.homeOverviewGroup;
      HomeOverviewGroup homeOverviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (homeOverviewGroup == null) {
        break missingId;
      }

      // No lookup here: the root is cast to FrameLayout and reused. A root of another type
      // therefore throws ClassCastException at this point, before the remaining checks run.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The field is titleText but the id looked up is homeTitleText, so renaming either one must
      // keep them matched to the layout.
      id = R.id.homeTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new HomeOverviewBinding((FrameLayout) rootView, composeView, scrollView,
          homeOverviewGroup, container, linearLayout, shimmerLayout, titleText, divider,
          recyclerView);
    }
    // id still holds the id of the failed lookup; for example, if scrollView was absent, the
    // message names scrollView's resource. getResourceName throws Resources.NotFoundException if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
