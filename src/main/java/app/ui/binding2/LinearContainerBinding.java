/*
 * Wraps the linear_container layout, whose LinearLayout root is itself the content layout. bind
 * therefore needs no child lookups and only checks for null before building the binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.melvavo.branch.branch_demo_android.R;

public final class LinearContainerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout contentLayout;

    private LinearContainerBinding(LinearLayout rootView, LinearLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LinearContainerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LinearContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.linear_container, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LinearContainerBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The same view fills both rootView and contentLayout, so getRoot and contentLayout return
        // one object. A root that is not a LinearLayout fails this cast with a ClassCastException.
        return new LinearContainerBinding((LinearLayout) view, (LinearLayout) view);
    }
}
