/*
 * Binds a header row with a ConstraintLayout root to its icon, title, subtitle and arrow image.
 * inflate creates it from R.layout.header_item_2 and calls bind. bind finds the four children in
 * order and constructs the binding only if all of them exist; otherwise it throws a
 * NullPointerException naming the first missing ID. The arrow view is exposed under two field
 * names.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class HeaderItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatImageView arrowImage;

    // The name the contacts list uses for arrowImage, its selection mark.
    public final AppCompatImageView selectedIndicator;

    /**
     * Both arrowImage and selectedIndicator are assigned the same AppCompatImageView instance. A
     * change made through either field, such as to visibility, therefore shows on the one view.
     */
    private HeaderItemBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ImageView iconImage,
                              @NonNull TextView titleText,
                              @NonNull TextView subtitleText,
                              @NonNull AppCompatImageView arrowImage) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.arrowImage = arrowImage;
        // selectedIndicator has no @NonNull annotation but is never null here, since it copies the
        // arrowImage argument that bind has already checked.
        this.selectedIndicator = arrowImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The inflater is told not to attach the view. The root is added to parent afterwards only
        // when attachToParent is true, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.header_item_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderItemBinding bind(@NonNull View rootView) {
        int viewId = R.id.headerItemIcon;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (iconImage != null) {
            viewId = R.id.headerItemTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (titleText != null) {
                viewId = R.id.headerItemSubtitle;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (subtitleText != null) {
                    viewId = R.id.headerItemArrow;
                    // The arrow is cast to AppCompatImageView, which is narrower than the
                    // ImageView used for the icon. A plain ImageView under headerItemArrow would
                    // therefore throw ClassCastException.
                    AppCompatImageView arrowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                    if (arrowImage != null) {
                        return new HeaderItemBinding((ConstraintLayout) rootView, iconImage,
                                titleText, subtitleText, arrowImage);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
