/*
 * Gathers the views of the progress_buttons layout into one holder: a toolbar, a title, a message,
 * an icon, a container, a progress bar and two Material buttons, all under a LinearLayout root.
 * inflate builds the layout and passes it to bind, which looks up each of the eight children in
 * turn. The binding is constructed only when every lookup succeeds. Nothing here changes any view;
 * the binding only hands out references.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.melvavo.branch.branch_demo_android.R;

public final class ProgressButtonsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout container;

    public final ImageView icon;

    public final MaterialButton primaryButton;

    public final ProgressBar progressBar;

    public final TextView message;

    public final MaterialButton secondaryButton;

    public final TextView title;

    public final MaterialToolbar toolbar;

    private ProgressButtonsBinding(LinearLayout rootView, TextView title, FrameLayout container,
            ImageView icon, TextView message, MaterialButton primaryButton,
            ProgressBar progressBar, MaterialButton secondaryButton, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.title = title;
        this.container = container;
        this.icon = icon;
        this.message = message;
        this.primaryButton = primaryButton;
        this.progressBar = progressBar;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Order is statusTitle, statusContainer, statusIcon, statusMessage, statusPrimaryButton,
     * progressBar, secondaryButton, statusToolbar. Each step overwrites id before its lookup, so
     * the first null falls through the nested ifs to the throw with that id. For example, a
     * missing progressBar yields a message naming progressBar even though the five views before it
     * were found.
     */
    public static ProgressButtonsBinding bind(View rootView) {
        int id;
        id = R.id.statusTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.statusContainer;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = R.id.statusIcon;
                ImageView icon = ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = R.id.statusMessage;
                    TextView message = ViewBindings.findChildViewById(rootView, id);
                    if (message != null) {
                        id = R.id.statusPrimaryButton;
                        MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
                        if (primaryButton != null) {
                            id = R.id.progressBar;
                            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = R.id.secondaryButton;
                                MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
                                if (secondaryButton != null) {
                                    id = R.id.statusToolbar;
                                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        // The root is cast only here, after all lookups. A
                                        // non-LinearLayout root that has every child therefore
                                        // fails with ClassCastException rather than the
                                        // missing-view exception.
                                        return new ProgressButtonsBinding((LinearLayout) rootView, title, container,
                                            icon, message, primaryButton, progressBar, secondaryButton,
                                            toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ProgressButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the root is returned unattached but with parent-derived layout
        // parameters. The addView below attaches it only when asked, and parent must be non-null
        // then.
        View root = inflater.inflate(R.layout.progress_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
