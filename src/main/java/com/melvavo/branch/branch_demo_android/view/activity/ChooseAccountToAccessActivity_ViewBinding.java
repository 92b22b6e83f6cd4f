/*
 * Binds ChooseAccountToAccessActivity's toolbar, recycler view and button, sends debounced button
 * clicks to onButtonClicked, and releases them all in unbind.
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

public class ChooseAccountToAccessActivity_ViewBinding implements Unbinder {
    private ChooseAccountToAccessActivity target;

    /**
     * Kept so unbind can detach the click listener after target.button is nulled.
     */
    private View buttonView;

    public ChooseAccountToAccessActivity_ViewBinding(ChooseAccountToAccessActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.choose_account_to_access_toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.choose_account_to_access_recycler_view, "field 'recyclerView'", RecyclerView.class);
        // One lookup serves both the button field and the click listener; the message names both,
        // so a missing id reports both uses.
        View view = Utils.findRequiredView(source, R.id.choose_account_to_access_button, "field 'button' and method 'onButtonClicked'");
        target.button = Utils.castView(view, R.id.choose_account_to_access_button, "field 'button'", Button.class);
        buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ChooseAccountToAccessActivity target = this.target;
        if (target == null) {
            // Unbinding twice throws; target is cleared first so the check holds on the next call.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.toolbar = null;
            target.recyclerView = null;
            target.button = null;

            // Removing the listener stops the button from reaching the activity through this
            // binder.
            buttonView.setOnClickListener(null);
            buttonView = null;
        }
    }
}
