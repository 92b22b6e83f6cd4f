package app.ui.binding3;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvavo.branch.branch_demo_android.R;

/**
 * View binding for a layout with a single text view.
 * 
 * This binding class provides a direct reference to the text view of the layout, so that
 * it need not be looked up by ID.
 */
public final class SingleTextBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Text view for displaying a message.
     */
    @NonNull
    public final TextView messageText;

    private SingleTextBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    /**
     * Get the root view for this binding.
     * 
     * @return The root view.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    /**
     * Inflate this binding from a layout inflater.
     * 
     * @param inflater The layout inflater.
     * @return A new binding instance.
     */
    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToParent false keeps the overload below from calling
        // addView on null. The view then gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate this binding from a layout inflater.
     * 
     * @param inflater The layout inflater.
     * @param parent The parent view to attach to, can be null.
     * @param attachToParent Whether to attach the view to the parent.
     * @return A new binding instance.
     */
    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; parent must be non-null when attachToParent is true, or addView
        // throws NullPointerException.
        View view = inflater.inflate(R.layout.single_text_layout_id, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind to an existing view.
     * 
     * @param view The view to bind to.
     * @return A new binding instance.
     * @throws NullPointerException If required views are not found.
     */
    @NonNull
    public static SingleTextBinding bind(@NonNull View view) {
        int id;
        // With a single lookup, id is always the message text ID when the break is taken.
        missingId: {
            id = R.id.messageTextId;
            TextView messageText = (TextView) ViewBindings.findChildViewById(view, id);
            if (messageText == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new SingleTextBinding((LinearLayout) view, messageText);
        }
        
        // If we get here, some views are missing from the layout
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

}
