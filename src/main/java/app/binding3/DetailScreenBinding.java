/*
 * Binds fourteen children of a screen rooted in a ConstraintLayout to public final fields, one of
 * which is itself a binding for an included row. bind is the only entry point. It looks up each
 * view in a fixed order, breaks out at the first absent one and throws with that view's resource
 * name; otherwise it builds the instance. Several fields are filled from ids whose names differ
 * from the field names, so the id used in bind, not the field name, decides which view a field
 * holds.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.dorrevia.core.ui.text_field.SproutStyledTextField;
import co.dorrevia.core.ui.widget.SproutLinkView;

import com.google.android.material.button.MaterialButton;

import com.melvavo.branch.branch_demo_android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailScreenBinding implements ViewBinding {
    /**
     * Returned by getRoot(). It is the view given to bind, cast to ConstraintLayout once every
     * lookup has passed.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final SproutLinkView primaryLinkView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final LinearLayout summaryLayout;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final SproutLinkView secondaryLinkView;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final SproutStyledTextField searchField;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Wraps the included view found under R.id.includedStep. Its own child views are reached
     * through this nested binding rather than through fields here.
     */
    @NonNull
    public final ItemRowBinding includedStep;

    private DetailScreenBinding(@NonNull ConstraintLayout root,
            @NonNull SproutLinkView primaryLinkView, @NonNull TextView titleText,
            @NonNull MaterialButton actionButton, @NonNull TextView subtitleText,
            @NonNull TextView summaryText, @NonNull TextView totalText,
            @NonNull LinearLayout summaryLayout, @NonNull LinearLayout detailsLayout,
            @NonNull TextView noteText, @NonNull SproutLinkView secondaryLinkView,
            @NonNull RecyclerView itemList, @NonNull SproutStyledTextField searchField,
            @NonNull LinearLayout footerLayout, @NonNull ItemRowBinding includedStep) {
        this.root = root;
        this.primaryLinkView = primaryLinkView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.totalText = totalText;
        this.summaryLayout = summaryLayout;
        this.detailsLayout = detailsLayout;
        this.noteText = noteText;
        this.secondaryLinkView = secondaryLinkView;
        this.itemList = itemList;
        this.searchField = searchField;
        this.footerLayout = footerLayout;
        this.includedStep = includedStep;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Returns a complete binding or throws. A wrong view type under any id surfaces as
     * ClassCastException from its cast, not as the missing-view message.
     */
    public static DetailScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.primaryLinkView;
            SproutLinkView primaryLinkView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
            if (primaryLinkView == null) {
                break missingId;
            }

            // titleText is taken from detailTitleText. Further down, subtitleText comes from
            // labelText, summaryText from errorText, detailsLayout from detailSectionLayout,
            // noteText from detailNoteText, itemList from detailItemList and footerLayout from
            // detailFooterLayout.
            id = R.id.detailTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.actionButton;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.labelText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The labelText and errorText ids that feed subtitleText and summaryText here feed
            // labelText and errorText in NestedFormBinding. labelText also feeds titleText in
            // ScrollListBinding.
            id = R.id.errorText;
            TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.totalText;
            TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = R.id.summaryLayout;
            LinearLayout summaryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (summaryLayout == null) {
                break missingId;
            }

            id = R.id.detailSectionLayout;
            LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.detailNoteText;
            TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.secondaryLinkView;
            SproutLinkView secondaryLinkView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryLinkView == null) {
                break missingId;
            }

            id = R.id.detailItemList;
            RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.searchField;
            SproutStyledTextField searchField = (SproutStyledTextField) ViewBindings.findChildViewById(rootView, id);
            if (searchField == null) {
                break missingId;
            }

            id = R.id.detailFooterLayout;
            LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.includedStep;
            // Read as a plain View first, so the null check and the missing-id message work the
            // same way as for every other view before the view is handed on.
            View includedStep = ViewBindings.findChildViewById(rootView, id);
            if (includedStep == null) {
                break missingId;
            }
            // Runs only after all fourteen lookups succeed, and anything it throws propagates out
            // of this bind unchanged.
            ItemRowBinding binding_includedStep = ItemRowBinding.bind(includedStep);

            return new DetailScreenBinding((ConstraintLayout) rootView, primaryLinkView, titleText,
                    actionButton, subtitleText, summaryText, totalText, summaryLayout, detailsLayout,
                    noteText, secondaryLinkView, itemList, searchField, footerLayout,
                    binding_includedStep);
        }
        // Example: if the search field is absent, the eleven lookups before it succeed and id
        // holds R.id.searchField. Neither the footer lookup nor ItemRowBinding.bind runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
