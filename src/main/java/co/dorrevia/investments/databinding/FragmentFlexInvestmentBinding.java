/*
 * Binds the flex investment layout's six required children: the heading, body and footer texts,
 * two recycler lists and the transactions link view. inflate creates the layout unattached, adds
 * it to parent only when asked, and calls bind. bind checks each id in field order and fails on
 * the first miss. The binding is built only from a fully resolved set of views, with the root cast
 * to ConstraintLayout.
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
import co.dorrevia.core.ui.widget.SproutLinkView;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Binding for R.layout.fragment_flex_investment: texts, the card and menu lists and the transactions link.
 */
public final class FragmentFlexInvestmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView heading;

  public final TextView body;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final TextView footer;

  public final SproutLinkView transactionsButton;

  private FragmentFlexInvestmentBinding(ConstraintLayout rootView, TextView heading, TextView body, RecyclerView firstList, RecyclerView secondList, TextView footer, SproutLinkView transactionsButton) {
    this.rootView = rootView;
    this.heading = heading;
    this.body = body;
    this.firstList = firstList;
    this.secondList = secondList;
    this.footer = footer;
    this.transactionsButton = transactionsButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentFlexInvestmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_flex_investment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFlexInvestmentBinding bind(View rootView) {
    int id;
    // Each lookup overwrites id, so the error message always names the view whose lookup just
    // failed. For example, if the footer is missing, the heading, body and both lists have already
    // been found and the message names footer.
    id = R.id.heading;
    TextView heading = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (heading == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.body;
    TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (body == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.firstList;
    // Both lists are required; a layout lacking either one fails here or at the next lookup,
    // before footer is checked.
    RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (firstList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.secondList;
    RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (secondList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.footer;
    TextView footer = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (footer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.transactionsButton;
    // The cast requires the view with this id to be a SproutLinkView or a subclass; any other type
    // throws ClassCastException.
    SproutLinkView transactionsButton = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
    if (transactionsButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Reached only after all six lookups succeed. The root must be a ConstraintLayout for this
    // cast.
    return new FragmentFlexInvestmentBinding((ConstraintLayout) rootView, heading, body, firstList, secondList, footer, transactionsButton);
  }
}
