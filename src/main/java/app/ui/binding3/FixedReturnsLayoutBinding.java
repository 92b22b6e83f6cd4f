package app.ui.binding3;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;

import co.dorrevia.feature.investment.fixed.calculator.fixed.FixedReturnsPickerView;
import co.dorrevia.feature.investment.fixed.calculator.fixed.FixedReturnsView;

import com.google.android.flexbox.FlexboxLayout;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Binding class for the fixed returns layout.
 * 
 * This class provides type-safe access to the fixed returns views and the returns picker
 * inside a flexbox layout.
 */
public final class FixedReturnsLayoutBinding implements ViewBinding {
    /**
     * The root flexbox layout view
     */
    @NonNull
    private final FlexboxLayout rootView;

    /**
     * View for entering principal amount
     */
    @NonNull
    public final FixedReturnsView principalView;

    /**
     * View for selecting returns
     */
    @NonNull
    public final FixedReturnsPickerView returnsPicker;

    /**
     * View for entering interest rate
     */
    @NonNull
    public final FixedReturnsView rateView;

    /**
     * View for entering investment term
     */
    @NonNull
    public final FixedReturnsView termView;

    /**
     * View displaying total return
     */
    @NonNull
    public final FixedReturnsView totalView;

    /**
     * View displaying monthly return
     */
    @NonNull
    public final FixedReturnsView monthlyView;

    // The names the fixed calculator uses: the five period cards in layout order and the picker.
    public final FixedReturnsView fixedOne;
    public final FixedReturnsView fixedTwo;
    public final FixedReturnsView fixedThree;
    public final FixedReturnsView fixedFour;
    public final FixedReturnsView fixedFive;
    public final FixedReturnsPickerView fixedPicker;

    /**
     * Private constructor to enforce using the bind method
     */
    private FixedReturnsLayoutBinding(
            @NonNull FlexboxLayout rootView,
            @NonNull FixedReturnsView principalView,
            @NonNull FixedReturnsView rateView,
            @NonNull FixedReturnsView termView,
            @NonNull FixedReturnsPickerView returnsPicker,
            @NonNull FixedReturnsView monthlyView,
            @NonNull FixedReturnsView totalView
    ) {
        // bind passes views in this parameter order, with monthly before total, which differs from
        // the field declarations. Keep the two in step when adding a view.
        this.rootView = rootView;
        this.principalView = principalView;
        this.rateView = rateView;
        this.termView = termView;
        this.returnsPicker = returnsPicker;
        this.monthlyView = monthlyView;
        this.totalView = totalView;
        this.fixedOne = principalView;
        this.fixedTwo = rateView;
        this.fixedThree = termView;
        this.fixedFour = monthlyView;
        this.fixedFive = totalView;
        this.fixedPicker = returnsPicker;
    }

    /**
     * Returns the root view that was bound to this object
     */
    @NonNull
    public FlexboxLayout getRoot() {
        return rootView;
    }


    /**
     * Binds the layout to an existing view hierarchy.
     * 
     * @param rootView The root view of the layout hierarchy
     * @return A new binding instance
     * @throws NullPointerException if any required view is missing
     */
    @NonNull
    public static FixedReturnsLayoutBinding bind(@NonNull View rootView) {
        // Initialize the binding with each view from its corresponding ID
        int id;
        // Lookups run in constructor order: principal, rate, term, picker, monthly, total. id is
        // updated before each one, so the exception reports the first absent view in that order,
        // even if later ones are absent too.
        missingId: {
            id = R.id.principalViewId;
            FixedReturnsView principalViewFixedReturnsView = (FixedReturnsView) ViewBindings.findChildViewById(rootView, id);
            if (principalViewFixedReturnsView == null) {
                break missingId;
            }

            id = R.id.rateViewId;
            FixedReturnsView rateViewFixedReturnsView = (FixedReturnsView) ViewBindings.findChildViewById(rootView, id);
            if (rateViewFixedReturnsView == null) {
                break missingId;
            }

            id = R.id.termViewId;
            FixedReturnsView termViewFixedReturnsView = (FixedReturnsView) ViewBindings.findChildViewById(rootView, id);
            if (termViewFixedReturnsView == null) {
                break missingId;
            }

            id = R.id.returnsPickerId;
            FixedReturnsPickerView returnsPickerFixedReturnsPickerView = (FixedReturnsPickerView) ViewBindings.findChildViewById(rootView, id);
            if (returnsPickerFixedReturnsPickerView == null) {
                break missingId;
            }

            id = R.id.monthlyViewId;
            FixedReturnsView monthlyViewFixedReturnsView = (FixedReturnsView) ViewBindings.findChildViewById(rootView, id);
            if (monthlyViewFixedReturnsView == null) {
                break missingId;
            }

            id = R.id.totalViewId;
            FixedReturnsView totalViewFixedReturnsView = (FixedReturnsView) ViewBindings.findChildViewById(rootView, id);
            if (totalViewFixedReturnsView == null) {
                break missingId;
            }

            // The root must itself be a FlexboxLayout or this cast throws ClassCastException. When
            // this binding is nested in SproutFieldLayoutBinding, the root passed here is the
            // details view found there, not the outer layout.
            return new FixedReturnsLayoutBinding(
                    (FlexboxLayout) rootView,
                    principalViewFixedReturnsView,
                    rateViewFixedReturnsView,
                    termViewFixedReturnsView,
                    returnsPickerFixedReturnsPickerView,
                    monthlyViewFixedReturnsView,
                    totalViewFixedReturnsView
            );
        }
        
        // If we get here, some views are missing from the layout
        String name = rootView.getResources().getResourceName(id);
        // Reached only through a break, so id names a view that was missing from this subtree.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

}
