/*
 * Fills the four view fields of BranchLottieAnimationDialogFragment from the given source view.
 * Each lookup throws if the id is missing or the view has the wrong type. unbind nulls the same
 * fields and forgets the fragment, so it can run only once per binding.
 */
package co.dorrevia.core.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import com.melvavo.branch.branch_demo_android.R;

public class BranchLottieAnimationDialogFragment_ViewBinding implements Unbinder {
    private BranchLottieAnimationDialogFragment target;

    public BranchLottieAnimationDialogFragment_ViewBinding(BranchLottieAnimationDialogFragment target, View source) {
        this.target = target;

        // The description strings name the field, so a failed lookup reports which field could not
        // be bound.
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.animation_dialog_x_button, "field 'closeButton'", ImageView.class);
        target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_dialog_animation_view, "field 'lottieAnimationView'", LottieAnimationView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.animation_dialog_title_text_view, "field 'titleTextView'", TextView.class);
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.animation_dialog_content_text_view, "field 'contentTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        BranchLottieAnimationDialogFragment target = this.target;
        // target is cleared on the first call, so any later call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the destroyed view hierarchy be collected while the
        // fragment lives on.
        target.closeButton = null;
        target.lottieAnimationView = null;
        target.titleTextView = null;
        target.contentTextView = null;
    }
}
