/*
 * Binds the list_item_button layout, exposing an action button, title and subtitle texts, an icon
 * and the LinearLayout root. inflate builds and optionally attaches the views. bind then resolves
 * four children and reuses the root as contentLayout, throwing a NullPointerException naming the
 * first child it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class ListItemButtonBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button actionButton;
    /**
     * Refers to the same LinearLayout as getRoot, and is not looked up by id.
     */
    public final LinearLayout contentLayout;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    private ListItemButtonBinding(
            LinearLayout rootView,
            Button actionButton,
            TextView titleView,
            ImageView iconView,
            TextView subtitleView,
            LinearLayout contentLayout) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListItemButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.list_item_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemButtonBinding bind(View rootView) {
        // Checks run item_action_button, item_title_text, item_icon, item_subtitle_text. An absent
        // icon, for example, leaves id at item_icon for the exception.
        int id = R.id.item_action_button;
        Button actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = R.id.item_title_text;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = R.id.item_icon;
                ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                if (iconView != null) {
                    id = R.id.item_subtitle_text;
                    TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleView != null) {
                        // rootView is cast to LinearLayout twice, once for the root and once for
                        // contentLayout.
                        return new ListItemButtonBinding((LinearLayout) rootView, actionButton, titleView, iconView, subtitleView, (LinearLayout) rootView);
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
