/*
 * Binds the views inside a CardWithSpotlight root: title, subtitle and caption text views, an
 * icon, and left and right column layouts. Only bind is provided, so the card must already be
 * inflated elsewhere and passed in. bind resolves each child by id and returns the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.core.ui.CardWithSpotlight;

import com.melvavo.branch.branch_demo_android.R;

public final class SpotlightCardBinding implements ViewBinding {
    /**
     * Typed as CardWithSpotlight, so getRoot gives callers that type without a cast. bind enforces
     * the type with a cast after all lookups.
     */
    private final CardWithSpotlight rootView;

    public final TextView caption;

    public final LinearLayout leftColumn;

    public final ImageView icon;

    public final LinearLayout rightColumn;

    public final TextView subtitle;

    public final TextView title;

    private SpotlightCardBinding(CardWithSpotlight rootView, TextView title, TextView subtitle,
            TextView caption, LinearLayout leftColumn, ImageView icon, LinearLayout rightColumn) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.leftColumn = leftColumn;
        this.icon = icon;
        this.rightColumn = rightColumn;
    }

    @Override
    public CardWithSpotlight getRoot() {
        return rootView;
    }

    /**
     * Lookups go cardTitle, labelText for the subtitle, cardCaption, leftColumn, cardIcon,
     * rightColumn, with id updated before each. A missing cardIcon, for example, produces a
     * message naming cardIcon. A root of the wrong type that has all six children fails at the
     * final cast instead.
     */
    public static SpotlightCardBinding bind(View rootView) {
        int id;
        id = R.id.cardTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.labelText;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
                id = R.id.cardCaption;
                TextView caption = ViewBindings.findChildViewById(rootView, id);
                if (caption != null) {
                    id = R.id.leftColumn;
                    LinearLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
                    if (leftColumn != null) {
                        id = R.id.cardIcon;
                        ImageView icon = ViewBindings.findChildViewById(rootView, id);
                        if (icon != null) {
                            id = R.id.rightColumn;
                            LinearLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
                            if (rightColumn != null) {
                                return new SpotlightCardBinding((CardWithSpotlight) rootView, title, subtitle, caption,
                                    leftColumn, icon, rightColumn);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
