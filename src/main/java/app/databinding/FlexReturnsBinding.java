/*
 * Wraps a ConstraintLayout root that holds three FlexReturnsView children, found under
 * firstReturns, secondReturns and thirdReturns. bind casts the root first, resolves the three ids
 * in order, and passes the root twice to the constructor. As a result rootView and
 * constraintLayout2 are the same object. Each child is exposed under two field names, month3 and
 * flexOne, month6 and flexTwo, month12 and flexThree, and each pair refers to one view instance.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.dorrevia.investments.ui.calculator.flex.FlexReturnsView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class FlexReturnsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes constraintLayout2 for both constructor arguments.
   */
  public final ConstraintLayout constraintLayout2;

  public final FlexReturnsView month3;

  public final FlexReturnsView month6;

  public final FlexReturnsView month12;

  // The names ReturnsCalculatorView uses for month3, month6 and month12.
  public final FlexReturnsView flexOne;

  public final FlexReturnsView flexTwo;

  public final FlexReturnsView flexThree;

  private FlexReturnsBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout2,
      FlexReturnsView month3, FlexReturnsView month6, FlexReturnsView month12) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.month3 = month3;
    this.month6 = month6;
    this.month12 = month12;
    // These are aliases, not copies. Changing text or visibility through flexOne is visible
    // through month3, and the same holds for the other two pairs.
    this.flexOne = month3;
    this.flexTwo = month6;
    this.flexThree = month12;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FlexReturnsBinding bind(View rootView) {
    int id;
    // Cast before any lookup. A ViewGroup root of the wrong type therefore throws
    // ClassCastException even when all three children are present, unlike the bindings here that
    // cast last.
    ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;
    // Field names do not match ids: month3 comes from firstReturns, month6 from secondReturns, and
    // month12 from thirdReturns.
    FlexReturnsView month3 = (FlexReturnsView) ViewBindings.findChildViewById(rootView, R.id.firstReturns);
    if (month3 == null) {
      id = R.id.firstReturns;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    FlexReturnsView month6 = (FlexReturnsView) ViewBindings.findChildViewById(rootView, R.id.secondReturns);
    if (month6 == null) {
      id = R.id.secondReturns;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    FlexReturnsView month12 = (FlexReturnsView) ViewBindings.findChildViewById(rootView, R.id.thirdReturns);
    if (month12 == null) {
      id = R.id.thirdReturns;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new FlexReturnsBinding(constraintLayout2, constraintLayout2, month3, month6, month12);
  }
}
