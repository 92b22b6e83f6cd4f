/*
 * Binds the toolbar_layout screen, a ConstraintLayout with a MaterialToolbar and fourteen other
 * required children of text, button and plain view types. inflate creates the tree and optionally
 * attaches it to a parent. bind checks the fifteen children one after another and builds the
 * binding only when all exist, otherwise throwing a NullPointerException with the first absent
 * resource name. Four of the views are also published under alias fields, so each alias and its
 * source hold the same object, and all fields are final once constructed.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class ToolbarLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView captionView;
    /**
     * Several children, including this one and infoView, iconView, statusView, valueView and
     * versionView, are typed as plain View, so callers need a cast for anything more specific.
     */
    public final View accessoryView;
    public final TextView titleView;
    public final TextView detailView;
    public final View infoView;
    public final View iconView;
    public final TextView messageView;
    /**
     * A TextView bound from progress_text.
     */
    public final TextView progressView;
    public final View statusView;
    public final MaterialButton toggleView;
    public final TextView typeView;
    public final View valueView;
    public final View versionView;
    public final TextView warningView;
    public final MaterialToolbar toolbar;

    // The same views under the names the transaction details screen uses for them.
    public final TextView footerView;
    /**
     * Like footerView above it, this alias is filled only in the constructor: footerView repeats
     * messageView, countView repeats typeView, hintView repeats warningView and shareButton
     * repeats toggleView.
     */
    public final TextView countView;
    public final TextView hintView;
    /**
     * shareButton is the only alias typed MaterialButton, matching toggleView.
     */
    public final MaterialButton shareButton;

    /**
     * Takes the fifteen views in lookup order and fills nineteen public fields, the extra four
     * being aliases of parameters already stored.
     */
    private ToolbarLayoutBinding(
            ConstraintLayout rootView,
            TextView captionView,
            View accessoryView,
            TextView titleView,
            TextView detailView,
            View infoView,
            View iconView,
            TextView messageView,
            TextView progressView,
            View statusView,
            MaterialButton toggleView,
            TextView typeView,
            View valueView,
            View versionView,
            TextView warningView,
            MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.captionView = captionView;
        this.accessoryView = accessoryView;
        this.titleView = titleView;
        this.detailView = detailView;
        this.infoView = infoView;
        this.iconView = iconView;
        this.messageView = messageView;
        this.progressView = progressView;
        this.statusView = statusView;
        this.toggleView = toggleView;
        this.typeView = typeView;
        this.valueView = valueView;
        this.versionView = versionView;
        this.warningView = warningView;
        this.toolbar = toolbar;
        // The alias assignments come last and reuse the parameters, so no second lookup is made
        // for them.
        this.footerView = messageView;
        this.countView = typeView;
        this.hintView = warningView;
        this.shareButton = toggleView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No-parent shortcut: with attachToParent false, the null parent is never dereferenced.
     */
    public static ToolbarLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent, if given, supplies layout parameters. Attachment is deferred to addView so that
        // it happens only when attachToParent is true.
        View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarLayoutBinding bind(View rootView) {
        // Each step sets id and then looks it up under rootView, nesting the next step inside the
        // success branch. A null result skips every later lookup and falls through to the
        // exception with id still naming that child.
        int id = R.id.caption_text;
        TextView captionView = ViewBindings.findChildViewById(rootView, id);
        if (captionView != null) {
            id = R.id.accessory_view;
            View accessoryView = ViewBindings.findChildViewById(rootView, id);
            if (accessoryView != null) {
                // title_text is also an id in the card_chip layout, but lookups here are scoped to
                // rootView, so only views under this root are found.
                id = R.id.title_text;
                TextView titleView = ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    id = R.id.detail_text;
                    TextView detailView = ViewBindings.findChildViewById(rootView, id);
                    if (detailView != null) {
                        id = R.id.info_view;
                        View infoView = ViewBindings.findChildViewById(rootView, id);
                        if (infoView != null) {
                            id = R.id.icon_view;
                            View iconView = ViewBindings.findChildViewById(rootView, id);
                            if (iconView != null) {
                                // The messageView found here is also stored as footerView.
                                id = R.id.message_text;
                                TextView messageView = ViewBindings.findChildViewById(rootView, id);
                                if (messageView != null) {
                                    id = R.id.progress_text;
                                    TextView progressView = ViewBindings.findChildViewById(rootView, id);
                                    if (progressView != null) {
                                        id = R.id.status_view;
                                        View statusView = ViewBindings.findChildViewById(rootView, id);
                                        if (statusView != null) {
                                            // The toggle button is also exposed as shareButton.
                                            id = R.id.toggle_button;
                                            MaterialButton toggleView = ViewBindings.findChildViewById(rootView, id);
                                            if (toggleView != null) {
                                                // typeView is also exposed as countView.
                                                id = R.id.type_text;
                                                TextView typeView = ViewBindings.findChildViewById(rootView, id);
                                                if (typeView != null) {
                                                    id = R.id.value_view;
                                                    View valueView = ViewBindings.findChildViewById(rootView, id);
                                                    if (valueView != null) {
                                                        id = R.id.version_view;
                                                        View versionView = ViewBindings.findChildViewById(rootView, id);
                                                        if (versionView != null) {
                                                            // warningView is also exposed as hintView.
                                                            id = R.id.warning_text;
                                                            TextView warningView = ViewBindings.findChildViewById(rootView, id);
                                                            if (warningView != null) {
                                                                // This is the last check. If the other fourteen
                                                                // children exist and only toolbar is absent, id is
                                                                // toolbar when the exception is built.
                                                                id = R.id.toolbar;
                                                                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                if (toolbar != null) {
                                                                    // The root is cast to ConstraintLayout only after
                                                                    // every child has been found, so a root of another
                                                                    // type shows up as a ClassCastException rather than
                                                                    // a missing-view error.
                                                                    return new ToolbarLayoutBinding(
                                                                            (ConstraintLayout) rootView,
                                                                            captionView,
                                                                            accessoryView,
                                                                            titleView,
                                                                            detailView,
                                                                            infoView,
                                                                            iconView,
                                                                            messageView,
                                                                            progressView,
                                                                            statusView,
                                                                            toggleView,
                                                                            typeView,
                                                                            valueView,
                                                                            versionView,
                                                                            warningView,
                                                                            toolbar);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName reports the full name of whichever id was current when a lookup failed,
        // for example the entry for status_view if the first eight children were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
