/*
 * Binds an icon-and-text row layout that is inflated directly into a parent, and that parent
 * becomes the root. bind looks up an icon, a title, a subtitle, a start container and an end
 * container in that order. It throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.R;

public final class ImageTextRowBinding implements ViewBinding {
    /**
     * Typed as a plain View because the root is the parent the caller passed to inflate.
     */
    private final View rootView;

    public final AppCompatImageView iconView;

    public final LinearLayout containerEnd;

    public final LinearLayout containerStart;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * titleView and subtitleView share a type, and so do containerStart and containerEnd, so
     * swapping either pair of arguments would still compile. Match arguments to parameters by
     * name.
     */
    private ImageTextRowBinding(View rootView, AppCompatImageView iconView,
                                TextView titleView, TextView subtitleView,
                                LinearLayout containerStart,
                                LinearLayout containerEnd) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.containerStart = containerStart;
        this.containerEnd = containerEnd;
    }

    public View getRoot() {
        return rootView;
    }

    public static ImageTextRowBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent) {
        // Rejects a null parent before inflating, since the parent both receives the views and is
        // bound as the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With this two-argument call the views are attached to parent, and bind then searches the
        // whole parent, not only the views just added.
        inflater.inflate(R.layout.item_image_text_row, parent);
        return bind(parent);
    }

    public static ImageTextRowBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.icon_view;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.row_title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitle_view;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.container_start;
            LinearLayout containerStart = ViewBindings.findChildViewById(rootView, id);
            if (containerStart == null) {
                break missingId;
            }

            id = R.id.container_end;
            LinearLayout containerEnd = ViewBindings.findChildViewById(rootView, id);
            if (containerEnd == null) {
                break missingId;
            }

            // No cast is applied, so the root can be any View type.
            return new ImageTextRowBinding(rootView, iconView, titleView, subtitleView,
                    containerStart, containerEnd);
        }
        // id names the first lookup that returned null, following the order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
