/*
 * Typed view binding for a screen header in a LinearLayout root: an action button, title,
 * subtitle, toolbar and link view. bind resolves them in that order and throws a
 * NullPointerException naming the first one missing, so a binding is only built with all five
 * views set.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.dorrevia.core.ui.widget.SproutLinkView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ScreenHeaderBinding implements ViewBinding {
    public final MaterialButton actionButton;
    public final SproutLinkView linkView;
    private final LinearLayout rootView;
    public final TextView subtitle;
    public final TextView title;
    public final MaterialToolbar toolbar;

    private ScreenHeaderBinding(LinearLayout rootView, MaterialButton actionButton, TextView title, TextView subtitle, MaterialToolbar toolbar, SproutLinkView linkView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.title = title;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
        this.linkView = linkView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ScreenHeaderBinding bind(View rootView) {
        int id = R.id.actionButton;
        // Lookup covers only views below the root; a root carrying the same id would not be
        // matched.
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (materialButton != null) {
            int id2 = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (textView != null) {
                // The subtitle field is filled from the headerSubtitle id, not a subtitle id.
                int id3 = R.id.headerSubtitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (textView2 != null) {
                    int id4 = R.id.toolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id4);
                    if (materialToolbar != null) {
                        int id5 = R.id.linkView;
                        SproutLinkView sproutLinkView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id5);
                        if (sproutLinkView != null) {
                            // Casting the root to LinearLayout throws ClassCastException for any
                            // other root type.
                            return new ScreenHeaderBinding((LinearLayout) rootView, materialButton, textView, textView2, materialToolbar, sproutLinkView);
                        }
                        id = id5;
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // For example, with the action button and title found but headerSubtitle missing, id stays
        // at id3, so the message carries that resource's full package, type and entry name.
        String string = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }
}
