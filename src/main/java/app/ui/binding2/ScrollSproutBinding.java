/*
 * Binds a scrolling screen whose root is a ScrollView to a SproutLinkView, a title, a body text
 * and an action button. inflate creates the tree from R.layout.scroll_sprout_screen and calls
 * bind. bind resolves the four children in order and throws a NullPointerException naming the
 * first missing ID. The binding only holds references; it neither fills nor wires the views.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class ScrollSproutBinding implements ViewBinding {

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

    /**
     * Private so that instances come only from bind, which checks each view before passing it in.
     */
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
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollSproutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater does not attach the view. The root is added to parent afterwards only when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.scroll_sprout_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollSproutBinding bind(@NonNull View rootView) {
        // Each later lookup sits inside the previous null check, so viewId always names the lookup
        // that failed. For example, if the link and title are present but scrollSproutBody is
        // missing, the message names scrollSproutBody.
        int viewId = R.id.scrollSproutLink;
        SproutLinkView sproutLinkView = (SproutLinkView) ViewBindings.findChildViewById(rootView, viewId);
        if (sproutLinkView != null) {
            viewId = R.id.scrollSproutTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (titleText != null) {
                viewId = R.id.scrollSproutBody;
                TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (bodyText != null) {
                    viewId = R.id.scrollSproutButton;
                    MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
                    if (actionButton != null) {
                        // The root is cast to ScrollView without a check, so a different root
                        // class throws ClassCastException.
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
