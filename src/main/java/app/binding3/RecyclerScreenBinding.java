/*
 * Binds the recycler_screen layout, rooted in a ConstraintLayout, to a list, a divider and a
 * continue button. inflate builds the tree and passes it to bind, which checks the three ids in
 * order and throws on the first missing one.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.melvavo.branch.branch_demo_android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView itemList;

    /**
     * Plain View, so bind accepts any view type under R.id.dividerView without a cast.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final MaterialButton continueButton;

    private RecyclerScreenBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView itemList,
            @NonNull View dividerView, @NonNull MaterialButton continueButton) {
        this.root = root;
        this.itemList = itemList;
        this.dividerView = dividerView;
        this.continueButton = continueButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without attaching so the parent only provides layout parameters. Attaching, when
     * requested, uses addView and so needs a non-null parent.
     */
    @NonNull
    public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerScreenBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup for the error path.
        int id;
        missingId: {
            id = R.id.itemList;
            RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.continueButton;
            MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs after all three lookups, so a root of another type
            // throws ClassCastException here.
            return new RecyclerScreenBinding((ConstraintLayout) rootView, itemList, dividerView,
                    continueButton);
        }
        // Example: if only continueButton is absent, the list and divider are found, id is
        // R.id.continueButton, and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
