/*
 * Collects the views of the guideline_toolbar layout (title, subtitle, button, guideline, image
 * and toolbar, all under a ConstraintLayout) into one immutable holder. Either inflate overload
 * builds the layout and then calls bind, which resolves every child by id in a set order and
 * throws on the first one missing. The contentLayout field is not looked up; it is the root
 * itself, so rootView and contentLayout refer to the same ConstraintLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.melvavo.branch.branch_demo_android.R;

public final class GuidelineToolbarBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton button;

    public final ConstraintLayout contentLayout;

    public final Guideline guideline;

    public final ImageView image;

    public final TextView subtitle;

    public final TextView title;

    public final MaterialToolbar toolbar;

    private GuidelineToolbarBinding(ConstraintLayout rootView, TextView title, TextView subtitle,
            MaterialButton button, ConstraintLayout contentLayout, Guideline guideline,
            ImageView image, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.button = button;
        this.contentLayout = contentLayout;
        this.guideline = guideline;
        this.image = image;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks headerTitle, headerSubtitle, headerButton, guideline, headerImage and headerToolbar
     * in that order. id keeps the last one tried, so if the guideline is absent, the exception
     * names guideline even though the three views before it were found.
     */
    public static GuidelineToolbarBinding bind(View rootView) {
        int id;
        id = R.id.headerTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.headerSubtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
                id = R.id.headerButton;
                MaterialButton button = ViewBindings.findChildViewById(rootView, id);
                if (button != null) {
                    // This cast runs only after the first three lookups succeed. A root that is
                    // not a ConstraintLayout throws ClassCastException here, before guideline,
                    // headerImage and headerToolbar are checked.
                    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                    id = R.id.guideline;
                    Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                    if (guideline != null) {
                        id = R.id.headerImage;
                        ImageView image = ViewBindings.findChildViewById(rootView, id);
                        if (image != null) {
                            id = R.id.headerToolbar;
                            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                return new GuidelineToolbarBinding((ConstraintLayout) rootView, title, subtitle,
                                    button, contentLayout, guideline, image, toolbar);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout parameters and is not
     * attached anywhere.
     */
    public static GuidelineToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GuidelineToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false. Attaching is done by addView only when requested, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.guideline_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
