/*
 * Inflates the credit-score discover layout into this LinearLayout and tints a background in the
 * included layout with a colour resource. It exposes the layout's button through a ViewHolder so
 * callers can attach a click handler. Both constructors run the same setup, so the holder exists
 * as soon as the view is built.
 */
package co.dorrevia.credit_score.ui.common;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Keep;

import co.dorrevia.credit_score.R;
import co.dorrevia.credit_score.databinding.CreditScoreDiscoverBinding;

public class CreditScoreDiscoverView extends LinearLayout {

    private ViewHolder viewHolder;

    public CreditScoreDiscoverView(Context context) {
        super(context);
        initView(context);
    }

    public CreditScoreDiscoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        CreditScoreDiscoverBinding binding = CreditScoreDiscoverBinding.inflate(LayoutInflater.from(context), this, true);
        viewHolder = new ViewHolder(binding);
        // MULTIPLY blends the colour into the existing background drawable rather than replacing
        // it.
        binding.includedLayout.tintedView.getBackground().setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.cibilVeryGood), PorterDuff.Mode.MULTIPLY));
    }

    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    @Keep
    public void setButtonClickListener(View.OnClickListener listener) {
        viewHolder.getButton().setOnClickListener(listener);
    }

    public class ViewHolder {
        CreditScoreDiscoverBinding binding;

        public ViewHolder(CreditScoreDiscoverBinding viewBinding) {
            this.binding = viewBinding;
        }

        public Button getButton() {
            return binding.button;
        }
    }
}
