/*
 * Binds a card rooted in a ConstraintLayout with a logo image, a title, a SproutLinkView and a
 * submit button. bind looks up the four views in that order and builds the binding only when none
 * is null, otherwise throwing a NullPointerException that names the first missing ID. There is no
 * inflate method, so callers pass in a root view inflated elsewhere.
 */
package ui.binding;

import com.melvavo.branch.branch_demo_android.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.core.ui.widget.SproutLinkView;

import com.google.android.material.button.MaterialButton;

public final class LinkCardBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final AppCompatImageView logoImage;

    public final TextView titleText;

    /**
     * Looked up by R.id.cardLink, not the R.id.linkView that LinkBinding uses for the same widget
     * type.
     */
    public final SproutLinkView linkView;

    public final MaterialButton submitButton;

    private LinkCardBinding(ConstraintLayout root, AppCompatImageView logoImage, TextView titleText,
            SproutLinkView linkView, MaterialButton submitButton) {
        this.root = root;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.linkView = linkView;
        this.submitButton = submitButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LinkCardBinding bind(View rootView) {
        int id;
        // id keeps the last ID tried; if the card has a logo but no title, the chain stops after
        // R.id.cardTitle and that name ends up in the exception.
        missingId: {
            id = R.id.cardLogo;
            AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage != null) {
                id = R.id.cardTitle;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.cardLink;
                    SproutLinkView linkView = ViewBindings.findChildViewById(rootView, id);
                    if (linkView != null) {
                        id = R.id.cardSubmitButton;
                        MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
                        if (submitButton != null) {
                            return new LinkCardBinding((ConstraintLayout) rootView, logoImage,
                                    titleText, linkView, submitButton);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
