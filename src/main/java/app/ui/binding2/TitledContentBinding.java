/*
 * Binds a ConstraintLayout block to a title, a content LinearLayout and a subtitle, and exposes
 * the title and content layout a second time under other field names. inflate creates the tree
 * from R.layout.titled_content and calls bind. bind resolves the three children in order and
 * throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class TitledContentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView subtitleText;

    // The names the contacts list uses for titleText (the empty text) and contentLayout (the
    // progress row).
    public final TextView emptyView;
    public final LinearLayout progressView;

    /**
     * The alias fields receive the same instances as titleText and contentLayout. Setting text or
     * visibility through emptyView or progressView therefore changes the very views the other
     * fields point to.
     */
    private TitledContentBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull TextView titleText,
                                 @NonNull LinearLayout contentLayout,
                                 @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        // emptyView and progressView carry no @NonNull annotation, yet they are never null,
        // because they copy arguments that bind has already checked.
        this.emptyView = titleText;
        this.progressView = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitledContentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // An attachToParent of true requires a non-null parent, because addView is called on it
        // after the inflater builds the tree unattached.
        View root = inflater.inflate(R.layout.titled_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitledContentBinding bind(@NonNull View rootView) {
        // The order is title, content layout, subtitle. If the title is missing, the message names
        // titledContentTitle and the other two views are not looked up.
        int viewId = R.id.titledContentTitle;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (titleText != null) {
            viewId = R.id.titledContentLayout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (contentLayout != null) {
                viewId = R.id.titledContentSubtitle;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (subtitleText != null) {
                    return new TitledContentBinding((ConstraintLayout) rootView, titleText,
                            contentLayout, subtitleText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
