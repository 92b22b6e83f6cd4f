/*
 * Exposes the three rows of the list_rows layout, each with an icon and a label, under a
 * LinearLayout root. inflate creates the layout and delegates to bind, which checks eight child
 * ids one after another and builds the binding only when all are present. The first row is the
 * root view itself: firstRow and the private rootView hold the same LinearLayout, while secondRow
 * and thirdRow are found as children.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavo.branch.branch_demo_android.R;

public final class ListRowsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout firstRow;

    public final TextView label1;

    public final ImageView icon1;

    public final TextView label2;

    public final ImageView icon2;

    public final LinearLayout secondRow;

    public final ImageView icon3;

    public final TextView label3;

    public final LinearLayout thirdRow;

    private ListRowsBinding(LinearLayout rootView, LinearLayout firstRow, TextView label1,
            ImageView icon1, TextView label2, ImageView icon2, LinearLayout secondRow,
            ImageView icon3, TextView label3, LinearLayout thirdRow) {
        this.rootView = rootView;
        this.firstRow = firstRow;
        this.label1 = label1;
        this.icon1 = icon1;
        this.label2 = label2;
        this.icon2 = icon2;
        this.secondRow = secondRow;
        this.icon3 = icon3;
        this.label3 = label3;
        this.thirdRow = thirdRow;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListRowsBinding bind(View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // rather than a missing-view message. The lookups below search only beneath this root,
        // which is why the root is used directly as the first row.
        LinearLayout firstRow = (LinearLayout) rootView;
        int id;
        // Ids run labelText, firstRowIcon, secondRowLabel, secondRowIcon, secondRow, thirdRowIcon,
        // thirdRowLabel, thirdRow. id holds the current one, so if thirdRowIcon is absent, the
        // exception names thirdRowIcon.
        id = R.id.labelText;
        TextView label1 = ViewBindings.findChildViewById(rootView, id);
        if (label1 != null) {
            id = R.id.firstRowIcon;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 != null) {
                id = R.id.secondRowLabel;
                TextView label2 = ViewBindings.findChildViewById(rootView, id);
                if (label2 != null) {
                    id = R.id.secondRowIcon;
                    ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
                    if (icon2 != null) {
                        id = R.id.secondRow;
                        LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
                        if (secondRow != null) {
                            id = R.id.thirdRowIcon;
                            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
                            if (icon3 != null) {
                                id = R.id.thirdRowLabel;
                                TextView label3 = ViewBindings.findChildViewById(rootView, id);
                                if (label3 != null) {
                                    id = R.id.thirdRow;
                                    LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
                                    if (thirdRow != null) {
                                        return new ListRowsBinding((LinearLayout) rootView, firstRow, label1, icon1,
                                            label2, icon2, secondRow, icon3, label3, thirdRow);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ListRowsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached, so parent only supplies layout parameters. The root is
        // added afterwards when attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.list_rows, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
