/*
 * View binding for the auto-investments landing screen, inflated from
 * R.layout.auto_investments_landing, a name that does not follow this class's name. bind resolves
 * a TabLayout, a ViewPager2, a caption TextView and a retry MaterialButton, and throws
 * NullPointerException naming the first id it can't find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Binding for R.layout.auto_investments_landing: the preview tabs and pager, the caption and the button.
 */
public final class FragmentAutoInvestmentsLandingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The tabs and the pager are separate fields and nothing in this class links them; any link
   * between the TabLayout and the ViewPager2 is made by code holding the binding.
   */
  public final TabLayout tabs;

  public final ViewPager2 pager;

  public final TextView caption;

  public final MaterialButton retryButton;

  private FragmentAutoInvestmentsLandingBinding(ConstraintLayout rootView, TabLayout tabs, ViewPager2 pager, TextView caption, MaterialButton retryButton) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.pager = pager;
    this.caption = caption;
    this.retryButton = retryButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAutoInvestmentsLandingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root gets the parent's layout params without being
    // added; it is added below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.auto_investments_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAutoInvestmentsLandingBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so the message names only the view that failed; for
    // example, a layout that has tabs but no pager reports R.id.pager.
    id = R.id.tabs;
    TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
    if (tabs == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.pager;
    ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
    if (pager == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.caption;
    TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (caption == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.retryButton;
    MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
    if (retryButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    return new FragmentAutoInvestmentsLandingBinding((ConstraintLayout) rootView, tabs, pager, caption, retryButton);
  }
}
