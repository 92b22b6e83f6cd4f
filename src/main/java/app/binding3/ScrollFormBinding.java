/*
 * Binds the scroll_form layout, rooted in a ScrollView, to a title, a submit button, a message and
 * helper text. inflate creates the tree and calls bind, which looks up four ids in order and
 * throws with the name of the first absent one.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import com.melvavo.branch.branch_demo_android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollFormBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;

    @NonNull
    public final TextView titleText;

    /**
     * Filled from R.id.actionButton, the same id other bindings map to confirmButton or
     * actionButton.
     */
    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView helperText;

    private ScrollFormBinding(@NonNull ScrollView root, @NonNull TextView titleText,
            @NonNull MaterialButton submitButton, @NonNull TextView messageText,
            @NonNull TextView helperText) {
        this.root = root;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.messageText = messageText;
        this.helperText = helperText;
    }

    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    /**
     * Inflates without attaching so the parent supplies layout parameters. A true attachToParent
     * needs a non-null parent because addView runs on it.
     */
    @NonNull
    public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scroll_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollFormBinding bind(@NonNull View rootView) {
        // After a break, this holds the id of the missing view.
        int id;
        missingId: {
            // titleText is read from formTitleText, while R.id.titleText fills messageText
            // further down.
            id = R.id.formTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.actionButton;
            MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.helperText;
            TextView helperText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (helperText == null) {
                break missingId;
            }

            // The ScrollView cast of the root comes after all four lookups, so a root of another
            // type throws ClassCastException here.
            return new ScrollFormBinding((ScrollView) rootView, titleText, submitButton, messageText,
                    helperText);
        }
        // Example: if helperText is absent, the first three lookups succeed and the message ends
        // with R.id.helperText's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
