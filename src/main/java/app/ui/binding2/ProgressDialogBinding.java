/*
 * Binds a dialog with a RelativeLayout root to a BranchProgressBar, a close image, an action
 * button and a toolbar. The one-argument inflate delegates with no parent, and the three-argument
 * form inflates R.layout.progress_dialog and calls bind. bind looks up the four children in order
 * under dialog-prefixed IDs. It returns a binding only when all of them exist; otherwise it throws
 * a NullPointerException naming the first missing ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import co.dorrevia.core.ui.BranchProgressBar;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class ProgressDialogBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BranchProgressBar progressBar;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialToolbar toolbar;

    private ProgressDialogBinding(@NonNull RelativeLayout rootView,
                                  @NonNull BranchProgressBar progressBar,
                                  @NonNull AppCompatImageView closeImage,
                                  @NonNull MaterialButton actionButton,
                                  @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.closeImage = closeImage;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // An attachToParent of true needs a non-null parent, since the root is then added with
        // addView after inflation rather than by the inflater.
        View root = inflater.inflate(R.layout.progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressDialogBinding bind(@NonNull View rootView) {
        int viewId = R.id.dialogProgress;
        // The progress view is cast to BranchProgressBar, so the layout must put that class, or a
        // subclass, under dialogProgress. Otherwise a ClassCastException is thrown instead of the
        // missing-view error.
        BranchProgressBar progressBar = (BranchProgressBar) ViewBindings.findChildViewById(rootView, viewId);
        if (progressBar != null) {
            viewId = R.id.dialogCloseImage;
            AppCompatImageView closeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (closeImage != null) {
                viewId = R.id.dialogButton;
                MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
                if (actionButton != null) {
                    viewId = R.id.dialogToolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, viewId);
                    if (toolbar != null) {
                        return new ProgressDialogBinding((RelativeLayout) rootView, progressBar,
                                closeImage, actionButton, toolbar);
                    }
                }
            }
        }
        // If the progress bar and close image are found but the button is missing, viewId is
        // dialogButton here and the message names it. In that case the toolbar lookup never runs.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
