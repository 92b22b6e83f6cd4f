/*
 * Binds a layout with a ConstraintLayout root holding a logo image, title and description texts, a
 * debug country text, two guidelines, a space, a learn-more button and a SproutLinkView. Only bind
 * is provided, so the caller inflates the layout and passes its root in. bind finds all nine
 * children by id and returns the binding, or throws naming the first id it could not find.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import co.dorrevia.core.ui.widget.SproutLinkView;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LearnMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView branchLogo;

    /**
     * Bound as a required TextView like the rest, so the view with debug_choose_country must exist
     * in every layout variant this binding is used with, or bind throws.
     */
    @NonNull
    public final TextView debugChooseCountry;

    @NonNull
    public final TextView desc;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final MaterialButton learnMore;

    /**
     * SproutLinkView is a custom widget imported from outside this package; the view with
     * sign_in_or_register must be that class or a subclass.
     */
    @NonNull
    public final SproutLinkView signInOrRegister;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView title;

    private LearnMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView branchLogo,
            @NonNull TextView debugChooseCountry, @NonNull TextView desc,
            @NonNull Guideline guideline, @NonNull Guideline guideline1,
            @NonNull MaterialButton learnMore, @NonNull SproutLinkView signInOrRegister,
            @NonNull Space space, @NonNull TextView title) {
        this.rootView = rootView;
        this.branchLogo = branchLogo;
        this.debugChooseCountry = debugChooseCountry;
        this.desc = desc;
        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.learnMore = learnMore;
        this.signInOrRegister = signInOrRegister;
        this.space = space;
        this.title = title;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * There is no inflate here, so rootView must be a ConstraintLayout already inflated from the
     * matching layout.
     */
    public static LearnMoreBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.branch_logo;
            ImageView branchLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (branchLogo == null) {
                break missingId;
            }

            id = R.id.debug_choose_country;
            TextView debugChooseCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (debugChooseCountry == null) {
                break missingId;
            }

            // The short ids desc, space and title are searched only within rootView's subtree, so
            // the same ids in other layouts do not interfere.
            id = R.id.desc;
            TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.learn_more;
            MaterialButton learnMore = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (learnMore == null) {
                break missingId;
            }

            id = R.id.sign_in_or_register;
            // A failing cast here throws ClassCastException, not the missing-id exception.
            SproutLinkView signInOrRegister = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
            if (signInOrRegister == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = (Space) ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All nine children found; the ConstraintLayout cast on the root is the last check.
            return new LearnMoreBinding((ConstraintLayout) rootView, branchLogo, debugChooseCountry, desc, guideline, guideline1, learnMore, signInOrRegister, space, title);
        }
        // For example, with learn_more absent, five lookups pass and the message carries the full
        // package:id/learn_more resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
