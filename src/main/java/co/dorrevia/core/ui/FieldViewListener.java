package co.dorrevia.core.ui;

import android.text.TextWatcher;
import android.widget.LinearLayout;

import co.dorrevia.core.data.model.AccountField;

/**
 * Provides the text listener, enabled state and layout parameters for created field views.
 */
public interface FieldViewListener {

    /**
     * @return The TextWatcher for the view containing the field.
     */
    TextWatcher getTextChangedListener();

    /**
     * @param accountField The field to check.
     * @return Whether the given field is enabled.
     */
    boolean isFieldEnabled(AccountField accountField);

    /**
     * @return The desired layout parameters for a field in the given position.
     */
    LinearLayout.LayoutParams getItemLayoutParams(int position);
}
