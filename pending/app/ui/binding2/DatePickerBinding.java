package app.ui.binding2;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import r5.a_2;
import r5.b_2;
import res.ViewIds;

/**
 * Binds a LinearLayout root that must contain both a date picker and a confirm button.
 */
public final class DatePickerBinding implements a_2 {
    private final LinearLayout rootView;

    public final MaterialButton confirmButton;
    public final DatePicker datePicker;

    private DatePickerBinding(
            LinearLayout rootView,
            DatePicker datePicker,
            MaterialButton confirmButton) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.confirmButton = confirmButton;
    }

    /**
     * The date picker is looked up before the confirm button, and id follows each lookup so the
     * exception names the first one missing. The root is cast only after both are found.
     */
    public static DatePickerBinding bind(View rootView) {
        int id = ViewIds.date_picker;
        DatePicker datePicker = b_2.a(rootView, id);
        if (datePicker != null) {
            id = ViewIds.confirm_button;
            MaterialButton confirmButton = b_2.a(rootView, id);
            if (confirmButton != null) {
                return new DatePickerBinding((LinearLayout) rootView, datePicker, confirmButton);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
