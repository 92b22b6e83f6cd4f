/*
 * Gives typed access to a layout whose root is a NestedScrollView holding two included pair items
 * and a title text. Only bind is offered, so the caller must supply an already inflated root. bind
 * resolves each child by id in a fixed order, wraps both includes in PairItemBinding, and stores
 * the results in final fields through the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.melvavo.branch.branch_demo_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NestedScrollPairBinding implements ViewBinding {
    private final NestedScrollView rootView;

    public final PairItemBinding firstIncludeBinding;

    public final PairItemBinding secondIncludeBinding;

    /**
     * Filled from the view with id pairTitleText, not an id named titleText.
     */
    public final TextView titleText;

    private NestedScrollPairBinding(NestedScrollView rootView,
            PairItemBinding firstIncludeBinding,
            PairItemBinding secondIncludeBinding, TextView titleText) {
        this.rootView = rootView;
        this.firstIncludeBinding = firstIncludeBinding;
        this.secondIncludeBinding = secondIncludeBinding;
        this.titleText = titleText;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * A view whose class differs from its cast type throws ClassCastException instead of being
     * treated as missing.
     */
    public static NestedScrollPairBinding bind(View rootView) {
        int id;
        // Leaves the block with id set to the first view that is missing.
        missingId: {
            id = R.id.firstInclude;
            View firstInclude = ViewBindings.findChildViewById(rootView, id);
            if (firstInclude == null) {
                break missingId;
            }
            // The include's root view goes to PairItemBinding.bind, so its own children are
            // reached through this nested binding.
            PairItemBinding binding_firstIncludeBinding = PairItemBinding.bind(firstInclude);

            id = R.id.secondInclude;
            View secondInclude = ViewBindings.findChildViewById(rootView, id);
            if (secondInclude == null) {
                break missingId;
            }
            PairItemBinding binding_secondIncludeBinding = PairItemBinding.bind(secondInclude);

            id = R.id.pairTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a NestedScrollView.
            return new NestedScrollPairBinding((NestedScrollView) rootView, binding_firstIncludeBinding, binding_secondIncludeBinding, titleText);
        }
        // Reached only through a break, so id holds the id that just returned null. If
        // firstInclude is found but secondInclude is not, id is R.id.secondInclude and the message
        // names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
