/*
 * Binds the item_row layout. Eight views are looked up directly under the root, and an included
 * block is handed to SingleTextBinding.bind, whose result becomes includedBlock. Lookups run in
 * field order, and the first missing view ends bind with an exception naming it. The nested bind
 * may also throw on its own missing views. The root is cast to ConstraintLayout only in the final
 * constructor call.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvavo.branch.branch_demo_android.R;
import app.ui.binding2.SingleTextBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the R.layout.item_row layout. PickerFormBinding.bind also binds its included
 * row through this class, so any view required here is required there too.
 */
public final class ItemRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView label;

    @NonNull
    public final LinearLayout topRow;

    @NonNull
    public final LinearLayout bottomRow;

    /**
     * Holds the nested SingleTextBinding built from the included view, not the included view
     * itself.
     */
    @NonNull
    public final SingleTextBinding includedBlock;

    @NonNull
    public final ImageView secondImageView;

    private ItemRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
            @NonNull TextView subtitleView, @NonNull ImageView imageView,
            @NonNull FrameLayout frame, @NonNull TextView label, @NonNull LinearLayout topRow,
            @NonNull LinearLayout bottomRow, @NonNull SingleTextBinding includedBlock,
            @NonNull ImageView secondImageView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.frame = frame;
        this.label = label;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.includedBlock = includedBlock;
        this.secondImageView = secondImageView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the exception below.
        int id;
        missingId: {
            id = R.id.itemTitle;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.itemSubtitle;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // R.id.iconImage is also looked up by ButtonCardBinding. Each search runs only under
            // its own root, so the two layouts do not clash.
            id = R.id.iconImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iconFrame;
            FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.itemLabel;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.topRow;
            LinearLayout topRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (topRow == null) {
                break missingId;
            }

            id = R.id.bottomRow;
            LinearLayout bottomRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomRow == null) {
                break missingId;
            }

            id = R.id.includedBlock;
            // Fetched as a plain View with no cast, because SingleTextBinding.bind decides which
            // views inside it are required.
            View includedBlock = ViewBindings.findChildViewById(rootView, id);
            if (includedBlock == null) {
                break missingId;
            }
            // The nested bind runs before the trailingImage lookup. If the included layout lacks
            // one of its views, that bind's own exception propagates, naming the inner id, and
            // trailingImage is never checked.
            SingleTextBinding binding_includedBlock = SingleTextBinding.bind(includedBlock);

            id = R.id.trailingImage;
            // The field secondImageView is filled from the view with id trailingImage. A search
            // for the field name will not find the id.
            ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            // Only the root is cast here. A non-ConstraintLayout root with every child present
            // throws ClassCastException at this point.
            return new ItemRowBinding((ConstraintLayout) rootView, titleView, subtitleView,
                    imageView, frame, label, topRow, bottomRow, binding_includedBlock, secondImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the inflated root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
