/*
 * Typed view binding for a signature box whose root is the SignatureBox itself. bind requires a
 * container, a freehand draw view and a caption beneath it, checked in that order, and otherwise
 * throws a NullPointerException naming the first one missing.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.dorrevia.core.ui.FreehandDrawView;
import co.dorrevia.core.ui.SignatureBox;

public final class SignatureBinding implements ViewBinding {
    public final TextView caption;
    public final LinearLayout container;
    public final FreehandDrawView drawView;
    private final SignatureBox rootView;

    private SignatureBinding(SignatureBox rootView, LinearLayout container, FreehandDrawView drawView, TextView caption) {
        this.rootView = rootView;
        this.container = container;
        this.drawView = drawView;
        this.caption = caption;
    }

    public SignatureBox getRoot() {
        return rootView;
    }

    public static SignatureBinding bind(View rootView) {
        int id = R.id.signatureContainer;
        // Searched among the root's descendants only.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
            int id2 = R.id.signatureDrawView;
            FreehandDrawView freehandDrawView = (FreehandDrawView) ViewBindings.findChildViewById(rootView, id2);
            if (freehandDrawView != null) {
                int id3 = R.id.signatureCaption;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (textView != null) {
                    // All three children were found; the root is cast to SignatureBox, which
                    // throws ClassCastException for any other view.
                    return new SignatureBinding((SignatureBox) rootView, linearLayout, freehandDrawView, textView);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        // id is the first missing child. For example, with the container present but no draw view,
        // id2 is kept, so the message names the signatureDrawView resource.
        String string = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }
}
