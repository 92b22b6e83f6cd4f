/*
 * Gives typed access to a NestedScrollView-rooted layout with an action button, a sections
 * LinearLayout, two SecuredLoanSectionDetailsView children and a caption text. Only bind is
 * offered, so the caller must supply the inflated root. bind resolves five ids in a fixed order,
 * casts each to its field type, and throws a NullPointerException with the name of the first id
 * that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import co.dorrevia.lending.ui.secured_loans.SecuredLoanSectionDetailsView;

import com.google.android.material.button.MaterialButton;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NestedSecuredLoanBinding implements ViewBinding {
    private final NestedScrollView rootView;

    public final MaterialButton actionButton;

    /**
     * Filled from the view with id sectionsLayout.
     */
    public final LinearLayout detailsLayout;

    public final SecuredLoanSectionDetailsView firstSectionView;

    /**
     * Filled from the view with id captionText.
     */
    public final TextView titleText;

    public final SecuredLoanSectionDetailsView secondSectionView;

    /**
     * Both section views share one type, so swapping firstSectionView and secondSectionView in the
     * call would still compile; the order here must match the call in bind.
     */
    private NestedSecuredLoanBinding(NestedScrollView rootView,
            MaterialButton actionButton, LinearLayout detailsLayout,
            SecuredLoanSectionDetailsView firstSectionView, TextView titleText,
            SecuredLoanSectionDetailsView secondSectionView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.detailsLayout = detailsLayout;
        this.firstSectionView = firstSectionView;
        this.titleText = titleText;
        this.secondSectionView = secondSectionView;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Order of lookups: action button, sections layout, first section, caption, second section.
     * With the caption missing, id is R.id.captionText and the second section is never searched.
     */
    public static NestedSecuredLoanBinding bind(View rootView) {
        int id;
        // Leaves the block with id set to the first view that is missing.
        missingId: {
            id = R.id.actionButton;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.sectionsLayout;
            LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.firstSectionView;
            // The cast throws ClassCastException if the view under firstSectionView is not a
            // SecuredLoanSectionDetailsView.
            SecuredLoanSectionDetailsView firstSectionView = (SecuredLoanSectionDetailsView) ViewBindings.findChildViewById(rootView, id);
            if (firstSectionView == null) {
                break missingId;
            }

            id = R.id.captionText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.secondSectionView;
            SecuredLoanSectionDetailsView secondSectionView = (SecuredLoanSectionDetailsView) ViewBindings.findChildViewById(rootView, id);
            if (secondSectionView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if rootView is not a NestedScrollView.
            return new NestedSecuredLoanBinding((NestedScrollView) rootView, actionButton, detailsLayout, firstSectionView, titleText, secondSectionView);
        }
        // id holds the id whose lookup returned null, because each assignment sits just before its
        // check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
