/*
 * Turns a SerializedDialog into a styled dialog fragment. It returns null when the dialog or its
 * type is null, or when the type is neither CONFIRMATION nor MESSAGE. Each supported type gets its
 * own fragment class and a Bundle holding the shared title key plus message and button keys
 * specific to that type. The Bundle is then attached as the fragment's arguments.
 */
package co.dorrevia.core.ui;

import android.os.Bundle;

import co.dorrevia.core.data.model.DialogType;
import co.dorrevia.core.data.model.SerializedDialog;

import app.dialog.StyledConfirmationDialogFragment;
import app.dialog.StyledDialogFragment;
import app.dialog.StyledMessageDialogFragment;

/**
 * A simple factory class to return the desired DialogFragments.
 */
public class DialogFragmentFactory {

    public static StyledDialogFragment createDialogFragment(SerializedDialog serializedDialog) {
        if (serializedDialog == null || serializedDialog.getType() == null) {
            return null;
        }
        StyledDialogFragment styledDialogFragment = null;
        Bundle arguments = new Bundle();
        if (serializedDialog.getType() == DialogType.CONFIRMATION) {
            styledDialogFragment = new StyledConfirmationDialogFragment();

            // Serialized data
            arguments.putString("co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title", serializedDialog.getTitle());
            arguments.putString("co.dorrevia.core.ui.dialog.StyledConfirmationDialogFragment.extras.message", serializedDialog.getMessage());
            // Both dialog types take their single button text from getPositiveButtonText, stored
            // under different keys.
            arguments.putString("co.dorrevia.core.ui.dialog.StyledConfirmationDialogFragment.extras.positiveButtonText", serializedDialog.getPositiveButtonText());
        } else if (serializedDialog.getType() == DialogType.MESSAGE) {
            styledDialogFragment = new StyledMessageDialogFragment();

            // Serialized data
            arguments.putString("co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title", serializedDialog.getTitle());
            arguments.putString("co.dorrevia.core.ui.dialog.StyledMessageDialogFragment.extras.message", serializedDialog.getMessage());
            arguments.putString("co.dorrevia.core.ui.dialog.StyledMessageDialogFragment.extras.buttonText", serializedDialog.getPositiveButtonText());
        }

        // Skipped when no type matched, so the method returns null and the unused Bundle is
        // discarded.
        if (styledDialogFragment != null) {
            styledDialogFragment.setArguments(arguments);
        }

        return styledDialogFragment;
    }
}
