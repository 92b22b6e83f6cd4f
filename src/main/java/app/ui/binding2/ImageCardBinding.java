package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.R;

/**
 * Binds an image card layout that is inflated straight into a parent supplied by the caller, and
 * that parent becomes the binding root. bind looks up a title, a content frame, a primary icon, an
 * action row and a secondary icon beneath the root. A missing view raises a NullPointerException
 * naming the first absent id in that lookup order.
 */
public final class ImageCardBinding implements ViewBinding {
    /**
     * Typed as a plain View because the root is whatever parent the caller passed to inflate.
     */
    private final View rootView;

    public final FrameLayout contentFrame;

    public final LinearLayout actionRow;

    public final AppCompatImageView primaryIcon;

    public final AppCompatImageView secondaryIcon;

    public final TextView titleView;

    /**
     * The parameter order differs from the field order, and primaryIcon and secondaryIcon share a
     * type, so swapping those two arguments would still compile. Match arguments to parameters by
     * name when calling this.
     */
    private ImageCardBinding(View rootView, TextView titleView,
                             FrameLayout contentFrame, AppCompatImageView primaryIcon,
                             LinearLayout actionRow, AppCompatImageView secondaryIcon) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.contentFrame = contentFrame;
        this.primaryIcon = primaryIcon;
        this.actionRow = actionRow;
        this.secondaryIcon = secondaryIcon;
    }

    public View getRoot() {
        return rootView;
    }

    public static ImageCardBinding inflate(LayoutInflater inflater,
                                           ViewGroup parent) {
        // A null parent is rejected up front, because the layout is inflated into the parent and
        // the parent itself is then bound.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With this two-argument call the inflated views are attached to parent, and the return
        // value is dropped. bind then searches the whole parent, not only the views just inflated.
        inflater.inflate(R.layout.item_image_card, parent);
        return bind(parent);
    }

    public static ImageCardBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.card_title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.primary_icon;
            AppCompatImageView primaryIcon = ViewBindings.findChildViewById(rootView, id);
            if (primaryIcon == null) {
                break missingId;
            }

            id = R.id.action_row;
            LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
            if (actionRow == null) {
                break missingId;
            }

            id = R.id.secondary_icon;
            AppCompatImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondaryIcon == null) {
                break missingId;
            }

            // There is no cast, so any View can serve as the root.
            return new ImageCardBinding(rootView, titleView, contentFrame, primaryIcon, actionRow,
                    secondaryIcon);
        }
        // id holds the first resource in the lookup order whose view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
