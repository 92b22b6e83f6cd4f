/*
 * Binds seven children of the row layout: an icon, a header layout, title, subtitle and value
 * texts, a footer layout and a close icon. inflate builds the layout without attaching and hands
 * it to bind, which fetches the children in that order and builds the binding only when every
 * lookup succeeds. A missing child raises a NullPointerException whose message names the first ID
 * not found, leaving the rest unsearched.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.item_row_2, bound by ID with a RelativeLayout as the root.
 */
public final class ItemRowBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view bind received, cast to RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final AppCompatImageView iconImage;
    public final LinearLayout headerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final LinearLayout footerLayout;
    public final AppCompatImageView closeIcon;

    private ItemRowBinding(RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, LinearLayout linearLayout2, AppCompatImageView appCompatImageView2) {
        this.rootView = relativeLayout;
        this.iconImage = appCompatImageView;
        this.headerLayout = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.footerLayout = linearLayout2;
        this.closeIcon = appCompatImageView2;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Example: if row_title and close_icon are both absent, the search stops at row_title, so the
     * message names only that ID and close_icon is never looked up.
     */
    public static ItemRowBinding bind(View view) {
        int i = R.id.row_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = R.id.header_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.row_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.row_subtitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.value_text;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.footer_layout;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout2 != null) {
                                i = R.id.close_icon;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                if (appCompatImageView2 != null) {
                                    // Argument order must match the private constructor: root,
                                    // icon, header, title, subtitle, value, footer, close icon.
                                    return new ItemRowBinding((RelativeLayout) view, appCompatImageView, linearLayout, textView, textView2, textView3, linearLayout2, appCompatImageView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID searched last, which is the one that came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false inflate returns the RelativeLayout itself; adding it to
        // viewGroup afterwards needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_row_2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
