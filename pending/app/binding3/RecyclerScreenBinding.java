package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.style.LayoutIds;
import app.style.ViewIds;
import r5.a_2;
import r5.b_2;

/**
 * Binds a list screen with a recycler, divider and continue button. The root must be a
 * ConstraintLayout.
 */
public final class RecyclerScreenBinding implements a_2 {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView itemList;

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

    @NonNull
    public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent without
        // attaching. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(LayoutIds.recyclerScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerScreenBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. The first null breaks out with id set, so the message names
        // that view.
        missingId: {
            id = ViewIds.itemList;
            RecyclerView itemList = (RecyclerView) b_2.a(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = ViewIds.dividerView;
            View dividerView = b_2.a(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = ViewIds.continueButton;
            MaterialButton continueButton = (MaterialButton) b_2.a(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            // The root cast runs after all lookups. A wrong root type throws ClassCastException,
            // not the missing-view message.
            return new RecyclerScreenBinding((ConstraintLayout) rootView, itemList, dividerView,
                    continueButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
