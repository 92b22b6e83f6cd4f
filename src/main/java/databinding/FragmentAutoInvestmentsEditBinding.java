/*
 * View binding for the auto-investments edit screen. inflate builds
 * R.layout.fragment_auto_investments_edit, and bind resolves a message TextView, an included card
 * that it wraps in its own CardBinding, and two MaterialButtons. Only the three-argument inflate
 * exists here, so callers always pass a parent, or null with attachToParent false.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding2.CardBinding;
import com.google.android.material.button.MaterialButton;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Binding for R.layout.fragment_auto_investments_edit: the message, the included card and the two buttons.
 */
public final class FragmentAutoInvestmentsEditBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView message;

  /**
   * Nested binding for the included layout, so its children are reached through content rather
   * than as fields of this class.
   */
  public final CardBinding content;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  private FragmentAutoInvestmentsEditBinding(ConstraintLayout rootView, TextView message, CardBinding content, MaterialButton primaryButton, MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.message = message;
    this.content = content;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAutoInvestmentsEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auto_investments_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAutoInvestmentsEditBinding bind(View rootView) {
    // id holds the id being looked up, so each throw names the view whose lookup just failed.
    int id;
    id = R.id.message;
    TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (message == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.content;
    // Taken as a plain View because it is the root of the included layout, which CardBinding.bind
    // then searches.
    View contentView = ViewBindings.findChildViewById(rootView, id);
    if (contentView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Whatever CardBinding.bind throws comes out before the two button lookups run, so a bad card
    // is reported ahead of a missing primaryButton.
    CardBinding content = CardBinding.bind(contentView);
    id = R.id.primaryButton;
    MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
    if (primaryButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.secondaryButton;
    MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
    if (secondaryButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or this
    // cast throws.
    return new FragmentAutoInvestmentsEditBinding((ConstraintLayout) rootView, message, content, primaryButton, secondaryButton);
  }
}
