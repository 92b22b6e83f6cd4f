/*
 * bind looks up five child views in order and returns a binding only when all of them exist.
 * Otherwise it throws NullPointerException naming the first ID it could not find. inflate inflates
 * fragment_liveness_capture without attaching it, adds it to the parent only when asked, and then
 * binds the result.
 */
package co.dorrevia.core.databinding;

import co.dorrevia.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of fragment_liveness_capture: the toolbar, the permission rows and the loading layout.
 */
public final class FragmentLivenessCaptureBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given root to LinearLayout, so a layout with another
     * root type throws ClassCastException.
     */
    private final LinearLayout root;

    public final Toolbar toolbar;

    public final LinearLayout permissionsLayout;

    public final TextView cameraPermission;

    public final TextView locationPermission;

    public final LinearLayout loadingLayout;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private FragmentLivenessCaptureBinding(LinearLayout root, Toolbar toolbar,
            LinearLayout permissionsLayout, TextView cameraPermission, TextView locationPermission,
            LinearLayout loadingLayout) {
        this.root = root;
        this.toolbar = toolbar;
        this.permissionsLayout = permissionsLayout;
        this.cameraPermission = cameraPermission;
        this.locationPermission = locationPermission;
        this.loadingLayout = loadingLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentLivenessCaptureBinding bind(View rootView) {
        // Holds the ID being looked up, so after a break it names the first view that was not
        // found.
        int id;
        // Each failed lookup breaks out to the throw below; reaching the return means all five
        // views were found.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.permissions_layout;
            LinearLayout permissionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (permissionsLayout == null) break missingId;
            id = R.id.camera_permission;
            TextView cameraPermission = ViewBindings.findChildViewById(rootView, id);
            if (cameraPermission == null) break missingId;
            id = R.id.location_permission;
            TextView locationPermission = ViewBindings.findChildViewById(rootView, id);
            if (locationPermission == null) break missingId;
            id = R.id.loading_layout;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) break missingId;
            // Runs only after every lookup has succeeded. A root that is not a LinearLayout fails
            // here.
            return new FragmentLivenessCaptureBinding((LinearLayout) rootView, toolbar,
                    permissionsLayout, cameraPermission, locationPermission, loadingLayout);
        }
        // Turns the int ID into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentLivenessCaptureBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so that the new view, not the parent, comes back for
        // bind.
        View root = inflater.inflate(R.layout.fragment_liveness_capture, parent, false);
        // With a null parent and attachToParent true, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
