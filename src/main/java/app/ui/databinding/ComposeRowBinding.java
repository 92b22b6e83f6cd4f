/*
 * Wraps the compose_row layout. bind looks up a title text, a ComposeView, an icon and a label by
 * id beneath a ConstraintLayout root, stores them in fields, and throws on the first id it cannot
 * find. inflate creates the tree and delegates to bind. Three of the views are kept under two
 * field names each, so callers using either set of names reach the same object.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComposeRowBinding implements ViewBinding {
    public final ComposeView composeContent;
    /**
     * Same object as rootView, because bind passes the root for both.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final TextView labelText;
    private final ConstraintLayout rootView;
    public final TextView titleText;
    /** The same views under the names OverviewCardView reads them by. */
    public final TextView titleTextView;
    public final ImageView titleIcon;
    public final ComposeView shortcutView;

    private ComposeRowBinding(ConstraintLayout constraintLayout, TextView textTitle, ConstraintLayout contentLayout2, ComposeView composeContent2, ImageView imageIcon, TextView textLabel) {
        this.rootView = constraintLayout;
        this.titleText = textTitle;
        this.contentLayout = contentLayout2;
        this.composeContent = composeContent2;
        this.iconImage = imageIcon;
        this.labelText = textLabel;
        // titleTextView takes the label_text view rather than title_text, so it aliases labelText,
        // not titleText.
        this.titleTextView = textLabel;
        this.titleIcon = imageIcon;
        this.shortcutView = composeContent2;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ComposeRowBinding bind(View view) {
        int i = R.id.title_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // The root is cast without a check, so binding a view whose root is not a
            // ConstraintLayout throws ClassCastException once title_text has been found.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.row_compose_content;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
            if (composeView != null) {
                i = R.id.icon_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.label_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        return new ComposeRowBinding(constraintLayout, textView, constraintLayout, composeView, imageView, textView2);
                    }
                }
            }
        }
        // i names the last id attempted, so the message points to the first child missing in
        // lookup order: title_text, row_compose_content, icon_image, then label_text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * viewGroup must be non-null when attachToParent is true; inflating detached keeps the parent's layout
     * params while leaving attachment to attachToParent.
     */
    public static ComposeRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.compose_row, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
