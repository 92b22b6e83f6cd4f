/*
 * Binds the matured investments layout: a recycler list and an empty-state container, both
 * required. inflate creates the layout, attaches it only when attachToParent is true, and calls
 * bind. bind resolves the two ids in order and throws NullPointerException naming the first absent
 * one.
 */
package co.dorrevia.investments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Binding for R.layout.fragment_matured_investments: the investments list and the empty-state container.
 */
public final class FragmentMaturedInvestmentsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final LinearLayout container;

  private FragmentMaturedInvestmentsBinding(ConstraintLayout rootView, RecyclerView recyclerView, LinearLayout container) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMaturedInvestmentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; attaching happens below only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_matured_investments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMaturedInvestmentsBinding bind(View rootView) {
    int id;
    // The list is checked before the container, so when both are missing the message names
    // recyclerView.
    id = R.id.recyclerView;
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.container;
    // The cast assumes the view with this id is a LinearLayout; another type throws
    // ClassCastException.
    LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Only reached with both children found; the root must be a ConstraintLayout or the cast
    // throws.
    return new FragmentMaturedInvestmentsBinding((ConstraintLayout) rootView, recyclerView, container);
  }
}
