package app.ui.binding3;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvavo.branch.branch_demo_android.R;

/**
 * View binding class for text pair layout components.
 * 
 * This binding class provides direct references to the text views of the layout.
 * It's typically used for displaying paired label-value information.
 * 
 */
public final class TextPairBinding implements ViewBinding {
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

    // The name the fixed returns view uses for valueText.
    public final TextView rewardsLabel;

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
        this.rewardsLabel = this.valueText;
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
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TextPairBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout is inflated unattached, so parent only supplies layout params. parent must be
        // non-null when attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.text_pair_layout_id, parent, false);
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
            id = R.id.titleLabelId;
            TextView titleLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleLabelTextView == null) {
                break missingId;
            }

            id = R.id.subtitleValueId;
            AppCompatTextView subtitleValueAppCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleValueAppCompatTextView == null) {
                break missingId;
            }

            id = R.id.valueFooterId;
            TextView valueFooterTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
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
