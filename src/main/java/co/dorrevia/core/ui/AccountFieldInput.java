/*
 * Defines what a form input bound to an AccountField must offer. Callers attach the field model
 * and push the hint, text, length limit, enabled state, visibility, error and form values. They
 * then read back the value and the text and ask whether the input is valid or what its validation
 * error is. The nested listener reports focus changes and passes the input itself.
 */
package co.dorrevia.core.ui;

import android.widget.TextView;

import co.dorrevia.core.data.model.AccountField;

import java.util.Map;

public interface AccountFieldInput {
    void setOnFocusChangedListener(FocusChangedListener listener);

    String getValue();

    String getText();

    Object getTag();

    TextView getTextView();

    void setFormValues(Map<String, Object> formValues);

    void setFieldEnabled(boolean enabled);

    String getValidationError();

    AccountField getAccountField();

    AccountFieldInput setAccountField(AccountField field);

    void setFieldHint(String hint);

    void setVisibility(boolean visible);

    void setError(CharSequence errorMessage);

    void setText(CharSequence text);

    void setLengthFilter(int max);

    boolean isValid();

    interface FocusChangedListener {
        void onFocusGained(AccountFieldInput field);
        void onFocusLost(AccountFieldInput field);
    }

}
