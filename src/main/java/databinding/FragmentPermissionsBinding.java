/*
 * Wraps the fragment_dynamic_description_footer_button layout under names that differ from its
 * ids. titleText is permissionsDescriptionText, footerLayout is permissionsList and actionButton
 * is permissionsGrantButton. inflate creates the tree and bind resolves the three views under the
 * root, throwing a NullPointerException that names the first id not found. Unlike the other
 * bindings here, there is no inflate overload that takes only the inflater.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Typed references for the permissions screen (fragment_dynamic_description_footer_button): the
 * description, the list that the permission rows are added to, and the grant button.
 */
public final class FragmentPermissionsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView titleText;

  /**
   * A LinearLayout reached through the permissionsList id, so code that adds permission rows adds
   * them here and not to the root.
   */
  public final LinearLayout footerLayout;

  public final Button actionButton;

  private FragmentPermissionsBinding(LinearLayout rootView, TextView titleText, LinearLayout footerLayout, Button actionButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.actionButton = actionButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentPermissionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so parent may be null only when it is
    // false.
    View root = inflater.inflate(R.layout.fragment_dynamic_description_footer_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in the order below and names the first id that is missing.
   */
  public static FragmentPermissionsBinding bind(View rootView) {
    // Each lookup throws at once, so a layout missing several of these ids reports only the
    // earliest in this order.
    TextView titleText = ViewBindings.findChildViewById(rootView, R.id.permissionsDescriptionText);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.permissionsDescriptionText));
    }
    LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, R.id.permissionsList);
    if (footerLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.permissionsList));
    }
    Button actionButton = ViewBindings.findChildViewById(rootView, R.id.permissionsGrantButton);
    if (actionButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.permissionsGrantButton));
    }
    // The root itself is not checked by id, only cast, which throws ClassCastException if the
    // layout's top view is not a LinearLayout.
    return new FragmentPermissionsBinding((LinearLayout) rootView, titleText, footerLayout, actionButton);
  }
}
