/*
 * Gives typed, final references to the four child views of the activity_pin_locked layout and to
 * its ConstraintLayout root. Both inflate overloads build the view tree and hand its root to bind,
 * which is also the entry point when the layout was inflated elsewhere. bind resolves each child
 * by id and either returns a complete instance or throws, so an instance never holds a null view.
 * Callers use getRoot as the top view and the public fields to reach children without further
 * lookups.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPinLockedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton contactCustomerCareButton;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView lockedImage;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityPinLockedBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton contactCustomerCareButton, @NonNull TextView description,
            @NonNull ImageView lockedImage, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.contactCustomerCareButton = contactCustomerCareButton;
        this.description = description;
        this.lockedImage = lockedImage;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPinLockedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are dropped and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPinLockedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new root rather than the parent, which
        // bind needs; the parent here only supplies layout params, and it must be non-null when
        // attachToParent is true because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_pin_locked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPinLockedBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so that a missing view can be named in the exception.
        int id;
        // At the first null lookup the break leaves id holding that id; for instance, with
        // locked_image absent, the first two lookups pass and the message names
        // package:id/locked_image.
        missingId: {
            id = R.id.contact_customer_care_button;
            MaterialButton contactCustomerCareButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (contactCustomerCareButton == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.locked_image;
            ImageView lockedImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lockedImage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // all four children were found.
            return new ActivityPinLockedBinding((ConstraintLayout) rootView, contactCustomerCareButton, description, lockedImage, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
