/*
 * Binds the faq_topics layout, a LinearLayout holding a title text view and a FaqTopicsView, into
 * one object with a public field per view. inflate builds the layout and passes it to bind. bind
 * fails with a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.core.ui.faq.FaqTopicsView;

import com.melvavo.branch.branch_demo_android.R;

public final class FaqTopicsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FaqTopicsView topicsView;

    public final TextView title;

    private FaqTopicsBinding(LinearLayout rootView, TextView title, FaqTopicsView topicsView) {
        this.rootView = rootView;
        this.title = title;
        this.topicsView = topicsView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FaqTopicsBinding bind(View rootView) {
        int id;
        id = R.id.topicsTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.topicsView;
            FaqTopicsView topicsView = ViewBindings.findChildViewById(rootView, id);
            if (topicsView != null) {
                return new FaqTopicsBinding((LinearLayout) rootView, title, topicsView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FaqTopicsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout parameters without adding
        // the view. The view is added below only when attachToParent is true, and then parent must
        // not be null.
        View root = inflater.inflate(R.layout.faq_topics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
