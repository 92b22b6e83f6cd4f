/*
 * Holds typed references to the views of the button_texts layout: a label, a Material button and
 * two text views under a LinearLayoutCompat root. The static inflate method creates the layout and
 * hands its root to bind. bind resolves each child by id and either returns a fully populated
 * binding or throws. Instances are immutable, and callers read the public fields after
 * construction.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.melvavo.branch.branch_demo_android.R;

public final class ButtonTextsBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final MaterialButton button;

    public final TextView label;

    public final TextView text1;

    public final TextView text2;

    private ButtonTextsBinding(LinearLayoutCompat rootView, TextView label, MaterialButton button,
            TextView text1, TextView text2) {
        this.rootView = rootView;
        this.label = label;
        this.button = button;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Looks up the four children in a fixed order, reusing id for each step. On the first miss,
     * control drops to the throw with id still naming the absent view; for example, if promptLabel
     * is found but promptButton is not, the message names promptButton. The root must be a
     * LinearLayoutCompat, or the final cast fails with ClassCastException.
     */
    public static ButtonTextsBinding bind(View rootView) {
        int id;
        id = R.id.promptLabel;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
            id = R.id.promptButton;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = R.id.promptFirstText;
                TextView text1 = ViewBindings.findChildViewById(rootView, id);
                if (text1 != null) {
                    id = R.id.promptSecondText;
                    TextView text2 = ViewBindings.findChildViewById(rootView, id);
                    if (text2 != null) {
                        return new ButtonTextsBinding((LinearLayoutCompat) rootView, label, button, text1,
                            text2);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ButtonTextsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.button_texts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
