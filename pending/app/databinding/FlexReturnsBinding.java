package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.dorrevia.investments.ui.calculator.flex.FlexReturnsView;
import r5.a_2;
import r5.b_2;
import resources.ResourceIds;

/**
 * Binding for three FlexReturnsView rows inside a ConstraintLayout.
 */
public final class FlexReturnsBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final ConstraintLayout constraintLayout2;

  public final FlexReturnsView month3;

  public final FlexReturnsView month6;

  public final FlexReturnsView month12;

  private FlexReturnsBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout2,
      FlexReturnsView month3, FlexReturnsView month6, FlexReturnsView month12) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.month3 = month3;
    this.month6 = month6;
    this.month12 = month12;
  }

  public static FlexReturnsBinding bind(View rootView) {
    int id;
    // The root itself rather than a separate lookup, so it is never missing. It is the same object
    // as rootView.
    ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;
    // month3, month6 and month12 come from firstReturns, secondReturns and thirdReturns, in that
    // order. The first missing view throws a NullPointerException naming it.
    FlexReturnsView month3 = (FlexReturnsView) b_2.a(rootView, ResourceIds.firstReturns);
    if (month3 == null) {
      id = ResourceIds.firstReturns;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    FlexReturnsView month6 = (FlexReturnsView) b_2.a(rootView, ResourceIds.secondReturns);
    if (month6 == null) {
      id = ResourceIds.secondReturns;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    FlexReturnsView month12 = (FlexReturnsView) b_2.a(rootView, ResourceIds.thirdReturns);
    if (month12 == null) {
      id = ResourceIds.thirdReturns;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new FlexReturnsBinding(constraintLayout2, constraintLayout2, month3, month6, month12);
  }
}
