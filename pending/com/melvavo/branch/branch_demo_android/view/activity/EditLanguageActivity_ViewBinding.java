/*
 * Binds EditLanguageActivity's toolbar, recycler view and submit button, routes button clicks to
 * onSubmitButtonClicked, and undoes all of it in unbind.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class EditLanguageActivity_ViewBinding implements Unbinder {
    private EditLanguageActivity target;

    /**
     * Kept so unbind can remove the click listener even after target.button is nulled.
     */
    private View buttonView;

    public EditLanguageActivity_ViewBinding(EditLanguageActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.edit_language_toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.edit_language_recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The button is fetched once untyped and then cast, so the same view gets both the field
        // and the click listener.
        View view = Utils.findRequiredView(source, R.id.edit_language_button, "field 'button' and method 'onSubmitButtonClicked'");
        target.button = Utils.castView(view, R.id.edit_language_button, "field 'button'", Button.class);
        buttonView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSubmitButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EditLanguageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.toolbar = null;
            target.recyclerView = null;
            target.button = null;

            // Clearing the listener stops the view from holding the activity through this binder.
            buttonView.setOnClickListener(null);
            buttonView = null;
        }
    }
}
