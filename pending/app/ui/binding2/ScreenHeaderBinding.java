package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.dorrevia.core.ui.widget.SproutLinkView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ScreenHeaderBinding implements r5.a_2 {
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

    /**
     * Views are checked in this order: actionButton, title, headerSubtitle, toolbar, linkView. The
     * first absent one ends the chain, and its ID goes into the exception message.
     */
    public static ScreenHeaderBinding bind(View rootView) {
        int id = resources.ViewIds.actionButton;
        MaterialButton materialButton = (MaterialButton) r5.b_2.a(rootView, id);
        if (materialButton != null) {
            int id2 = resources.ViewIds.title;
            TextView textView = (TextView) r5.b_2.a(rootView, id2);
            if (textView != null) {
                // The subtitle field is bound from the headerSubtitle ID, not from subtitle.
                int id3 = resources.ViewIds.headerSubtitle;
                TextView textView2 = (TextView) r5.b_2.a(rootView, id3);
                if (textView2 != null) {
                    int id4 = resources.ViewIds.toolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) r5.b_2.a(rootView, id4);
                    if (materialToolbar != null) {
                        int id5 = resources.ViewIds.linkView;
                        SproutLinkView sproutLinkView = (SproutLinkView) r5.b_2.a(rootView, id5);
                        if (sproutLinkView != null) {
                            // The root must be a LinearLayout. This cast runs only after all five
                            // children are found, so a wrong root type throws ClassCastException
                            // rather than the missing-view error.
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
        // Only the first missing ID is named, even when several are missing.
        String string = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }
}
