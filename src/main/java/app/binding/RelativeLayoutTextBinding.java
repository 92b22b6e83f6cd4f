/*
 * Binds a RelativeLayout-rooted layout with primary and secondary texts, a details LinearLayout
 * and an amount text to typed final fields. inflate builds the tree from relative_layout_text and
 * passes the root to bind. bind checks four ids in order and throws a NullPointerException naming
 * the first that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelativeLayoutTextBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView amountText;

    public final LinearLayout detailsLayout;

    public final TextView primaryText;

    public final TextView secondaryText;

    /**
     * Parameters start with amountText, although bind finds it last; the call in bind reorders the
     * arguments to match.
     */
    private RelativeLayoutTextBinding(RelativeLayout rootView, TextView amountText,
            LinearLayout detailsLayout, TextView primaryText,
            TextView secondaryText) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.detailsLayout = detailsLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RelativeLayoutTextBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root, which bind casts to
        // RelativeLayout.
        View root = inflater.inflate(R.layout.relative_layout_text, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so a null parent is accepted only when that
            // flag is false.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is primary, secondary, details, amount. A missing amount is reported only
     * after the first three were found.
     */
    public static RelativeLayoutTextBinding bind(View rootView) {
        int id;
        // Leaves the block with id set to the first view that is missing.
        missingId: {
            id = R.id.primaryText;
            TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.secondaryText;
            TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = R.id.detailsLayout;
            LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.amountText;
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new RelativeLayoutTextBinding((RelativeLayout) rootView, amountText, detailsLayout, primaryText, secondaryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
