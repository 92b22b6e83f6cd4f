/*
 * Holds the icon, title, SproutLinkView and subtitle of the sprout_link_card_2 layout, whose root
 * is a ConstraintLayout. inflate creates the layout and calls bind, which resolves the four
 * children in order and either returns an immutable binding or throws. It shares the linkTitle,
 * linkView and linkSubtitle ids with SproutLinkIncludeBinding and adds linkIcon, which is checked
 * first.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.core.ui.widget.SproutLinkView;

import com.melvavo.branch.branch_demo_android.R;

public final class SproutLinkCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView icon;

    public final SproutLinkView link;

    public final TextView subtitle;

    public final TextView title;

    private SproutLinkCardBinding(ConstraintLayout rootView, AppCompatImageView icon,
            TextView title, SproutLinkView link, TextView subtitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.link = link;
        this.subtitle = subtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * id is reassigned before each lookup, so if linkIcon is present but linkView is not, the
     * exception names linkView. The cast to ConstraintLayout runs only once all four views are
     * found.
     */
    public static SproutLinkCardBinding bind(View rootView) {
        int id;
        id = R.id.linkIcon;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.linkTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.linkView;
                SproutLinkView link = ViewBindings.findChildViewById(rootView, id);
                if (link != null) {
                    id = R.id.linkSubtitle;
                    TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        return new SproutLinkCardBinding((ConstraintLayout) rootView, icon, title, link,
                            subtitle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SproutLinkCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false, so parent contributes only layout parameters. When
        // attachToParent is true, the root is added below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.sprout_link_card_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
