/*
 * Binds an existing permissions screen, a LinearLayout root, to two permission blocks plus a
 * progress bar and a toolbar. Each block is a PermissionDescriptionView with a title and a
 * ConstraintLayout container. There is no inflate, so the caller inflates the layout and passes
 * the root to bind. bind looks up the eight children strictly in order, each only after the
 * previous one was found. It either returns a binding with every field set or throws a
 * NullPointerException naming the first missing ID.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.dorrevia.core.ui.permissions.PermissionDescriptionView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class PermissionsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PermissionDescriptionView firstPermission;

    @NonNull
    public final TextView firstTitle;

    @NonNull
    public final ConstraintLayout firstContainer;

    @NonNull
    public final PermissionDescriptionView secondPermission;

    @NonNull
    public final TextView secondTitle;

    @NonNull
    public final ConstraintLayout secondContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private and reached only from bind after all eight lookups have succeeded, so every public
     * field is non-null.
     */
    private PermissionsBinding(@NonNull LinearLayout rootView,
                               @NonNull PermissionDescriptionView firstPermission,
                               @NonNull TextView firstTitle,
                               @NonNull ConstraintLayout firstContainer,
                               @NonNull PermissionDescriptionView secondPermission,
                               @NonNull TextView secondTitle,
                               @NonNull ConstraintLayout secondContainer,
                               @NonNull ProgressBar progressBar,
                               @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.firstPermission = firstPermission;
        this.firstTitle = firstTitle;
        this.firstContainer = firstContainer;
        this.secondPermission = secondPermission;
        this.secondTitle = secondTitle;
        this.secondContainer = secondContainer;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionsBinding bind(@NonNull View rootView) {
        // The order is first permission, first title, first container, second permission, second
        // title, second container, progress bar, toolbar. When several views are missing, only the
        // earliest in this order is reported.
        int viewId = R.id.firstPermission;
        PermissionDescriptionView firstPermission = (PermissionDescriptionView) ViewBindings.findChildViewById(rootView, viewId);
        if (firstPermission != null) {
            viewId = R.id.firstTitle;
            TextView firstTitle = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (firstTitle != null) {
                viewId = R.id.firstContainer;
                ConstraintLayout firstContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
                if (firstContainer != null) {
                    viewId = R.id.secondPermission;
                    PermissionDescriptionView secondPermission = (PermissionDescriptionView) ViewBindings.findChildViewById(rootView, viewId);
                    if (secondPermission != null) {
                        // The second block's title is looked up under the titleText ID, not a
                        // second-prefixed one, so the layout must give that TextView this ID.
                        viewId = R.id.titleText;
                        TextView secondTitle = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (secondTitle != null) {
                            viewId = R.id.secondContainer;
                            ConstraintLayout secondContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
                            if (secondContainer != null) {
                                // The progress bar is cast to the framework ProgressBar, so any
                                // subclass placed under permissionsProgress also binds.
                                viewId = R.id.permissionsProgress;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, viewId);
                                if (progressBar != null) {
                                    viewId = R.id.toolbar;
                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, viewId);
                                    if (toolbar != null) {
                                        // The root cast to LinearLayout is unchecked, so any other
                                        // root type throws ClassCastException after all lookups
                                        // succeed.
                                        return new PermissionsBinding((LinearLayout) rootView,
                                                firstPermission, firstTitle, firstContainer,
                                                secondPermission, secondTitle, secondContainer,
                                                progressBar, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if firstPermission through secondContainer are found but
        // permissionsProgress is absent, viewId is permissionsProgress when this line runs, and
        // the message names it.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
