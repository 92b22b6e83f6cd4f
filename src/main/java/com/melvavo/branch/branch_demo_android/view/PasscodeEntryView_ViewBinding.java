/*
 * Fills the four slot fields of a PasscodeEntryView from a view tree and clears them again on
 * unbind. ButterKnife.bind in PasscodeEntryView finds and creates it by its matching class name.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class PasscodeEntryView_ViewBinding implements Unbinder {

    private PasscodeEntryView target;

    public PasscodeEntryView_ViewBinding(PasscodeEntryView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different type,
        // and the quoted field name appears in that error.
        target.slot1View = Utils.findRequiredViewAsType(source, R.id.passcode_entry_slot_1_digit_view, "field 'slot1View'", PasscodeDigitView.class);
        target.slot2View = Utils.findRequiredViewAsType(source, R.id.passcode_entry_slot_2_digit_view, "field 'slot2View'", PasscodeDigitView.class);
        target.slot3View = Utils.findRequiredViewAsType(source, R.id.passcode_entry_slot_3_digit_view, "field 'slot3View'", PasscodeDigitView.class);
        target.slot4View = Utils.findRequiredViewAsType(source, R.id.passcode_entry_slot_4_digit_view, "field 'slot4View'", PasscodeDigitView.class);
    }

    @Override
    public void unbind() {
        PasscodeEntryView target = this.target;
        // Clearing target first means unbind works only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slot1View = null;
        target.slot2View = null;
        target.slot3View = null;
        target.slot4View = null;
    }

}
