/*
 * Binds the transaction-history filter header, an already inflated LinearLayout, to typed view
 * fields. bind looks up each child by id, and only the private constructor sets the fields, so a
 * binding exists only once all seven views are found. A missing view ends in a
 * NullPointerException that names its resource.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.core.ui.text_field.SproutStyledTextField;

import com.melvavo.branch.branch_demo_android.R;

/**
 * The filter header of the transaction history: a search row and a date-range row, each with the
 * button that switches to the other.
 */
public final class ContentBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot hands it back.
     */
    private final LinearLayout rootView;

    public final LinearLayout searchLayout;
    public final SproutStyledTextField searchField;
    public final ImageView dateFilterButton;
    public final LinearLayout dateLayout;
    public final SproutStyledTextField fromDate;
    public final SproutStyledTextField toDate;
    public final ImageView searchFilterButton;

    private ContentBinding(LinearLayout rootView, LinearLayout searchLayout, SproutStyledTextField searchField,
            ImageView dateFilterButton, LinearLayout dateLayout, SproutStyledTextField fromDate,
            SproutStyledTextField toDate, ImageView searchFilterButton) {
        this.rootView = rootView;
        this.searchLayout = searchLayout;
        this.searchField = searchField;
        this.dateFilterButton = dateFilterButton;
        this.dateLayout = dateLayout;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.searchFilterButton = searchFilterButton;
    }

    /**
     * Returns the same root that was bound, typed as LinearLayout rather than View.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Looks the views up in order; the exception names the first one that is missing. */
    public static ContentBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so when a nested check fails, control
        // falls out of the ifs with id naming the first view that was not found.
        int id = R.id.transactions_search_layout;
        // findChildViewById searches below rootView, so an id on the root view itself does not
        // count.
        LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
        if (searchLayout != null) {
            id = R.id.transactions_search_field;
            SproutStyledTextField searchField = ViewBindings.findChildViewById(rootView, id);
            if (searchField != null) {
                id = R.id.transactions_date_filter_button;
                ImageView dateFilterButton = ViewBindings.findChildViewById(rootView, id);
                if (dateFilterButton != null) {
                    id = R.id.transactions_date_layout;
                    LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
                    if (dateLayout != null) {
                        id = R.id.transactions_from_date;
                        SproutStyledTextField fromDate = ViewBindings.findChildViewById(rootView, id);
                        if (fromDate != null) {
                            id = R.id.transactions_to_date;
                            SproutStyledTextField toDate = ViewBindings.findChildViewById(rootView, id);
                            if (toDate != null) {
                                id = R.id.transactions_search_filter_button;
                                ImageView searchFilterButton = ViewBindings.findChildViewById(rootView, id);
                                if (searchFilterButton != null) {
                                    // The cast throws ClassCastException if the root is not a
                                    // LinearLayout, even when every child was found.
                                    return new ContentBinding((LinearLayout) rootView, searchLayout, searchField,
                                            dateFilterButton, dateLayout, fromDate, toDate, searchFilterButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:id/name form; for example, a missing to-date field
        // yields a name ending in id/transactions_to_date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
