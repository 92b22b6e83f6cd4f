package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.imageres.IdRes;
import app.imageres.LayoutRes;

/**
 * View binding class for text pair layout components.
 * 
 * This binding class provides direct references to the text views of the layout.
 * It's typically used for displaying paired label-value information.
 * 
 */
public final class TextPairBinding implements r5.a_2 {
    /**
     * The root layout of this binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Text view showing title label.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Text view showing footer label.
     */
    @NonNull
    public final TextView valueText;

    /**
     * Text view showing subtitle or value text.
     */
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * valueText receives the view with the footer ID and subtitleText the one with the subtitle
     * ID. bind passes them in the order title, subtitle, footer, matching these parameters.
     */
    private TextPairBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull TextView valueText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    /**
     * Creates a new instance of this binding by inflating the layout.
     * 
     * @param inflater LayoutInflater to inflate the layout
     * @param parent Optional parent ViewGroup
     * @param attachToParent Whether to attach the inflated view to the parent
     * @return A new TextPairBinding instance
     */
    @NonNull
    public static TextPairBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout is inflated unattached, so parent only supplies layout params. parent must be
        // non-null when attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(LayoutRes.textPairLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Creates a new instance of this binding from an existing view.
     * 
     * @param rootView The root view of the layout
     * @return A new TextPairBinding instance
     * @throws NullPointerException if any required view is missing
     */
    @NonNull
    public static TextPairBinding bind(@NonNull View rootView) {
        int id;
        // The title, subtitle and footer IDs are also the ones IconTextRowBinding looks up;
        // renaming one in a layout affects both bindings.
        missingId: {
            id = IdRes.titleLabelId;
            TextView titleLabelTextView = (TextView) r5.b_2.a(rootView, id);
            if (titleLabelTextView == null) {
                break missingId;
            }

            id = IdRes.subtitleValueId;
            AppCompatTextView subtitleValueAppCompatTextView = (AppCompatTextView) r5.b_2.a(rootView, id);
            if (subtitleValueAppCompatTextView == null) {
                break missingId;
            }

            id = IdRes.valueFooterId;
            TextView valueFooterTextView = (TextView) r5.b_2.a(rootView, id);
            if (valueFooterTextView == null) {
                break missingId;
            }

            return new TextPairBinding(
                    (ConstraintLayout) rootView,
                    titleLabelTextView,
                    subtitleValueAppCompatTextView,
                    valueFooterTextView
            );
        }
        
        String name = rootView.getResources().getResourceName(id);
        // Reached only through a break, so id is the first of title, subtitle and footer that was
        // not found.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
