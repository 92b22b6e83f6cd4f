/*
 * Wraps the material_card layout, whose root is a MaterialCardView, exposing its inner
 * ConstraintLayout, an action row, two icons and a label. bind looks up the five children by id in
 * order and throws on the first missing one. inflate creates the tree, attaches it if asked, and
 * hands it to bind.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MaterialCardBinding implements ViewBinding {
    public final LinearLayoutCompat actionRow;
    /**
     * Unlike the other bindings in this package, this is a child found by the content_layout id,
     * not the root itself.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView iconEnd;
    public final ImageView iconStart;
    /**
     * Bound from the card_label_text id.
     */
    public final TextView labelText;
    private final MaterialCardView rootView;

    private MaterialCardBinding(MaterialCardView materialCardView, ConstraintLayout contentLayout2, LinearLayoutCompat actionRow2, ImageView imageStart, TextView textLabel, ImageView imageEnd) {
        this.rootView = materialCardView;
        this.contentLayout = contentLayout2;
        this.actionRow = actionRow2;
        this.iconStart = imageStart;
        this.labelText = textLabel;
        this.iconEnd = imageEnd;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    public static MaterialCardBinding bind(View view) {
        int i = R.id.content_layout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.action_row;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
            if (linearLayoutCompat != null) {
                i = R.id.icon_start;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.card_label_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.icon_end;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            // The root is cast to MaterialCardView only after every child lookup
                            // succeeds, so missing children are reported before a wrong root type.
                            return new MaterialCardBinding((MaterialCardView) view, constraintLayout, linearLayoutCompat, imageView, textView, imageView2);
                        }
                    }
                }
            }
        }
        // The message uses the id held in i. If card_label_text is absent and the three views
        // before it were found, that id's resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflated detached so the parent's layout params still apply; viewGroup is required when
     * attachToParent is true.
     */
    public static MaterialCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.material_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
