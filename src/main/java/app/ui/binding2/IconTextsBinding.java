/*
 * Binds an icon and three text views (title, subtitle, caption) from the icon_texts layout. Unlike
 * most bindings here, it has no root of its own. inflate adds the layout's views directly into the
 * given parent and then binds that parent, so getRoot returns the parent and rootView is typed as
 * a plain View.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvavo.branch.branch_demo_android.R;

public final class IconTextsBinding implements ViewBinding {
    private final View rootView;

    public final TextView caption;

    public final AppCompatImageView icon;

    public final TextView subtitle;

    public final TextView title;

    private IconTextsBinding(View rootView, AppCompatImageView icon, TextView title,
            TextView subtitle, TextView caption) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The icon is tried first, then title, subtitle and caption. Because rootView is never cast,
     * any ViewGroup containing these four ids can be bound.
     */
    public static IconTextsBinding bind(View rootView) {
        int id;
        id = R.id.itemIcon;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.itemTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.itemSubtitle;
                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = R.id.itemCaption;
                    TextView caption = ViewBindings.findChildViewById(rootView, id);
                    if (caption != null) {
                        return new IconTextsBinding(rootView, icon, title, subtitle, caption);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent is required because the inflated views are attached to it and it is then searched as
     * the root. A null parent is rejected with a NullPointerException whose message is parent.
     */
    public static IconTextsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.icon_texts, parent);
        return bind(parent);
    }
}
