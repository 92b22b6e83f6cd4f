/*
 * Gives typed access to a compact item's ConstraintLayout root, its title TextView and its icon
 * ImageView. inflate creates the tree from R.layout.compact_item and passes it to bind. bind looks
 * up the title, then the icon, and builds the binding only once both are found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class CompactItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    private CompactItemBinding(@NonNull ConstraintLayout rootView,
                               @NonNull TextView titleText,
                               @NonNull ImageView iconImage) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompactItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The inflater is told not to attach the view. The root is added to parent afterwards only
        // when attachToParent is true, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.compact_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompactItemBinding bind(@NonNull View rootView) {
        // viewId always holds the ID last looked up, so a failed lookup's error message names that
        // ID. For example, with the title present and the icon missing, the message reports
        // compactItemIcon.
        int viewId = R.id.compactItemTitle;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (titleText != null) {
            viewId = R.id.compactItemIcon;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (iconImage != null) {
                return new CompactItemBinding((ConstraintLayout) rootView, titleText, iconImage);
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        // Only the first missing view is reported.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
