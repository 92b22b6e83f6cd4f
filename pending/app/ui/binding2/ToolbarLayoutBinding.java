package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import r5.a_2;
import r5.b_2;
import res.LayoutIds;
import res.ViewIds;

/**
 * Holds the views of the toolbar layout, found once by bind so callers read fields instead of
 * repeating lookups. Every field is non-null, because bind throws before it constructs an instance
 * if any view is absent.
 */
public final class ToolbarLayoutBinding implements a_2 {
    private final ConstraintLayout rootView;

    public final TextView captionView;
    public final View accessoryView;
    public final TextView titleView;
    public final TextView detailView;
    public final View infoView;
    public final View iconView;
    public final TextView messageView;
    public final TextView progressView;
    public final View statusView;
    public final MaterialButton toggleView;
    public final TextView typeView;
    public final View valueView;
    public final View versionView;
    public final TextView warningView;
    public final MaterialToolbar toolbar;

    /**
     * Private so that instances only come from bind, which has already checked every argument for
     * null.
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
    }

    /**
     * The root is the view handed to bind; the cast there fails unless that view is a
     * ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    public static ToolbarLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Inflating with attachToRoot false makes
     * inflate return the layout's own root rather than parent, and bind needs that root. parent is
     * still passed so the root gets layout params that suit it. Attaching is then done by hand
     * with addView.
     */
    public static ToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in a fixed order and stops at the first one that is absent. id always
     * holds the ID of the lookup just made, so the exception names the first missing view.
     * Reordering the lookups changes which ID is reported when several are missing.
     */
    public static ToolbarLayoutBinding bind(View rootView) {
        int id = ViewIds.caption_text;
        TextView captionView = b_2.a(rootView, id);
        if (captionView != null) {
            id = ViewIds.accessory_view;
            View accessoryView = b_2.a(rootView, id);
            if (accessoryView != null) {
                id = ViewIds.title_text;
                TextView titleView = b_2.a(rootView, id);
                if (titleView != null) {
                    id = ViewIds.detail_text;
                    TextView detailView = b_2.a(rootView, id);
                    if (detailView != null) {
                        id = ViewIds.info_view;
                        View infoView = b_2.a(rootView, id);
                        if (infoView != null) {
                            id = ViewIds.icon_view;
                            View iconView = b_2.a(rootView, id);
                            if (iconView != null) {
                                id = ViewIds.message_text;
                                TextView messageView = b_2.a(rootView, id);
                                if (messageView != null) {
                                    id = ViewIds.progress_text;
                                    TextView progressView = b_2.a(rootView, id);
                                    if (progressView != null) {
                                        id = ViewIds.status_view;
                                        View statusView = b_2.a(rootView, id);
                                        if (statusView != null) {
                                            id = ViewIds.toggle_button;
                                            MaterialButton toggleView = b_2.a(rootView, id);
                                            if (toggleView != null) {
                                                id = ViewIds.type_text;
                                                TextView typeView = b_2.a(rootView, id);
                                                if (typeView != null) {
                                                    id = ViewIds.value_view;
                                                    View valueView = b_2.a(rootView, id);
                                                    if (valueView != null) {
                                                        id = ViewIds.version_view;
                                                        View versionView = b_2.a(rootView, id);
                                                        if (versionView != null) {
                                                            id = ViewIds.warning_text;
                                                            TextView warningView = b_2.a(rootView, id);
                                                            if (warningView != null) {
                                                                id = ViewIds.toolbar;
                                                                MaterialToolbar toolbar = b_2.a(rootView, id);
                                                                if (toolbar != null) {
                                                                    // The root is cast only after every child was found,
                                                                    // so a missing child is reported before a wrong root
                                                                    // type.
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

        // Reached only when a lookup returned null. id still holds that lookup's ID, and
        // getResourceName turns it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
