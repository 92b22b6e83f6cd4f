/*
 * Gives typed access to the views of the fragment_home layout, so fragment code reads fields
 * instead of looking views up by ID. inflate inflates the layout without attaching it, adds it to
 * the parent only when asked, and then hands the root to bind. bind looks up nine child IDs in a
 * fixed order, stopping at the first one it cannot find. It returns a binding only when every view
 * exists, and otherwise throws with the name of the absent ID.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.home.ui.HomeOverviewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvavo.branch.branch_demo_android.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. bind casts the root it is given to
   * FrameLayout, so a layout with a different root type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView alertComposeView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NestedScrollView homeNestedScrollView;

  @NonNull
  public final HomeOverviewGroup homeOverviewGroup;

  @NonNull
  public final LinearLayout layoutHomeError;

  @NonNull
  public final ShimmerFrameLayout layoutHomeLoadingShimmer;

  @NonNull
  public final TextView recentActivityHeaderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View toolbarShadowView;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ComposeView alertComposeView,
      @NonNull FrameLayout container, @NonNull NestedScrollView homeNestedScrollView,
      @NonNull HomeOverviewGroup homeOverviewGroup, @NonNull LinearLayout layoutHomeError,
      @NonNull ShimmerFrameLayout layoutHomeLoadingShimmer,
      @NonNull TextView recentActivityHeaderView, @NonNull RecyclerView recyclerView,
      @NonNull View toolbarShadowView) {
    this.rootView = rootView;
    this.alertComposeView = alertComposeView;
    this.container = container;
    this.homeNestedScrollView = homeNestedScrollView;
    this.homeOverviewGroup = homeOverviewGroup;
    this.layoutHomeError = layoutHomeError;
    this.layoutHomeLoadingShimmer = layoutHomeLoadingShimmer;
    this.recentActivityHeaderView = recentActivityHeaderView;
    this.recyclerView = recyclerView;
    this.toolbarShadowView = toolbarShadowView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching. LayoutInflater would otherwise return
    // the parent instead of the new view, and that parent could not be cast and bound.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent is marked @Nullable, but a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and reaching the return
    // means all nine views were found.
    missingId: {
      id = R.id.alert_compose_view;
      // Searches the descendants of rootView and returns null when none has the ID.
      ComposeView alertComposeView = ViewBindings.findChildViewById(rootView, id);
      if (alertComposeView == null) break missingId;
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) break missingId;
      id = R.id.home_nested_scroll_view;
      NestedScrollView homeNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeNestedScrollView == null) break missingId;
      id = R.id.home_overview_group;
      HomeOverviewGroup homeOverviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (homeOverviewGroup == null) break missingId;
      id = R.id.layout_home_error;
      LinearLayout layoutHomeError = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeError == null) break missingId;
      id = R.id.layout_home_loading_shimmer;
      ShimmerFrameLayout layoutHomeLoadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeLoadingShimmer == null) break missingId;
      id = R.id.recent_activity_header_view;
      TextView recentActivityHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (recentActivityHeaderView == null) break missingId;
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      id = R.id.toolbar_shadow_view;
      View toolbarShadowView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadowView == null) break missingId;
      // Runs only after every lookup has succeeded. A root view that is not a FrameLayout still
      // fails here with ClassCastException.
      return new FragmentHomeBinding((FrameLayout) rootView, alertComposeView, container,
          homeNestedScrollView, homeOverviewGroup, layoutHomeError, layoutHomeLoadingShimmer,
          recentActivityHeaderView, recyclerView, toolbarShadowView);
    }
    // Turns the int ID into its full resource name. For example, a layout without the list would
    // report a name ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
