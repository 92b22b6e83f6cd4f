/*
 * Inflates the welcome bottom layout into this FrameLayout and exposes its child views through a
 * ViewHolder. Both constructors call initView, so the holder is ready as soon as the view is
 * built.
 */
package co.dorrevia.credit_score.ui.welcome;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.dorrevia.core.ui.BranchCheckBox;
import co.dorrevia.core.ui.CapWordsButton;
import co.dorrevia.credit_score.databinding.CreditScoreWelcomeBottomBinding;

public class CreditScoreWelcomeBottomView extends FrameLayout {
    /**
     * Package-private and assigned only in initView, so it is non-null after either constructor
     * returns.
     */
    ViewHolder viewHolder;

    public CreditScoreWelcomeBottomView(Context context) {
        super(context);
        initView(context);
    }

    public CreditScoreWelcomeBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ViewHolder getViewHolder() {
        return this.viewHolder;
    }

    private void initView(Context context) {
        // Inflating with this as the parent and attach true adds the layout as this view's child.
        this.viewHolder = new ViewHolder(CreditScoreWelcomeBottomBinding.inflate(LayoutInflater.from(context), this, true));
    }

    /**
     * Wraps the generated binding so callers reach the check box, subtitle, buttons and the two
     * containers through getters rather than through the binding type.
     */
    public static class ViewHolder {
        private final CreditScoreWelcomeBottomBinding binding;

        ViewHolder(CreditScoreWelcomeBottomBinding binding) {
            this.binding = binding;
        }

        public BranchCheckBox getCheckBox() {
            return this.binding.checkBox;
        }

        public TextView getSubtitle() {
            return this.binding.subtitle;
        }

        public CapWordsButton getPrimaryButton() {
            return this.binding.primaryButton;
        }

        public CapWordsButton getSecondaryButton() {
            return this.binding.secondaryButton;
        }

        public LinearLayout getTopLayout() {
            return this.binding.topLayout;
        }

        public LinearLayout getBottomLayout() {
            return this.binding.bottomLayout;
        }
    }
}
