package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.dorrevia.core.ui.permissions.PermissionDescriptionView;

import com.google.android.material.appbar.MaterialToolbar;

import r5.a_2;
import r5.b_2;
import res.ViewIds;

/**
 * Binds a screen with two permission blocks, a progress bar and a toolbar. No inflate is offered,
 * so callers pass an already inflated view to bind.
 */
public final class PermissionsBinding implements a_2 {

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
    public LinearLayout b() {
        return rootView;
    }

    @NonNull
    public static PermissionsBinding bind(@NonNull View rootView) {
        // The eight lookups run in field order and stop at the first null. viewId is reassigned
        // before each one, so the thrown message names that view. Example: if the first block is
        // found but secondPermission is missing, viewId is left at secondPermission.
        int viewId = ViewIds.firstPermission;
        PermissionDescriptionView firstPermission = (PermissionDescriptionView) b_2.a(rootView, viewId);
        if (firstPermission != null) {
            viewId = ViewIds.firstTitle;
            TextView firstTitle = (TextView) b_2.a(rootView, viewId);
            if (firstTitle != null) {
                viewId = ViewIds.firstContainer;
                ConstraintLayout firstContainer = (ConstraintLayout) b_2.a(rootView, viewId);
                if (firstContainer != null) {
                    viewId = ViewIds.secondPermission;
                    PermissionDescriptionView secondPermission = (PermissionDescriptionView) b_2.a(rootView, viewId);
                    if (secondPermission != null) {
                        // secondTitle is looked up by the general titleText id, so a missing
                        // second title is reported as titleText.
                        viewId = ViewIds.titleText;
                        TextView secondTitle = (TextView) b_2.a(rootView, viewId);
                        if (secondTitle != null) {
                            viewId = ViewIds.secondContainer;
                            ConstraintLayout secondContainer = (ConstraintLayout) b_2.a(rootView, viewId);
                            if (secondContainer != null) {
                                viewId = ViewIds.permissionsProgress;
                                ProgressBar progressBar = (ProgressBar) b_2.a(rootView, viewId);
                                if (progressBar != null) {
                                    // The toolbar uses the shared toolbar id.
                                    viewId = ViewIds.toolbar;
                                    MaterialToolbar toolbar = (MaterialToolbar) b_2.a(rootView, viewId);
                                    if (toolbar != null) {
                                        // The root must be a LinearLayout; other root types throw
                                        // ClassCastException here.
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
        // getResourceName throws NotFoundException if the id has no resource name, and that
        // exception replaces the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
