/*
 * Mirrors whether the watched text is empty into an EmptyStateTextInputLayout. After each edit it
 * hands the emptiness of the new text to the layout's setEmptyTextState; the two earlier callbacks
 * do nothing.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Keeps the layout's empty text state in step with its EditText.
 */
class EmptyStateTextWatcher implements TextWatcher {

    private final EmptyStateTextInputLayout layout;

    EmptyStateTextWatcher(EmptyStateTextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // TextUtils.isEmpty counts both null and zero-length text as empty, so deleting the last
        // character passes true and typing one character passes false.
        layout.setEmptyTextState(TextUtils.isEmpty(s));
    }
}
