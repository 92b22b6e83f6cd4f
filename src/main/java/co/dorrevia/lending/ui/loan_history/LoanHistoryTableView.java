/*
 * Lays out loan offers as a white vertical table. setTelnoNix adds one LoanOfferView per offer to
 * an inner layout, and each row sends its click to this view. onClick passes the tapped row to the
 * registered OnLoanOfferClickListener.
 */
package co.dorrevia.lending.ui.loan_history;

import app.binding.LinearConstraintBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import co.dorrevia.core.data.model.LoanOffer;

import java.util.List;

public class LoanHistoryTableView extends LinearLayout implements View.OnClickListener {

    private LinearConstraintBinding binding;
    private OnLoanOfferClickListener listener;

    public LoanHistoryTableView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // inflate the layout and set attributes
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        setBackgroundColor(ResourcesCompat.getColor(getResources(), android.R.color.white, null));
        // Attached to this view, so itemsLayout is available before any setTelnoNix call.
        binding = LinearConstraintBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void onClick(View view) {
        // Clicks from anything other than a row, or arriving with no listener set, are ignored.
        if (view instanceof LoanOfferView) {
            if (listener != null) {
                listener.onLoanOfferClick((LoanOfferView) view);
            }
        }
    }

    public void setTelnoNix(List<LoanOffer> offers) {

        // Rows are appended in list order, so a sorted list shows top to bottom; rows already
        // present are not removed.
        for (int i = 0; i < offers.size(); i++) {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
            );
            LoanOfferView loanOfferView = new LoanOfferView(getContext());
            loanOfferView.setLoanOffer(offers.get(i));
            loanOfferView.setOnClickListener(this);
            loanOfferView.setLayoutParams(layoutParams);
            // Ids start at 1: three offers get ids 1, 2 and 3.
            loanOfferView.setId(i + 1);
            binding.itemsLayout.addView(loanOfferView);
        }
    }

    public void setListener(OnLoanOfferClickListener listener) {
        this.listener = listener;
    }

    public interface OnLoanOfferClickListener {
        void onLoanOfferClick(LoanOfferView offerView);
    }

}
