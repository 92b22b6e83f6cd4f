/*
 * Wraps the card_row layout, resolving its three text views by id once so callers reach them
 * through fields instead of repeated lookups. inflate builds the view tree detached, optionally
 * attaches it, and then hands it to bind. bind checks each required child in turn and fails on the
 * first one that is absent.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardRowBinding implements ViewBinding {
    public final TextView badgeText;
    /**
     * Holds the same object as rootView, because bind passes the root ConstraintLayout for both.
     */
    public final ConstraintLayout contentLayout;
    public final TextView detailText;
    private final ConstraintLayout rootView;
    public final TextView titleText;

    private CardRowBinding(ConstraintLayout constraintLayout, TextView textTitle, TextView textDetail, ConstraintLayout contentLayout2, TextView textBadge) {
        this.rootView = constraintLayout;
        this.titleText = textTitle;
        this.detailText = textDetail;
        this.contentLayout = contentLayout2;
        this.badgeText = textBadge;
    }

    public static CardRowBinding bind(View view) {
        int i = R.id.card_title_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.detail_text;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.badge_text;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    return new CardRowBinding(constraintLayout, textView, textView2, constraintLayout, textView3);
                }
            }
        }
        // i still holds the last id looked up, so the message names the first missing view. For
        // example, a missing detail_text reports that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CardRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attach set to false lets the parent supply layout params.
        // viewGroup must be non-null when attachToParent is true, because addView is then called
        // on it.
        View inflate = layoutInflater.inflate(R.layout.card_row, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
