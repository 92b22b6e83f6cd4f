package co.dorrevia.core.ui;

import android.widget.TextView;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.PickerValue;

import java.util.List;

/**
 * Interface with the common methods of pickerField-like views.
 */

public interface PickerField {

    /**
     * @return The select TextView.
     */
    TextView getTextView();

    /**
     * Sets the selection to the passed values.
     */
    void setSelection(PickerValue pickerValue, int pickerSelection);

    /**
     * @return The selected value.
     */
    String getText();

    /**
     * @return The picker options for the field.
     */
    List<String> getPickerOptions();

    /**
     * @return The selected index of the picker.
     */
    int getSelectedIndex();

    /**
     * @return The selected picker value.
     */
    PickerValue getPickerValue();

    /**
     * @return The AccountField object associated with this picker field.
     */
    AccountField getAccountField();

    /**
     * Set a listener that is notified after a selection is made.
     */
    void setListener(SelectionListener selectionListener);

    /**
     * Interface notified after a selection is made on the picker field.
     */
    interface SelectionListener {
        /**
         * Called after a selection is made; the factory may pass a null value with index -1,
         * meaning no option is selected.
         */
        void onSelectionChanged(PickerField pickerField);
    }
}
