/*
 * Binds card_pager_layout. inflate creates the root and passes it to bind, which looks up a card
 * header, a ViewPager2, a FrameLayout, a button and a TabLayout and stores them with the
 * ConstraintLayout root. Both entry points produce the same holder. Calling bind directly lets a
 * caller reuse a root inflated elsewhere. The pager and the tabs are only stored side by side:
 * nothing here connects them, so any linking has to happen in the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class CardPagerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Found under tabHeader. It is a card, not the TabLayout, which is the separate tabs field.
   */
  public final MaterialCardView tabHeader;

  public final ViewPager2 pager;

  /**
   * Looked up under hiddenContainer. bind only requires that it exists and does not change its
   * visibility.
   */
  public final FrameLayout hidden;

  public final MaterialButton cta;

  public final TabLayout tabs;

  private CardPagerBinding(ConstraintLayout rootView, MaterialCardView tabHeader, ViewPager2 pager,
      FrameLayout hidden, MaterialButton cta, TabLayout tabs) {
    this.rootView = rootView;
    this.tabHeader = tabHeader;
    this.pager = pager;
    this.hidden = hidden;
    this.cta = cta;
    this.tabs = tabs;
  }

  /**
   * All five views are required. The first missing one throws a NullPointerException with its
   * resource name. R.id.tabLayout is shared with ScrollTabsBinding.
   */
  public static CardPagerBinding bind(View rootView) {
    // Holds an id only on the path that throws, so the message can name the missing resource.
    int id;
    MaterialCardView tabHeader = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.tabHeader);
    if (tabHeader == null) {
      id = R.id.tabHeader;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.cardPager);
    if (pager == null) {
      id = R.id.cardPager;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    FrameLayout hidden = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.hiddenContainer);
    if (hidden == null) {
      id = R.id.hiddenContainer;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // cta maps to pagerAction here. ScrollTabsBinding reads its own cta field from ctaButton
    // instead.
    MaterialButton cta = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.pagerAction);
    if (cta == null) {
      id = R.id.pagerAction;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Checked last, so a layout missing both tabHeader and tabLayout reports tabHeader.
    TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
    if (tabs == null) {
      id = R.id.tabLayout;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new CardPagerBinding((ConstraintLayout) rootView, tabHeader, pager, hidden, cta, tabs);
  }

  public static CardPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params. The root is added to parent only
    // when attachToParent is true, and passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.card_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
