package com.melvavo.branch.branch_demo_android.view;

import android.text.TextWatcher;
import android.widget.LinearLayout;

import co.dorrevia.core.data.model.AccountField;

/**
 * Provides the text listener, enabled state and layout parameters for the field views that
 * FieldViewFactory creates.
 */
public interface FieldLayoutProvider {

    /**
     * @return The TextWatcher added to every created field.
     */
    TextWatcher getTextChangedListener();

    /**
     * @return Whether the given field takes input, and so is enabled.
     */
    boolean isFreeTextField(AccountField accountField);

    /**
     * @return The layout parameters for a field in the given position.
     */
    LinearLayout.LayoutParams createLayoutParams(int index);
}
