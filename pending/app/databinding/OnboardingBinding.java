package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import r5.a_2;
import r5.b_2;
import resources.ResourceIds;

/**
 * Binding for a ConstraintLayout with mirrored top and bottom groups (icon, panel, title), plus a
 * pager and a guideline.
 */
public final class OnboardingBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final ImageView topIcon;

  public final LinearLayout topPanel;

  public final TextView topTitle;

  public final ImageView bottomIcon;

  public final LinearLayout bottomPanel;

  public final TextView bottomTitle;

  public final ViewPager2 pager;

  public final Guideline guideline;

  private OnboardingBinding(ConstraintLayout rootView, ImageView topIcon, LinearLayout topPanel,
      TextView topTitle, ImageView bottomIcon, LinearLayout bottomPanel, TextView bottomTitle,
      ViewPager2 pager, Guideline guideline) {
    this.rootView = rootView;
    this.topIcon = topIcon;
    this.topPanel = topPanel;
    this.topTitle = topTitle;
    this.bottomIcon = bottomIcon;
    this.bottomPanel = bottomPanel;
    this.bottomTitle = bottomTitle;
    this.pager = pager;
    this.guideline = guideline;
  }

  /**
   * All eight views are required. Lookups run through the top group, the bottom group, the pager
   * and then the guideline. The first null throws a NullPointerException with its resource name,
   * and the views after it are not checked.
   */
  public static OnboardingBinding bind(View rootView) {
    int id;
    ImageView topIcon = (ImageView) b_2.a(rootView, ResourceIds.topIcon);
    if (topIcon == null) {
      id = ResourceIds.topIcon;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    LinearLayout topPanel = (LinearLayout) b_2.a(rootView, ResourceIds.topPanel);
    if (topPanel == null) {
      id = ResourceIds.topPanel;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView topTitle = (TextView) b_2.a(rootView, ResourceIds.topTitle);
    if (topTitle == null) {
      id = ResourceIds.topTitle;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    ImageView bottomIcon = (ImageView) b_2.a(rootView, ResourceIds.bottomIcon);
    if (bottomIcon == null) {
      id = ResourceIds.bottomIcon;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    LinearLayout bottomPanel = (LinearLayout) b_2.a(rootView, ResourceIds.bottomPanel);
    if (bottomPanel == null) {
      id = ResourceIds.bottomPanel;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView bottomTitle = (TextView) b_2.a(rootView, ResourceIds.bottomTitle);
    if (bottomTitle == null) {
      id = ResourceIds.bottomTitle;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    ViewPager2 pager = (ViewPager2) b_2.a(rootView, ResourceIds.onboardingPager);
    if (pager == null) {
      id = ResourceIds.onboardingPager;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    Guideline guideline = (Guideline) b_2.a(rootView, ResourceIds.onboardingGuideline);
    if (guideline == null) {
      id = ResourceIds.onboardingGuideline;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Arguments must follow the constructor order. Swapping two same-typed views, such as topTitle
    // and bottomTitle or topIcon and bottomIcon, would still compile.
    return new OnboardingBinding((ConstraintLayout) rootView, topIcon, topPanel, topTitle,
        bottomIcon, bottomPanel, bottomTitle, pager, guideline);
  }
}
