/*
 * Wraps an already-inflated pager screen: bind is the only factory, so the caller inflates the
 * view tree and passes its FrameLayout root. bind looks among the root's descendants, in order,
 * for back and next buttons, a TabLayout used as the page indicator, and a ViewPager2. It throws
 * naming the first id it cannot find. The root is also exposed as containerView.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class PagerNavigationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final TabLayout pageIndicator;

  @NonNull
  public final ViewPager2 slider;

  private PagerNavigationBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton backButton,
      @NonNull MaterialButton nextButton, @NonNull FrameLayout containerView,
      @NonNull TabLayout pageIndicator, @NonNull ViewPager2 slider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.containerView = containerView;
    this.pageIndicator = pageIndicator;
    this.slider = slider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerNavigationBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.backBtn;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // containerView is the root itself. This cast runs after both button lookups, so a root that
      // is not a FrameLayout fails with ClassCastException only once those buttons were found.
      FrameLayout containerView = (FrameLayout) rootView;

      id = R.id.page_indicator;
      TabLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.slider;
      ViewPager2 slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      return new PagerNavigationBinding((FrameLayout) rootView, backButton, nextButton,
          containerView, pageIndicator, slider);
    }
    // id holds the last id assigned before the break. For example, a missing slider yields a
    // message ending in the resource name for R.id.slider, because getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
