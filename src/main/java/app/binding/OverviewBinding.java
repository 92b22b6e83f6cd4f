/*
 * Holds typed references to the required children of the overview layout. The header, body and
 * footer sections each have a LinearLayout and a TextView. There are also a large overview card,
 * an action button with its label, a nested footer binding and a square image. inflate builds the
 * tree from R.layout.overview and passes it to bind. bind resolves the eleven children by id in a
 * fixed order and either returns a complete binding or throws an exception naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;
import app.ui.binding2.SingleTextBinding;

import co.dorrevia.core.ui.SquareImageView;
import co.dorrevia.coreui.overviewcard.LargeOverviewCard;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OverviewBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    public final LinearLayout headerLayout;

    public final TextView headerText;

    public final LinearLayout bodyLayout;

    public final TextView bodyText;

    public final LinearLayout footerLayout;

    /**
     * Found under the overviewFooterText id. The footer id belongs to the nested footer binding
     * below.
     */
    public final TextView footerText;

    public final LargeOverviewCard overviewCard;

    /**
     * Found under the overviewButton id. actionLabel is a separate TextView, not the button's own
     * text.
     */
    public final MaterialButton actionButton;

    public final TextView actionLabel;

    public final SingleTextBinding footer;

    /**
     * Found under the squareImage id and cast to SquareImageView, so a view of another class under
     * that id fails the cast.
     */
    public final SquareImageView imageView;

    private OverviewBinding(
        final LinearLayout rootLayout,
        final LinearLayout headerLayout,
        final TextView headerText,
        final LinearLayout bodyLayout,
        final TextView bodyText,
        final LinearLayout footerLayout,
        final TextView footerText,
        final LargeOverviewCard overviewCard,
        final MaterialButton actionButton,
        final TextView actionLabel,
        final SingleTextBinding footer,
        final SquareImageView imageView
    ) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.bodyLayout = bodyLayout;
        this.bodyText = bodyText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.overviewCard = overviewCard;
        this.actionButton = actionButton;
        this.actionLabel = actionLabel;
        this.footer = footer;
        this.imageView = imageView;
    }

    public static OverviewBinding bind(final View view) {
        // id tracks the lookup in progress, so the exception after the labelled block names the
        // missing view. A null from any lookup breaks out of the block.
        int id = R.id.headerLayout;
        missingId: {
            final LinearLayout headerLayout = (LinearLayout) ViewBindings
                .findChildViewById(view, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.headerText;

            final TextView headerText = (TextView) ViewBindings
                .findChildViewById(view, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.bodyLayout;

            final LinearLayout bodyLayout = (LinearLayout) ViewBindings
                .findChildViewById(view, id);
            if (bodyLayout == null) {
                break missingId;
            }
            id = R.id.bodyText;

            final TextView bodyText = (TextView) ViewBindings
                .findChildViewById(view, id);
            if (bodyText == null) {
                break missingId;
            }
            id = R.id.footerLayout;

            final LinearLayout footerLayout = (LinearLayout) ViewBindings
                .findChildViewById(view, id);
            if (footerLayout == null) {
                break missingId;
            }
            // The footer text lookup uses the overviewFooterText id. id is updated first, so a
            // miss is reported under that name.
            id = R.id.overviewFooterText;

            final TextView footerText = (TextView) ViewBindings
                .findChildViewById(view, id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.overviewCard;

            final LargeOverviewCard overviewCard = (LargeOverviewCard) ViewBindings
                .findChildViewById(view, id);
            if (overviewCard == null) {
                break missingId;
            }
            id = R.id.overviewButton;

            final MaterialButton actionButton = (MaterialButton) ViewBindings
                .findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.actionLabel;

            final TextView actionLabel = (TextView) ViewBindings
                .findChildViewById(view, id);
            if (actionLabel == null) {
                break missingId;
            }
            id = R.id.footer;
            // Only the included footer root is checked for null here. It is then wrapped by
            // SingleTextBinding.bind.
            final View footerView = ViewBindings.findChildViewById(view, id);
            if (footerView == null) {
                break missingId;
            }
            final SingleTextBinding footer = SingleTextBinding.bind(footerView);
            id = R.id.squareImage;

            final SquareImageView imageView = (SquareImageView) ViewBindings
                .findChildViewById(view, id);
            if (imageView == null) {
                break missingId;
            }
            // The root is cast only after all eleven lookups succeed. Missing children are
            // therefore reported before a wrong root type can raise ClassCastException.
            LinearLayout rootView = (LinearLayout) view;

            // Arguments follow the constructor's parameter order. Several share the LinearLayout
            // and TextView types, so a swap would still compile and would assign views to the
            // wrong fields.
            return new OverviewBinding(
                rootView,
                headerLayout,
                headerText,
                bodyLayout,
                bodyText,
                footerLayout,
                footerText,
                overviewCard,
                actionButton,
                actionLabel,
                footer,
                imageView
            );
        }

        // If only the square image is missing, id is R.id.squareImage and the message ends in
        // id/squareImage.
        throw new NullPointerException("Missing required view with ID: "
            .concat(view.getResources().getResourceName(id)));
    }

    public static OverviewBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // attachToRoot is false, so the inflater returns the layout root. Attaching is done by
        // hand and needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Covariant override of ViewBinding.getRoot that returns the root LinearLayout.
     */
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
