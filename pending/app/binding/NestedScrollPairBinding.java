package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.deeplink.ViewIds;

import r5.a_2;
import r5.b_2;

/**
 * Binds a NestedScrollView layout holding two includes of the same item layout and a title. The
 * caller inflates the root.
 */
public final class NestedScrollPairBinding implements a_2 {
    private final NestedScrollView rootView;

    public final PairItemBinding firstIncludeBinding;

    public final PairItemBinding secondIncludeBinding;

    public final TextView titleText;

    private NestedScrollPairBinding(NestedScrollView rootView,
            PairItemBinding firstIncludeBinding,
            PairItemBinding secondIncludeBinding, TextView titleText) {
        this.rootView = rootView;
        this.firstIncludeBinding = firstIncludeBinding;
        this.secondIncludeBinding = secondIncludeBinding;
        this.titleText = titleText;
    }

    /**
     * Each include root is null-checked before PairItemBinding.bind, so a missing include is
     * reported by its own id.
     */
    public static NestedScrollPairBinding bind(View rootView) {
        int id;
        // Leaves the block with id set to the first view that is missing.
        missingId: {
            id = ViewIds.firstInclude;
            View firstInclude = b_2.a(rootView, id);
            if (firstInclude == null) {
                break missingId;
            }
            PairItemBinding binding_firstIncludeBinding = PairItemBinding.bind(firstInclude);

            // Both includes use PairItemBinding but stay independent bindings, one for each id.
            id = ViewIds.secondInclude;
            View secondInclude = b_2.a(rootView, id);
            if (secondInclude == null) {
                break missingId;
            }
            PairItemBinding binding_secondIncludeBinding = PairItemBinding.bind(secondInclude);

            // titleText is filled from the pairTitleText id.
            id = ViewIds.pairTitleText;
            TextView titleText = (TextView) b_2.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new NestedScrollPairBinding((NestedScrollView) rootView, binding_firstIncludeBinding, binding_secondIncludeBinding, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
