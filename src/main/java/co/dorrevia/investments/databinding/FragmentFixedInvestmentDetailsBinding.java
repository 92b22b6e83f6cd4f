/*
 * Wraps the fixed investment details layout in typed fields. inflate creates the layout and passes
 * its root to bind. bind fetches the list first and then the empty text, throwing
 * NullPointerException with the resource name of whichever is missing first.
 */
package co.dorrevia.investments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Binding for R.layout.fragment_fixed_investment_details: the details list and its empty text.
 */
public final class FragmentFixedInvestmentDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView list;

  public final TextView emptyText;

  private FragmentFixedInvestmentDetailsBinding(ConstraintLayout rootView, RecyclerView list, TextView emptyText) {
    this.rootView = rootView;
    this.list = list;
    this.emptyText = emptyText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentFixedInvestmentDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_fixed_investment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFixedInvestmentDetailsBinding bind(View rootView) {
    int id;
    id = R.id.list;
    // A view with this id that is not a RecyclerView makes this cast throw ClassCastException.
    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (list == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.emptyText;
    TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (emptyText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root must be a ConstraintLayout, or this cast throws.
    return new FragmentFixedInvestmentDetailsBinding((ConstraintLayout) rootView, list, emptyText);
  }
}
