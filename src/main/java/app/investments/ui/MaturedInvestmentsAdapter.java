/*
 * RecyclerView adapter showing matured fixed investments as AccountDetailsBinding rows with start
 * date, end date, amount and interest earned. Clicking a row passes that investment's ButtonAction
 * to the InvestmentActionListener, and the click does nothing when either is null.
 */
package app.investments.ui;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.investments.data.model.FixedInvestment;
import app.databinding.AccountDetailsBinding;

import java.util.List;

public final class MaturedInvestmentsAdapter extends RecyclerView.Adapter<MaturedInvestmentsAdapter.InvestmentViewHolder> {

  private List<FixedInvestment> investments;
  private InvestmentActionListener listener;

  public MaturedInvestmentsAdapter(List<FixedInvestment> investments) {
    this.investments = investments;
  }

  public static final class InvestmentViewHolder extends RecyclerView.ViewHolder {

    private final AccountDetailsBinding binding;
    private final Context context;

    public InvestmentViewHolder(AccountDetailsBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      context = binding.getRoot().getContext();
    }

    /**
     * Every call overwrites all four texts and the click listener, so a recycled row keeps nothing
     * from a previous investment.
     */
    public void bind(FixedInvestment investment, InvestmentActionListener listener) {
      binding.detailText.setText(investment.getStartDate());
      binding.valueText.setText(String.format("%1s: %2s", context.getString(R.string.end_date_label),
          investment.getEndDate()));
      binding.titleText.setText(investment.getAmount());
      binding.labelText.setText(String.format("%1s %2s", context.getString(R.string.interest_earned_label),
          investment.getInterestEarned()));
      // The listener is captured when the row is bound, so a later setListener reaches a row only
      // after it is rebound.
      binding.getRoot().setOnClickListener(view -> {
        if (listener != null) {
          ButtonAction action = investment.getAction();
          if (action != null) {
            listener.onActionClicked(action);
          }
        }
      });
    }
  }

  @NonNull
  @Override
  public InvestmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToParent is false because RecyclerView adds the row view itself.
    AccountDetailsBinding binding = AccountDetailsBinding.inflate(
        LayoutInflater.from(parent.getContext()),
        parent,
        false
    );
    return new InvestmentViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull InvestmentViewHolder holder, int position) {
    holder.bind(investments.get(position), listener);
  }

  @Override
  public int getItemCount() {
    // The list must be non-null; the fragment starts the adapter with an empty list.
    return investments.size();
  }

  /**
   * Only replaces the list; callers must call a notify method afterward, as loadInvestments does
   * with notifyDataSetChanged.
   */
  public void setInvestments(@NonNull List<FixedInvestment> investments) {
    this.investments = investments;
  }

  public void setListener(InvestmentActionListener listener) {
    this.listener = listener;
  }

  /**
   * Implemented by MaturedInvestmentsFragment, which tracks the click and forwards the action.
   */
  public interface InvestmentActionListener {

    void onActionClicked(@NonNull final ButtonAction action);
  }
}
