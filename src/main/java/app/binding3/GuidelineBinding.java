/*
 * Binds the guideline_screen layout, rooted in a ConstraintLayout, to six public fields: title and
 * body text, a button, a content layout, a guideline and an image. inflate creates the tree and
 * delegates to bind. bind performs five id lookups in order and throws on the first absent view.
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

import com.google.android.material.button.MaterialButton;

import com.melvavo.branch.branch_demo_android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuidelineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Not looked up by id. bind sets it to the root itself, so contentLayout and getRoot() return
     * the same object.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView heroImage;

    private GuidelineBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
            @NonNull TextView bodyText, @NonNull MaterialButton actionButton,
            @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideline,
            @NonNull ImageView heroImage) {
        this.root = root;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.guideline = guideline;
        this.heroImage = heroImage;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without attaching, so the parent only supplies layout parameters. When
     * attachToParent is true the parent must be non-null, because addView is then called on it
     * directly.
     */
    @NonNull
    public static GuidelineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.guideline_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuidelineBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup. The contentLayout step leaves it unchanged, so the
        // message can only name one of the five looked-up ids.
        int id;
        missingId: {
            id = R.id.heroTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.bodyText;
            TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.heroButton;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The root view itself serves as the content layout
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // A ConstraintLayout Guideline is itself a View, so it is found and null-checked like
            // the others.
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.heroImage;
            ImageView heroImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (heroImage == null) {
                break missingId;
            }

            return new GuidelineBinding((ConstraintLayout) rootView, titleText, bodyText,
                    actionButton, contentLayout, guideline, heroImage);
        }
        // Example: if heroButton is absent, id stays R.id.heroButton, the guideline and image
        // lookups are skipped, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
