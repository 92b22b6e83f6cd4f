/*
 * Binds an already inflated view holding a DatePicker and a confirm button. There is no inflate
 * method, so the caller creates the view tree and passes its LinearLayout root to bind, which
 * returns the binding or throws naming the absent child.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class DatePickerBinding implements ViewBinding {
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

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DatePickerBinding bind(View rootView) {
        // date_picker is checked before confirm_button, so if both are absent the exception names
        // date_picker.
        int id = R.id.date_picker;
        DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
        if (datePicker != null) {
            id = R.id.confirm_button;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton != null) {
                // The cast assumes the root is a LinearLayout.
                return new DatePickerBinding((LinearLayout) rootView, datePicker, confirmButton);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
