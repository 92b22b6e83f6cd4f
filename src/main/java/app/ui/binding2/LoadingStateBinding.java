/*
 * Typed view binding for a loading state view with a title, message, progress bar, retry button
 * and image under a ConstraintLayout root. bind checks the five children in a fixed order and
 * builds the binding only when all of them are present. No inflate is offered, so callers bind a
 * view they already hold.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class LoadingStateBinding implements ViewBinding {
    public final ImageView image;
    public final TextView message;
    public final ProgressBar progress;
    public final MaterialButton retryButton;
    private final ConstraintLayout rootView;
    public final TextView title;

    private LoadingStateBinding(ConstraintLayout rootView, TextView title, TextView message, ProgressBar progress, MaterialButton retryButton, ImageView image) {
        this.rootView = rootView;
        this.title = title;
        this.message = message;
        this.progress = progress;
        this.retryButton = retryButton;
        this.image = image;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LoadingStateBinding bind(View rootView) {
        int id = R.id.stateTitle;
        // Children are looked up among the root's descendants; the root view itself is never
        // matched.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            int id2 = R.id.stateMessage;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (textView2 != null) {
                int id3 = R.id.stateProgress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id3);
                if (progressBar != null) {
                    int id4 = R.id.retryButton;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id4);
                    if (materialButton != null) {
                        int id5 = R.id.stateImage;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id5);
                        if (imageView != null) {
                            // The root is cast to ConstraintLayout, so any other root type throws
                            // ClassCastException.
                            return new LoadingStateBinding((ConstraintLayout) rootView, textView, textView2, progressBar, materialButton, imageView);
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
        // id names the first child not found. For example, with title and message present but no
        // stateProgress, id3 is kept, and getResourceName gives that resource's full package, type
        // and entry name for the message.
        String string = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }
}
