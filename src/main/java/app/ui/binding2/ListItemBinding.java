/*
 * Typed view binding for the settings option list item layout. bind looks up the five required
 * children of a FrameLayout root and exposes them as fields, and inflate creates the layout and
 * then binds it. Lookup stops at the first missing child, and that child's resource name goes into
 * a NullPointerException.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class ListItemBinding implements ViewBinding {
    public final ImageView badge;
    public final ImageView icon;
    private final FrameLayout rootView;
    public final TextView subtitle;
    public final View subtitleSpace;
    public final TextView title;

    private ListItemBinding(FrameLayout rootView, ImageView icon, TextView title, View subtitleSpace, ImageView badge, TextView subtitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.subtitleSpace = subtitleSpace;
        this.badge = badge;
        this.subtitle = subtitle;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ListItemBinding bind(View rootView) {
        int id = R.id.icon;
        // findChildViewById searches the views below the root, never the root itself.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            int id2 = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (textView != null) {
                int id3 = R.id.subtitleSpace;
                View spaceView = ViewBindings.findChildViewById(rootView, id3);
                if (spaceView != null) {
                    int id4 = R.id.badge;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id4);
                    if (imageView2 != null) {
                        int id5 = R.id.subtitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (textView2 != null) {
                            // The root itself is cast, so a root that is not a FrameLayout throws
                            // ClassCastException.
                            return new ListItemBinding((FrameLayout) rootView, imageView, textView, spaceView, imageView2, textView2);
                        }
                        id = id5;
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // id holds the first missing child's id. For example, with icon, title and subtitleSpace
        // found but no badge, id4 is stored and the message names the badge resource.
        String string = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned view is the layout root, not the parent;
        // it is added by hand only when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.settings_option_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
