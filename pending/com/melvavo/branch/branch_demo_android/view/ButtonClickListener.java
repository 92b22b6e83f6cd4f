package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.view.ViewGroup;

import com.melvavo.branch.branch_demo_android.api.model.SerializedButton;

/**
 * Click on one of StackedButtons' buttons: passes the button's child index and its action to the
 * listener, if one is set.
 */
class ButtonClickListener implements View.OnClickListener {

    private final StackedButtons stackedButtons;
    private final SerializedButton button;

    ButtonClickListener(StackedButtons stackedButtons, SerializedButton button) {
        this.stackedButtons = stackedButtons;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        if (stackedButtons.listener == null) {
            return;
        }
        int index = ((ViewGroup) view.getParent()).indexOfChild(view);
        stackedButtons.listener.onButtonAction(index, button.getAction());
    }
}
