/*
 * Binds R.layout.frame_item, a FrameLayout root with a title, a divider, an icon and a caption.
 * bind finds the four children by ID in that order and throws a NullPointerException naming the
 * first missing one; inflate builds the layout, adds it to the parent only when asked, and binds
 * the result.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView titleText;
    public final View divider;
    public final ImageView iconImage;
    public final TextView captionText;

    private FrameItemBinding(FrameLayout frameLayout, TextView textView, View view, ImageView imageView, TextView textView2) {
        this.rootView = frameLayout;
        this.titleText = textView;
        this.divider = view;
        this.iconImage = imageView;
        this.captionText = textView2;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FrameItemBinding bind(View view) {
        int i = R.id.title_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.divider;
            // Fetched as a plain View with no cast, so any view type under R.id.divider binds.
            View dividerView = ViewBindings.findChildViewById(view, i);
            if (dividerView != null) {
                i = R.id.frame_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.caption_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The root is cast to FrameLayout; any other root type throws
                        // ClassCastException.
                        return new FrameItemBinding((FrameLayout) view, textView, dividerView, imageView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FrameItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false means inflate returns the frame itself, which bind needs as its root.
        View inflate = layoutInflater.inflate(R.layout.frame_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
