package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorrevia.core.ui.widget.SproutLinkView;

import com.google.android.material.button.MaterialButton;

import r5.a_2;
import r5.b_2;
import res.LayoutIds;
import res.ViewIds;

/**
 * Binds the scrollSproutScreen layout, whose root is a ScrollView. All four children are required.
 */
public final class ScrollSproutBinding implements a_2 {

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final SproutLinkView sproutLinkView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final MaterialButton actionButton;

    private ScrollSproutBinding(@NonNull ScrollView rootView,
                                @NonNull SproutLinkView sproutLinkView,
                                @NonNull TextView titleText,
                                @NonNull TextView bodyText,
                                @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.sproutLinkView = sproutLinkView;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ScrollView b() {
        return rootView;
    }

    /**
     * Only the three-argument inflate exists here; pass null and false for a detached root.
     */
    @NonNull
    public static ScrollSproutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The parent only supplies layout params. Attaching happens below, after inflation, and
        // requires a non-null parent.
        View root = inflater.inflate(LayoutIds.scrollSproutScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollSproutBinding bind(@NonNull View rootView) {
        // Each lookup runs only after the previous one succeeded, and viewId is reassigned before
        // it. The thrown message therefore names the first missing view in this order.
        int viewId = ViewIds.scrollSproutLink;
        SproutLinkView sproutLinkView = (SproutLinkView) b_2.a(rootView, viewId);
        if (sproutLinkView != null) {
            viewId = ViewIds.scrollSproutTitle;
            TextView titleText = (TextView) b_2.a(rootView, viewId);
            if (titleText != null) {
                viewId = ViewIds.scrollSproutBody;
                TextView bodyText = (TextView) b_2.a(rootView, viewId);
                if (bodyText != null) {
                    viewId = ViewIds.scrollSproutButton;
                    MaterialButton actionButton = (MaterialButton) b_2.a(rootView, viewId);
                    if (actionButton != null) {
                        // The root must be a ScrollView; the cast throws for any other root.
                        return new ScrollSproutBinding((ScrollView) rootView, sproutLinkView,
                                titleText, bodyText, actionButton);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
