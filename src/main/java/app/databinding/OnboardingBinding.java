/*
 * Wraps a ConstraintLayout root with two matching groups, top and bottom, each made of an icon, a
 * LinearLayout panel and a title, plus a ViewPager2 and a Guideline. bind resolves the eight ids
 * in order (topIcon, topPanel, topTitle, bottomIcon, bottomPanel, bottomTitle, onboardingPager,
 * onboardingGuideline) and throws NullPointerException naming the first one not found beneath the
 * root. There is no inflate, so the caller supplies a root that is already inflated. The holder
 * only stores references and sets no adapter, listener or text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class OnboardingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to this type after all lookups.
   */
  private final ConstraintLayout rootView;

  /**
   * Each of the top group's three views is looked up on its own. bind does not check that topIcon
   * or topTitle sits inside topPanel.
   */
  public final ImageView topIcon;

  public final LinearLayout topPanel;

  public final TextView topTitle;

  /**
   * The bottom group is resolved the same way, after the whole top group.
   */
  public final ImageView bottomIcon;

  public final LinearLayout bottomPanel;

  public final TextView bottomTitle;

  public final ViewPager2 pager;

  /**
   * Required like the views. If onboardingGuideline is absent, bind fails.
   */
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

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OnboardingBinding bind(View rootView) {
    // Written only when a lookup comes back null, to name that id in the exception.
    int id;
    ImageView topIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.topIcon);
    if (topIcon == null) {
      id = R.id.topIcon;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    LinearLayout topPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.topPanel);
    if (topPanel == null) {
      id = R.id.topPanel;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView topTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.topTitle);
    if (topTitle == null) {
      id = R.id.topTitle;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    ImageView bottomIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bottomIcon);
    if (bottomIcon == null) {
      id = R.id.bottomIcon;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    LinearLayout bottomPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bottomPanel);
    if (bottomPanel == null) {
      id = R.id.bottomPanel;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView bottomTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.bottomTitle);
    if (bottomTitle == null) {
      id = R.id.bottomTitle;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Resolved under onboardingPager, not the cardPager or tabsPager ids that other bindings here
    // use.
    ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.onboardingPager);
    if (pager == null) {
      id = R.id.onboardingPager;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.onboardingGuideline);
    if (guideline == null) {
      id = R.id.onboardingGuideline;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The ConstraintLayout cast comes after all eight lookups succeed.
    return new OnboardingBinding((ConstraintLayout) rootView, topIcon, topPanel, topTitle,
        bottomIcon, bottomPanel, bottomTitle, pager, guideline);
  }
}
