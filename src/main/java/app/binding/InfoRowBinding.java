/*
 * Holds the four text views of one info row (title, subtitle, amount and status) under a
 * LinearLayout root. inflate builds the row from R.layout.info_row and passes it to bind. bind
 * looks up each text view by id in order and either returns a complete binding or throws an
 * exception naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoRowBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView amountText;

    public final TextView statusText;

    private InfoRowBinding(
        final LinearLayout rootLayout,
        final TextView titleText,
        final TextView subtitleText,
        final TextView amountText,
        final TextView statusText
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.statusText = statusText;
    }

    /**
     * Covariant override of ViewBinding.getRoot that returns the LinearLayout root.
     */
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static InfoRowBinding bind(final View view) {
        // id tracks the current lookup, so the exception after the labelled block names the
        // missing view. A null from any lookup breaks out of the block.
        int id = R.id.infoTitle;
        missingId: {
            final TextView titleText = (TextView) ViewBindings
                .findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.infoSubtitle;

            final TextView subtitleText = (TextView) ViewBindings
                .findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.infoAmount;

            final TextView amountText = (TextView) ViewBindings
                .findChildViewById(view, id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.infoStatus;

            final TextView statusText = (TextView) ViewBindings
                .findChildViewById(view, id);
            if (statusText == null) {
                break missingId;
            }
            // The root is cast only after all four lookups succeed. A root that is not a
            // LinearLayout then fails with ClassCastException.
            LinearLayout rootView = (LinearLayout) view;

            return new InfoRowBinding(
                rootView,
                titleText,
                subtitleText,
                amountText,
                statusText
            );
        }

        throw new NullPointerException("Missing required view with ID: "
            .concat(view.getResources().getResourceName(id)));
    }

    public static InfoRowBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // The inflater never attaches the row. When attachToParent is true the row is added by
        // hand, so parent must then be non-null.
        final View root = inflater.inflate(R.layout.info_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
