/*
 * Binds the guided_text layout to typed fields through bind, which inflate also ends in. Five
 * children are looked up under the root in a fixed order: image, header, body, guideline and
 * caption. The first one missing stops the search and throws with its resource name. The root is
 * cast to ConstraintLayout only after all five are found, so every field of a returned binding is
 * set.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.melvavo.branch.branch_demo_android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the R.layout.guided_text layout, whose root must be a ConstraintLayout.
 */
public final class GuidedTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView bodyText;

    /**
     * The guideline is found and cast like any other child. The view under R.id.guideline must
     * therefore be a Guideline, or bind throws ClassCastException.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView captionText;

    private GuidedTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView headerText, @NonNull TextView bodyText, @NonNull Guideline guideline,
            @NonNull TextView captionText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.guideline = guideline;
        this.captionText = captionText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static GuidedTextBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the exception below.
        int id;
        // The order of the lookups decides which view is reported. If bodyText and captionText are
        // both absent, id still holds R.id.bodyText at the break, so only bodyText is named and
        // captionText is never searched.
        missingId: {
            id = R.id.guideImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.headerText;
            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.bodyText;
            TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.captionText;
            TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            // The root cast comes after every lookup. A root that is not a ConstraintLayout but
            // has all five children fails with ClassCastException, not with the missing-view
            // message.
            return new GuidedTextBinding((ConstraintLayout) rootView, imageView, headerText, bodyText,
                    guideline, captionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GuidedTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent supply layout params. parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.guided_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
