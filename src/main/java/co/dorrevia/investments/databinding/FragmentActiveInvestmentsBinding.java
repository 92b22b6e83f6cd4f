/*
 * Gives typed access to the active investments layout. inflate creates the layout, optionally
 * attaches it, and passes the root to bind. bind finds the three required children by id, throws
 * for the first one missing, and wraps them with the root cast to ConstraintLayout.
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
import com.google.android.material.button.MaterialButton;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Binding for R.layout.fragment_active_investments: the investments list, the empty-state container and the new-investment button.
 */
public final class FragmentActiveInvestmentsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final LinearLayout container;

  public final MaterialButton actionButton;

  private FragmentActiveInvestmentsBinding(ConstraintLayout rootView, RecyclerView recyclerView, LinearLayout container, MaterialButton actionButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.container = container;
    this.actionButton = actionButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentActiveInvestmentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens below only when asked. attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.fragment_active_investments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentActiveInvestmentsBinding bind(View rootView) {
    int id;
    // Lookups run in field order, so if several views are missing, the error names the recycler
    // view first, then the container, then the button.
    id = R.id.recyclerView;
    // The cast assumes the view with this id is a RecyclerView; a view of another type throws
    // ClassCastException rather than the missing-view error.
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.container;
    LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.actionButton;
    MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
    if (actionButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Reached only when every lookup succeeded. A root that is not a ConstraintLayout throws
    // ClassCastException.
    return new FragmentActiveInvestmentsBinding((ConstraintLayout) rootView, recyclerView, container, actionButton);
  }
}
