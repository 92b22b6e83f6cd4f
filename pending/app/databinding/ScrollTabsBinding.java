package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import r5.a_2;
import r5.b_2;
import resources.ResourceIds;

/**
 * Binding for a ScrollView-rooted layout with a button, a message, a pager and tabs. All four
 * views are required.
 */
public final class ScrollTabsBinding implements a_2 {
  private final ScrollView rootView;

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

  /**
   * Only the first missing view is reported; later ones are never checked. ResourceIds.tabLayout
   * is also used by CardPagerBinding, so changing that id affects both layouts.
   */
  public static ScrollTabsBinding bind(View rootView) {
    int id;
    MaterialButton cta = (MaterialButton) b_2.a(rootView, ResourceIds.ctaButton);
    if (cta == null) {
      id = ResourceIds.ctaButton;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TextView message = (TextView) b_2.a(rootView, ResourceIds.tabsMessage);
    if (message == null) {
      id = ResourceIds.tabsMessage;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    ViewPager2 pager = (ViewPager2) b_2.a(rootView, ResourceIds.tabsPager);
    if (pager == null) {
      id = ResourceIds.tabsPager;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    TabLayout tabs = (TabLayout) b_2.a(rootView, ResourceIds.tabLayout);
    if (tabs == null) {
      id = ResourceIds.tabLayout;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new ScrollTabsBinding((ScrollView) rootView, cta, message, pager, tabs);
  }
}
