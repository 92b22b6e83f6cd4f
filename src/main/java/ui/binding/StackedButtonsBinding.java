/*
 * Binds a dialog-style layout rooted in a LinearLayout, holding a title, a content frame, a
 * message text, a MaterialButton and a StackedButtons group. bind searches for each by ID in that
 * order and returns a binding only when all five are found. Otherwise it throws a
 * NullPointerException that names the first absent ID. There is no inflate helper, so the root
 * must come from elsewhere.
 */
package ui.binding;

import com.melvavo.branch.branch_demo_android.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.dorrevia.core.ui.StackedButtons;

import com.google.android.material.button.MaterialButton;

public final class StackedButtonsBinding implements ViewBinding {
    private final LinearLayout root;

    public final TextView titleText;

    public final FrameLayout contentFrame;

    public final TextView messageText;

    /**
     * Holds the view whose ID is R.id.primaryButton; the field name and the ID differ, so layouts
     * must give that button the primaryButton ID.
     */
    public final MaterialButton cancelButton;

    public final StackedButtons buttonGroup;

    private StackedButtonsBinding(LinearLayout root, TextView titleText, FrameLayout contentFrame,
            TextView messageText, MaterialButton cancelButton, StackedButtons buttonGroup) {
        this.root = root;
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.messageText = messageText;
        this.cancelButton = cancelButton;
        this.buttonGroup = buttonGroup;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static StackedButtonsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.dialogTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.dialogContentFrame;
                FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
                if (contentFrame != null) {
                    id = R.id.dialogMessage;
                    TextView messageText = ViewBindings.findChildViewById(rootView, id);
                    if (messageText != null) {
                        id = R.id.primaryButton;
                        // Same R.id.primaryButton constant that DetailScreenBinding searches for;
                        // the lookup is confined to this root, so the two layouts do not
                        // interfere.
                        MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
                        if (cancelButton != null) {
                            id = R.id.dialogButtonGroup;
                            StackedButtons buttonGroup = ViewBindings.findChildViewById(rootView, id);
                            if (buttonGroup != null) {
                                return new StackedButtonsBinding((LinearLayout) rootView, titleText,
                                        contentFrame, messageText, cancelButton, buttonGroup);
                            }
                        }
                    }
                }
            }
            // Exits the block after any failed check so the shared error path below reports the
            // stored id.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
