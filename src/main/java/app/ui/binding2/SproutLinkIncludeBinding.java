/*
 * Binds a title, a SproutLinkView and a subtitle that the sprout_link_include layout places
 * directly into a caller-supplied parent. inflate attaches the layout to parent and then binds
 * parent itself, so getRoot returns that parent as a plain View. bind can also be called on any
 * ViewGroup that already contains the three ids.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.core.ui.widget.SproutLinkView;

import com.melvavo.branch.branch_demo_android.R;

public final class SproutLinkIncludeBinding implements ViewBinding {
    private final View rootView;

    public final SproutLinkView link;

    public final TextView subtitle;

    public final TextView title;

    private SproutLinkIncludeBinding(View rootView, TextView title, SproutLinkView link,
            TextView subtitle) {
        this.rootView = rootView;
        this.title = title;
        this.link = link;
        this.subtitle = subtitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Checks linkTitle, linkView and linkSubtitle in that order, and throws naming the first one
     * that is absent.
     */
    public static SproutLinkIncludeBinding bind(View rootView) {
        int id;
        id = R.id.linkTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.linkView;
            SproutLinkView link = ViewBindings.findChildViewById(rootView, id);
            if (link != null) {
                id = R.id.linkSubtitle;
                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    return new SproutLinkIncludeBinding(rootView, title, link, subtitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * A null parent is rejected up front with the message parent, because the views must be
     * attached to it and it is searched as the root.
     */
    public static SproutLinkIncludeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.sprout_link_include, parent);
        return bind(parent);
    }
}
