package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.R;

import co.dorrevia.core.util.AdvanceWebView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * A view binding for a layout with a toolbar and a web view.
 */
public final class ToolbarWebViewBinding implements ViewBinding {
    /**
     * The root view of the binding.
     */
    private final LinearLayout rootView;

    /**
     * The Material toolbar.
     */
    public final MaterialToolbar toolbar;

    /**
     * The web view used to render the web content.
     */
    public final AdvanceWebView webView;

    /**
     * Creates a new view binding adapter for the specified views.
     *
     * @param rootView The root view of this binding.
     * @param toolbar  The Material toolbar.
     * @param webView  The web view used to render the web content.
     */
    private ToolbarWebViewBinding(LinearLayout rootView, MaterialToolbar toolbar,
                                  AdvanceWebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the view hierarchy rows described in the given layout file and binds every view
     * with the elements in this adapter using the specified configuration.
     *
     * @param inflater The layout inflater to use to create the layout.
     * @return The binding instance.
     */
    public static ToolbarWebViewBinding inflate(LayoutInflater inflater) {
        // With no parent, nothing is attached and the root gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view hierarchy rows described in the given layout file and binds every view
     * with the elements in this adapter using the specified configuration.
     *
     * @param inflater       The layout inflater to use to create the layout.
     * @param parent         The parent view group of the layout.
     * @param attachToParent If {@code true}, the new view will be attached to the parent.
     * @return The binding instance.
     */
    public static ToolbarWebViewBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind always receives the new root. With attachToParent true,
        // a null parent throws in addView.
        View root = inflater.inflate(R.layout.activity_toolbar_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds to an existing view hierarchy and maps every view with the elements in this adapter.
     *
     * @param rootView The root view of the view hierarchy that contains all the views to bind to.
     * @return The binding instance.
     */
    public static ToolbarWebViewBinding bind(View rootView) {
        int id;
        // id tracks the view being checked, so the exception names the first missing one, with
        // toolbar checked before web_view.
        missingId:
        {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.web_view;
            AdvanceWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new ToolbarWebViewBinding((LinearLayout) rootView, toolbar, webView);
        }
        // getResourceName turns the id into its resource name for the message, so the failure
        // points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
