/*
 * Adds a custom drawable state, state_empty_text, to a TextInputLayout while its EditText holds no
 * text, so state-based drawables can react to emptiness. addView records whether an added EditText
 * already has text and attaches a watcher to it. setEmptyTextState stores the flag and refreshes
 * the drawable state, and onCreateDrawableState appends the custom state whenever the flag is set.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Adds a drawable state for empty text to a TextInputLayout
 */
public class EmptyStateTextInputLayout extends TextInputLayout {

    private static final int[] emptyStateAttrs = new int[] {R.attr.state_empty_text};
    /**
     * Starts true, so a layout with no EditText yet, or with an empty one, reports the empty
     * state.
     */
    private boolean emptyTextState = true;

    public EmptyStateTextInputLayout(Context context) {
        super(context);
    }

    public EmptyStateTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyStateTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds text watcher to edittext in view hierarchy.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            final EditText editText = (EditText) child;

            // An EditText added with text already in it clears the state at once, instead of
            // waiting for an edit.
            if (!TextUtils.isEmpty(editText.getText())) {
                setEmptyTextState(false);
            }

            // The watcher is handed this layout. The check above covers any text present before
            // the first change.
            editText.addTextChangedListener(
                new EmptyStateTextWatcher(this));
        }

        super.addView(child, index, params);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot, so there is room to append the custom state without growing the
        // array.
        final int[] state = super.onCreateDrawableState(extraSpace + 1);

        if (this.emptyTextState) {
            // mergeDrawableStates copies the custom state into the first free slot after the
            // existing entries, which is the slot reserved above. When the flag is false, that
            // slot stays 0 and is ignored.
            LinearLayout.mergeDrawableStates(state, emptyStateAttrs);
        }

        return state;
    }

    /**
     * Sets whether the empty text drawable state is applied.
     */
    public void setEmptyTextState(boolean isTextEmpty) {
        this.emptyTextState = isTextEmpty;
        // refreshDrawableState makes the view rebuild its state through onCreateDrawableState, so
        // the new flag reaches the drawables right away.
        this.refreshDrawableState();
    }
}
