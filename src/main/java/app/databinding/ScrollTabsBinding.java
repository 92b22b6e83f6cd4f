/*
 * Wraps a ScrollView root with a button, a message text, a ViewPager2 and a TabLayout, which bind
 * resolves under ctaButton, tabsMessage, tabsPager and tabLayout in that order. There is no
 * inflate, so the caller passes a root it inflated itself. The pager and the tabs are only stored
 * side by side; connecting them is left to the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class ScrollTabsBinding implements ViewBinding {
  /**
   * A ScrollView, so getRoot returns that type.
   */
  private final ScrollView rootView;

  /**
   * cta comes from ctaButton, whereas CardPagerBinding reads its cta field from pagerAction.
   */
  public final MaterialButton cta;

  public final TextView message;

  public final ViewPager2 pager;

  public final TabLayout tabs;

  private ScrollTabsBinding(ScrollView rootView, MaterialButton cta, TextView message,
      ViewPager2 pager, TabLayout tabs) {
    this.rootView = rootView;
    this.cta = cta;
    this.message = message;
    this.pager = pager;
    this.tabs = tabs;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Only the first missing view is reported; later ones are never checked. R.id.tabLayout
   * is also used by CardPagerBinding, so changing that id affects both layouts.
   */
  public static ScrollTabsBinding bind(View rootView) {
    // Holds an id only when a lookup fails, so its resource name can go into the message.
    int id;
    MaterialButton cta = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.ctaButton);
    if (cta == null) {
      id = R.id.ctaButton;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView message = (TextView) ViewBindings.findChildViewById(rootView, R.id.tabsMessage);
    if (message == null) {
      id = R.id.tabsMessage;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Resolved under tabsPager, separate from the cardPager id, even though the tabs id below is
    // shared.
    ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.tabsPager);
    if (pager == null) {
      id = R.id.tabsPager;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
    if (tabs == null) {
      id = R.id.tabLayout;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root is cast last. A ViewGroup root that is not a ScrollView fails here after all four
    // views were found.
    return new ScrollTabsBinding((ScrollView) rootView, cta, message, pager, tabs);
  }
}
