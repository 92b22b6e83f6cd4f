package com.melvavo.branch.branch_demo_android.view;

import android.widget.TextView;

import co.dorrevia.core.data.model.AccountField;

import java.util.Map;

/**
 * A view that edits one account field of a server-described form (StyledFieldTextViewImpl and its
 * pickers). The form finds a field's view through matchField and collects the values through
 * putValue.
 */
public interface AccountFieldView {

    /**
     * This view, or the dependent view inside it, that edits the given field; null when none does.
     */
    AccountFieldView matchField(AccountField accountField);

    AccountField getAccountField();

    Object getTag();

    void setTag(Object tag);

    /**
     * The trimmed text, or null when blank.
     */
    String getText();

    void setText(CharSequence text);

    String getValue();

    TextView getTextView();

    String getValidationError();

    boolean isValid();

    /**
     * Puts this field's value under its field name, when the field is not blank.
     */
    void putValue(Map<String, Object> values);

    void setFieldEnabled(boolean enabled);

    void setFieldHint(String fieldHint);

    void setLengthFilter(int characterLimit);

    void setVisibility(boolean visible);

    void setOnFocusGainedListener(FocusGainedListener focusGainedListener);

    /**
     * Called with the field view that gained focus.
     */
    interface FocusGainedListener {
        void onFocusGained(AccountFieldView view);
    }
}
