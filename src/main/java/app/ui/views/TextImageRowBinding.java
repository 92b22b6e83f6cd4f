/*
 * Binds R.layout.text_image_row, a LinearLayout root holding one text and one icon. bind finds the
 * text under R.id.row_subtitle, then the icon, and throws a NullPointerException naming the first
 * missing ID; inflate builds the layout, attaches it only on request, and binds it.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextImageRowBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatImageView iconImage;
    /**
     * Holds the TextView found under R.id.row_subtitle.
     */
    public final TextView titleText;

    private TextImageRowBinding(LinearLayout linearLayout, TextView textView, AppCompatImageView appCompatImageView) {
        this.rootView = linearLayout;
        this.titleText = textView;
        this.iconImage = appCompatImageView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TextImageRowBinding bind(View view) {
        int i = R.id.row_subtitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.text_row_icon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                // The constructor takes the text before the icon, the reverse of the field order
                // above.
                return new TextImageRowBinding((LinearLayout) view, textView, appCompatImageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TextImageRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so the LinearLayout itself reaches bind; viewGroup must be
        // non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.text_image_row, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
