package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.dorrevia.core.ui.FreehandDrawView;
import co.dorrevia.core.ui.SignatureBox;

public final class SignatureBinding implements r5.a_2 {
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

    /**
     * Needs signatureContainer, signatureDrawView and signatureCaption, checked in that order. The
     * first one not found is named in the exception.
     */
    public static SignatureBinding bind(View rootView) {
        int id = resources.ViewIds.signatureContainer;
        LinearLayout linearLayout = (LinearLayout) r5.b_2.a(rootView, id);
        if (linearLayout != null) {
            int id2 = resources.ViewIds.signatureDrawView;
            FreehandDrawView freehandDrawView = (FreehandDrawView) r5.b_2.a(rootView, id2);
            if (freehandDrawView != null) {
                int id3 = resources.ViewIds.signatureCaption;
                TextView textView = (TextView) r5.b_2.a(rootView, id3);
                if (textView != null) {
                    // The root itself must be a SignatureBox, not merely contain one. Any other
                    // root type throws ClassCastException.
                    return new SignatureBinding((SignatureBox) rootView, linearLayout, freehandDrawView, textView);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        String string = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }
}
