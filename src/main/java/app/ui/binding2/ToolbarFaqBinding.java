/*
 * Binds the toolbar_faq layout: a LinearLayout root holding a toolbar and an included FAQ
 * container that FaqViewBinding binds in turn. bind finds the toolbar and container by id, then
 * binds the container's own children, so a ToolbarFaqBinding exists only when the nested FaqView
 * is present too. contentLayout is the root itself, not a separate child.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import com.melvavo.branch.branch_demo_android.R;

public final class ToolbarFaqBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout contentLayout;

    public final FaqViewBinding faqContainer;

    public final MaterialToolbar toolbar;

    private ToolbarFaqBinding(LinearLayout rootView, LinearLayout contentLayout,
            MaterialToolbar toolbar, FaqViewBinding faqContainer) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.faqContainer = faqContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ToolbarFaqBinding bind(View rootView) {
        // This cast happens before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException at once.
        LinearLayout contentLayout = (LinearLayout) rootView;
        int id;
        id = R.id.faqToolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.faqContainer;
            // Found as a plain View because FaqViewBinding.bind checks its type. That method casts
            // the container to FrameLayout and throws its own exception, naming faqView, if the
            // inner view is missing; in that case the outer id does not appear in the message.
            View faqContainer = ViewBindings.findChildViewById(rootView, id);
            if (faqContainer != null) {
                FaqViewBinding binding_faqContainer = FaqViewBinding.bind(faqContainer);
                return new ToolbarFaqBinding((LinearLayout) rootView, contentLayout, toolbar,
                    binding_faqContainer);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ToolbarFaqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarFaqBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
