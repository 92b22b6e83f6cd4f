/*
 * Binds a ScrollView-rooted layout holding a SproutLinkView, a MaterialButton, a RelativeLayout,
 * an ImageView and seven TextViews to typed final fields. inflate builds the tree from
 * scroll_sprout_link and passes the root to bind; bind also serves a tree inflated elsewhere. bind
 * searches eleven ids one after another, casts each to its field type, and stops at the first null
 * with a NullPointerException naming that id. Field ids match field names here, unlike most
 * sibling bindings.
 */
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

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollSproutLinkBinding implements ViewBinding {
    private final ScrollView rootView;

    /**
     * Filled from the view with id actionButton.
     */
    public final MaterialButton actionButton;

    /**
     * Filled from contentLayout; its own children are still bound as separate fields, not through
     * a nested binding.
     */
    public final RelativeLayout contentLayout;

    public final ImageView iconImage;

    /**
     * Filled from the view with id linkView; the SproutLinkView's contents are not bound here.
     */
    public final SproutLinkView linkView;

    public final TextView footerText;

    public final TextView labelText;

    public final TextView noteText;

    public final TextView statusText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView valueText;

    /**
     * Eleven views follow in the exact order bind finds them. Several TextView parameters sit next
     * to each other, so a swapped argument compiles and binds the wrong view.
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
        // attachToRoot false makes the inflater return the layout root, which bind casts to
        // ScrollView. Attaching is done separately below.
        View root = inflater.inflate(R.layout.scroll_sprout_link, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run link, button, title, content, subtitle, icon, label, value, footer, note,
     * status. If all exist except noteText, ten lookups run, id ends as R.id.noteText, and
     * statusText is never searched.
     */
    public static ScrollSproutLinkBinding bind(View rootView) {
        int id;
        // Leaves the block with id set to the first view that is missing.
        missingId: {
            // The first lookup, so a layout lacking linkView fails with the message naming
            // linkView.
            id = R.id.linkView;
            SproutLinkView linkView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
            if (linkView == null) {
                break missingId;
            }

            id = R.id.actionButton;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view under iconImage is not an ImageView.
            id = R.id.iconImage;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.labelText;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.valueText;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.footerText;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.noteText;
            TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            // Last check; reaching the constructor means all eleven views were found.
            id = R.id.statusText;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if rootView is not a ScrollView.
            return new ScrollSproutLinkBinding((ScrollView) rootView, linkView, actionButton, titleText, contentLayout, subtitleText, iconImage, labelText, valueText, footerText, noteText, statusText);
        }
        // Reached only by a break, so id is the id of the first missing view, turned into its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
