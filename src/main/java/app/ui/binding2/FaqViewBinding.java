/*
 * Wraps a FrameLayout root and the FaqView inside it. Only bind is offered, so the root must come
 * from elsewhere, such as the included container that ToolbarFaqBinding passes in.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.core.ui.faq.FaqView;

import com.melvavo.branch.branch_demo_android.R;

public final class FaqViewBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FaqView faqView;

    private FaqViewBinding(FrameLayout rootView, FaqView faqView) {
        this.rootView = rootView;
        this.faqView = faqView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A missing faqView leaves id set to it, so the thrown message names faqView. A root that is
     * not a FrameLayout but does contain faqView fails at the cast instead.
     */
    public static FaqViewBinding bind(View rootView) {
        int id;
        id = R.id.faqView;
        FaqView faqView = ViewBindings.findChildViewById(rootView, id);
        if (faqView != null) {
            return new FaqViewBinding((FrameLayout) rootView, faqView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
