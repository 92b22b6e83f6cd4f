/*
 * Binds the recycler_list layout's list, title, container and button to typed fields. bind looks
 * up the four children in order and throws, naming the first one absent. It then casts the root to
 * ConstraintLayout, and inflate passes its inflated root through bind. Several field names differ
 * from the ids they come from, as noted at each lookup.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the R.layout.recycler_list layout, whose root must be a ConstraintLayout.
 */
public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    /**
     * Holds the LinearLayout with id contentContainer.
     */
    @NonNull
    public final LinearLayout listContainer;

    /**
     * Holds the MaterialButton with id footerButton.
     */
    @NonNull
    public final MaterialButton actionButton;

    private RecyclerListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView titleView,
            @NonNull LinearLayout listContainer, @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.listContainer = listContainer;
        this.actionButton = actionButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the exception below.
        int id;
        // The order decides the reported id. With recyclerList present but listTitle and
        // footerButton both absent, the break happens at listTitle, and footerButton is never
        // searched.
        missingId: {
            id = R.id.recyclerList;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // titleView is filled from the view with id listTitle.
            id = R.id.listTitle;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            LinearLayout listContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            id = R.id.footerButton;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The root is cast after all four lookups. A root of another type throws
            // ClassCastException here, not the missing-view message.
            return new RecyclerListBinding((ConstraintLayout) rootView, recyclerView, titleView,
                    listContainer, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. It must be non-null when attachToParent is true,
        // because the root is added by hand.
        View root = inflater.inflate(R.layout.recycler_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
