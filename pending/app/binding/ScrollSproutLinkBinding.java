package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import co.dorrevia.core.ui.widget.SproutLinkView;

import com.google.android.material.button.MaterialButton;

import app.deeplink.LayoutIds2;
import app.deeplink.ViewIds;

import r5.a_2;
import r5.b_2;

/**
 * Binds the scrollSproutLink layout: eleven required views under a ScrollView root, all resolved
 * once in bind.
 */
public final class ScrollSproutLinkBinding implements a_2 {
    private final ScrollView rootView;

    public final MaterialButton actionButton;

    public final RelativeLayout contentLayout;

    public final ImageView iconImage;

    public final SproutLinkView linkView;

    public final TextView footerText;

    public final TextView labelText;

    public final TextView noteText;

    public final TextView statusText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView valueText;

    /**
     * The parameter order differs from the field order. Eight parameters are TextView, so a
     * swapped argument still compiles and only shows up as the wrong text on screen.
     */
    private ScrollSproutLinkBinding(ScrollView rootView, SproutLinkView linkView,
            MaterialButton actionButton, TextView titleText,
            RelativeLayout contentLayout, TextView subtitleText,
            ImageView iconImage, TextView labelText, TextView valueText,
            TextView footerText, TextView noteText, TextView statusText) {
        this.rootView = rootView;
        this.linkView = linkView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.noteText = noteText;
        this.statusText = statusText;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static ScrollSproutLinkBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout params from parent
        // without adding the view twice.
        View root = inflater.inflate(LayoutIds2.scrollSproutLink, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order below, so when several views are missing only the first in this
     * order is reported. The root must be a ScrollView.
     */
    public static ScrollSproutLinkBinding bind(View rootView) {
        int id;
        // Leaves the block with id set to the first view that is missing.
        missingId: {
            id = ViewIds.linkView;
            // A view of another class under this id fails the cast with ClassCastException, not
            // the missing-view exception.
            SproutLinkView linkView = (SproutLinkView) b_2.a(rootView, id);
            if (linkView == null) {
                break missingId;
            }

            id = ViewIds.actionButton;
            MaterialButton actionButton = (MaterialButton) b_2.a(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ViewIds.titleText;
            TextView titleText = (TextView) b_2.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.contentLayout;
            RelativeLayout contentLayout = (RelativeLayout) b_2.a(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.subtitleText;
            TextView subtitleText = (TextView) b_2.a(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.iconImage;
            ImageView iconImage = (ImageView) b_2.a(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.labelText;
            TextView labelText = (TextView) b_2.a(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ViewIds.valueText;
            TextView valueText = (TextView) b_2.a(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = ViewIds.footerText;
            TextView footerText = (TextView) b_2.a(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = ViewIds.noteText;
            TextView noteText = (TextView) b_2.a(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = ViewIds.statusText;
            TextView statusText = (TextView) b_2.a(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // Arguments must match the constructor's parameter list exactly. Same-typed neighbours
            // can be swapped without any compile error.
            return new ScrollSproutLinkBinding((ScrollView) rootView, linkView, actionButton, titleText, contentLayout, subtitleText, iconImage, labelText, valueText, footerText, noteText, statusText);
        }
        // The message carries the resource name of the first missing id, which points straight at
        // the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
