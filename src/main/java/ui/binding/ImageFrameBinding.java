/*
 * Binds five children of a ConstraintLayout root: an icon image, a frame container, label and
 * detail texts, and an action icon. bind resolves them by ID in that order. It either returns a
 * binding with all five set or throws a NullPointerException naming the first ID not found.
 * inflate builds the image_frame layout, optionally attaches it to a parent, then runs the same
 * bind on the new root.
 */
package ui.binding;

import com.melvavo.branch.branch_demo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageFrameBinding implements ViewBinding {
    private final ConstraintLayout root;

    /**
     * Both this and actionIcon are AppCompatImageView and are told apart only by their IDs,
     * frameIcon versus frameActionIcon.
     */
    public final AppCompatImageView iconImage;

    public final FrameLayout container;

    public final TextView labelText;

    public final TextView detailText;

    public final AppCompatImageView actionIcon;

    private ImageFrameBinding(ConstraintLayout root, AppCompatImageView iconImage,
            FrameLayout container, TextView labelText, TextView detailText,
            AppCompatImageView actionIcon) {
        this.root = root;
        this.iconImage = iconImage;
        this.container = container;
        this.labelText = labelText;
        this.detailText = detailText;
        this.actionIcon = actionIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ImageFrameBinding bind(View rootView) {
        int id;
        // The whole lookup chain sits in this labeled block so one exit point can report whichever
        // ID failed; if frameLabel is absent, frameDetail and frameActionIcon are never searched.
        missingId: {
            id = R.id.frameIcon;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = R.id.frameContainer;
                FrameLayout container = ViewBindings.findChildViewById(rootView, id);
                if (container != null) {
                    id = R.id.frameLabel;
                    TextView labelText = ViewBindings.findChildViewById(rootView, id);
                    if (labelText != null) {
                        id = R.id.frameDetail;
                        TextView detailText = ViewBindings.findChildViewById(rootView, id);
                        if (detailText != null) {
                            id = R.id.frameActionIcon;
                            AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
                            if (actionIcon != null) {
                                return new ImageFrameBinding((ConstraintLayout) rootView,
                                        iconImage, container, labelText, detailText, actionIcon);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ImageFrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root that bind expects;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.image_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
