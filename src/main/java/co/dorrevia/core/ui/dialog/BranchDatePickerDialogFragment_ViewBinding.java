/*
 * Extends the parent binding for this fragment's layout: it finds the required date picker and
 * attaches onOkClicked to the OK button through a debouncing click listener. unbind clears its own
 * references first and then lets the parent binding clear the inherited fields.
 */
package co.dorrevia.core.ui.dialog;

import android.view.View;
import android.widget.DatePicker;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class BranchDatePickerDialogFragment_ViewBinding extends StyledDialogFragment_ViewBinding {
    private BranchDatePickerDialogFragment target;

    private View okButton;

    public BranchDatePickerDialogFragment_ViewBinding(BranchDatePickerDialogFragment target, View source) {
        super(target, source);
        this.target = target;

        target.datePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePicker'", DatePicker.class);
        okButton = Utils.findRequiredView(source, R.id.date_picker_dialog_ok_button, "method 'onOkClicked'");
        // The debouncing listener drops rapid repeat clicks, so dismiss is not triggered twice by
        // a double tap.
        okButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onOkClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BranchDatePickerDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.datePicker = null;

        // Removing the listener stops the button from keeping a reference to the fragment after
        // unbind.
        okButton.setOnClickListener(null);
        okButton = null;

        // Called last, so this binding's own fields are cleared even though the parent also throws
        // when used twice.
        super.unbind();
    }
}
