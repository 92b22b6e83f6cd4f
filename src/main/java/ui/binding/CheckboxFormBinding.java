/*
 * Gathers typed references to five child views of a form whose root is a ConstraintLayout: a
 * confirm button, an agree checkbox, a hint text, an info icon and an input field. The static bind
 * method looks the views up by resource ID under a given root, one after another, and builds an
 * instance only when all five are present. If one is absent it throws, naming that ID. After that,
 * callers use the public final fields and getRoot, and the instance holds no other state.
 */
package ui.binding;

import com.melvavo.branch.branch_demo_android.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.core.ui.BranchCheckBox;
import co.dorrevia.core.ui.text_field.SproutStyledTextField;

import com.google.android.material.button.MaterialButton;

public final class CheckboxFormBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View
     * to ConstraintLayout.
     */
    private final ConstraintLayout root;

    public final MaterialButton confirmButton;

    public final BranchCheckBox agreeCheckBox;

    public final TextView hintText;

    public final AppCompatImageView infoIcon;

    public final SproutStyledTextField inputField;

    private CheckboxFormBinding(ConstraintLayout root, MaterialButton confirmButton,
            BranchCheckBox agreeCheckBox, TextView hintText, AppCompatImageView infoIcon,
            SproutStyledTextField inputField) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.agreeCheckBox = agreeCheckBox;
        this.hintText = hintText;
        this.infoIcon = infoIcon;
        this.inputField = inputField;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CheckboxFormBinding bind(View rootView) {
        // Reassigned before each lookup so that, when the chain stops, it still holds the ID that
        // came back null.
        int id;
        missingId: {
            id = R.id.formConfirmButton;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton != null) {
                id = R.id.formAgreeCheckBox;
                BranchCheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
                if (agreeCheckBox != null) {
                    id = R.id.formHint;
                    TextView hintText = ViewBindings.findChildViewById(rootView, id);
                    if (hintText != null) {
                        id = R.id.formInfoIcon;
                        AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
                        if (infoIcon != null) {
                            id = R.id.formInputField;
                            SproutStyledTextField inputField = ViewBindings.findChildViewById(rootView, id);
                            if (inputField != null) {
                                // Requires rootView to be a ConstraintLayout; another root type
                                // fails here with ClassCastException even after all five lookups
                                // succeed.
                                return new CheckboxFormBinding((ConstraintLayout) rootView,
                                        confirmButton, agreeCheckBox, hintText, infoIcon,
                                        inputField);
                            }
                        }
                    }
                }
            }
            // Reached from any failed check; leaving the block skips the return. The label and the
            // String below share a name without clashing, since Java keeps labels apart from
            // variables.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
