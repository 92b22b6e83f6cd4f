package app.ui.binding3;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import com.melvavo.branch.branch_demo_android.R;

/**
 * View binding class for a scrollable form layout.
 * 
 * This binding class provides direct references to the UI components of the layout,
 * so that they need not be looked up by ID.
 */
public final class ScrollableFormBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Button for form actions.
     */
    @NonNull
    public final MaterialButton actionButton;

    /**
     * Container layout for form fields.
     */
    @NonNull
    public final LinearLayout layout;

    /**
     * Text view for form title.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Only bind creates instances, so every field is non-null once construction returns.
     */
    private ScrollableFormBinding(
            @NonNull NestedScrollView rootView,
            @NonNull MaterialButton actionButton,
            @NonNull LinearLayout layout,
            @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.layout = layout;
        this.titleText = titleText;
    }

    /**
     * Gets the root view of the layout.
     * 
     * @return The NestedScrollView containing the form
     */
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Creates a new instance of the binding class from an existing view.
     * 
     * @param rootView The root view of the layout
     * @return A new ScrollableFormBinding instance
     * @throws NullPointerException if any required view is missing
     */
    @NonNull
    public static ScrollableFormBinding bind(@NonNull View rootView) {
        // Initialize the binding with each view from its corresponding ID
        int id;
        // id is set before each lookup, so when a lookup comes back null the break leaves id at
        // that view's ID. The message below then names the first missing view in this order:
        // layout, title, button.
        missingId: {
            id = R.id.layoutId;
            LinearLayout layoutLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutLinearLayout == null) {
                break missingId;
            }

            id = R.id.titleTextId;
            TextView titleTextTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextTextView == null) {
                break missingId;
            }

            id = R.id.actionButtonId;
            MaterialButton actionButtonMaterialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButtonMaterialButton == null) {
                break missingId;
            }

            // The missing-view checks do not cover the root itself; this cast throws
            // ClassCastException if the bound root is not a NestedScrollView.
            return new ScrollableFormBinding(
                    (NestedScrollView) rootView,
                    actionButtonMaterialButton,
                    layoutLinearLayout,
                    titleTextTextView
            );
        }
        
        // If we get here, some views are missing from the layout
        String name = rootView.getResources().getResourceName(id);
        // Reached only through a break, so id always holds the ID of a view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

}
