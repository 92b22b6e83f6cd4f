/*
 * Binds the header_info layout into a caller-supplied parent rather than a root of its own.
 * inflate adds the layout's views to parent and then binds parent itself, so getRoot returns that
 * parent. bind resolves five children (title, subtitle, content layout, value text and icon) and
 * throws a NullPointerException naming the first absent one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class HeaderInfoBinding implements ViewBinding {
    /**
     * Typed as View because it is whatever view bind received, not a specific layout class.
     */
    private final View rootView;

    public final LinearLayout contentLayout;
    public final AppCompatImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    private HeaderInfoBinding(
            View rootView,
            TextView titleView,
            TextView subtitleView,
            LinearLayout contentLayout,
            TextView valueView,
            AppCompatImageView iconView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.valueView = valueView;
        this.iconView = iconView;
    }

    // Inflates the layout directly into parent and binds the parent.
    public View getRoot() {
        return rootView;
    }

    public static HeaderInfoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Null is rejected up front with the message parent, before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so no separate addView
        // step is needed.
        inflater.inflate(R.layout.header_info, parent);
        return bind(parent);
    }

    public static HeaderInfoBinding bind(View rootView) {
        // The order of checks is header_title_text, header_subtitle_text, header_content_layout,
        // header_value_text, header_icon. id tracks the current one for the error message.
        int id = R.id.header_title_text;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = R.id.header_subtitle_text;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView != null) {
                id = R.id.header_content_layout;
                LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    id = R.id.header_value_text;
                    TextView valueView = ViewBindings.findChildViewById(rootView, id);
                    if (valueView != null) {
                        id = R.id.header_icon;
                        AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
                        if (iconView != null) {
                            // rootView is stored without a cast, so bind accepts any view that
                            // contains the five children.
                            return new HeaderInfoBinding(rootView, titleView, subtitleView, contentLayout, valueView, iconView);
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
