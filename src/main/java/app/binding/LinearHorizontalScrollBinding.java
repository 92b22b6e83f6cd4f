/*
 * Binds a LinearLayout-rooted layout holding a HorizontalScrollView and a LinearLayout of items to
 * typed final fields. inflate builds the tree from linear_horizontal_scroll, optionally adds it to
 * parent, and then binds it. bind looks up the items layout before the scroll view and throws a
 * NullPointerException naming whichever it fails to find first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearHorizontalScrollBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final HorizontalScrollView horizontalScrollView;

    /**
     * Filled from the view with id scrollItemsLayout.
     */
    public final LinearLayout itemsLayout;

    private LinearHorizontalScrollBinding(LinearLayout rootView,
            LinearLayout itemsLayout,
            HorizontalScrollView horizontalScrollView) {
        this.rootView = rootView;
        this.itemsLayout = itemsLayout;
        this.horizontalScrollView = horizontalScrollView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LinearHorizontalScrollBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflated root is returned unattached so bind receives the layout root itself rather
        // than parent.
        View root = inflater.inflate(R.layout.linear_horizontal_scroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LinearHorizontalScrollBinding bind(View rootView) {
        int id;
        // Leaves the block with id set to the first view that is missing.
        missingId: {
            // If both views are absent, the message names scrollItemsLayout, because this lookup
            // runs first.
            id = R.id.scrollItemsLayout;
            LinearLayout itemsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemsLayout == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a LinearLayout.
            return new LinearHorizontalScrollBinding((LinearLayout) rootView, itemsLayout, horizontalScrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
