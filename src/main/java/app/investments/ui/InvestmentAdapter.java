/*
 * Shows each FixedInvestment as a progress card in a RecyclerView and turns card and withdraw taps
 * into ButtonAction callbacks. The adapter holds the list and both listeners. onBindViewHolder
 * passes the listeners current at bind time into the holder, whose bind fills the texts and
 * progress bar and installs the click handlers. A listener set later reaches a card only when that
 * card is next bound.
 */
package app.investments.ui;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.util.ViewExtensionsKt;
import co.dorrevia.investments.data.model.FixedInvestment;

import app.databinding.ProgressCardBinding;

import java.util.List;


public final class InvestmentAdapter extends RecyclerView.Adapter<InvestmentAdapter.InvestmentViewHolder> {
	private List<FixedInvestment> investments;
	private ActionListener actionListener;
	private WithdrawListener withdrawListener;

	public InvestmentAdapter(@NonNull List<FixedInvestment> investments) {
		this.investments = investments;
	}

	@NonNull
	@Override
	public InvestmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ProgressCardBinding binding = ProgressCardBinding.inflate(
				LayoutInflater.from(parent.getContext()), parent, false
		);

		return new InvestmentViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull InvestmentViewHolder holder, int position) {
		holder.bind(investments.get(position), actionListener, withdrawListener);
	}

	@Override
	public int getItemCount() {
		return investments.size();
	}

	public void setInvestments(@NonNull List<FixedInvestment> investments) {
		this.investments = investments;
	}

	public void setActionListener(@Nullable ActionListener actionListener) {
		this.actionListener = actionListener;
	}

	public void setWithdrawListener(@Nullable WithdrawListener withdrawListener) {
		this.withdrawListener = withdrawListener;
	}

	public interface ActionListener {
		void onActionSelected(@NonNull ButtonAction action);
	}

	public interface WithdrawListener {
		void onWithdrawSelected(@NonNull ButtonAction withdrawAction);
	}

	/**
	 * Keeps the inflated binding and its root context. bind can run many times on the same holder
	 * as RecyclerView recycles it, so bind resets visibility and every click listener each time.
	 */
	public static final class InvestmentViewHolder extends RecyclerView.ViewHolder {
		@NonNull
		private final ProgressCardBinding binding;

		@NonNull
		private final Context context;

		public InvestmentViewHolder(@NonNull ProgressCardBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			context = binding.getRoot().getContext();
		}

		public void bind(
				@NonNull FixedInvestment investment,
				@Nullable ActionListener actionListener,
				@Nullable WithdrawListener withdrawListener
		) {
			binding.footerText.setText(investment.getTitle());
			binding.titleText.setText(investment.getAmount());
			// Each of these lines is a label loaded from a string resource, then a colon, then the
			// value taken from the investment.
			binding.amountText.setText(String.format("%1s: %2s",
				context.getString(R.string.interest_earned),
				investment.getInterestEarned()
			));
			binding.statusText.setText(String.format("%1s: %2s",
					context.getString(R.string.start_date),
					investment.getStartDate()
			));
			binding.dateText.setText(String.format("%1s: %2s",
					context.getString(R.string.end_date),
					investment.getEndDate())
			);
			binding.progressBar.setProgress(investment.getElapsed());
			@Nullable final ButtonAction withdrawAction = investment.getBranchPlusWithdrawAction();
			// view is null exactly when the investment has no withdraw action; that picks the show
			// branch below or the hide branch after it.
			@Nullable TextView view = withdrawAction == null ? null : getBinding().branchPlusWithdrawTextView;
			if (view != null) {
				ViewExtensionsKt.show(view);
				view.setOnClickListener((v) -> {
					if (withdrawListener != null) {
						withdrawListener.onWithdrawSelected(withdrawAction);
					}
				});
				@Nullable String text = investment.getBranchPlusWithdrawText();
				// Falls back to the branch_plus_withdrawal string when the investment gives no
				// withdraw text of its own.
				view.setText(text == null ? view.getContext().getString(R.string.branch_plus_withdrawal) : text);
			}
			if (view == null) {
				ViewExtensionsKt.hide(getBinding().branchPlusWithdrawTextView);
			}
			// This replaces the listener set above, so the handler in effect on every card
			// re-reads the withdraw action at click time. It does nothing when the action or the
			// listener is null.
			binding.branchPlusWithdrawTextView.setOnClickListener((v) -> {
				if (withdrawListener != null) {
					ButtonAction branchPlusWithdrawAction = investment.getBranchPlusWithdrawAction();
					if (branchPlusWithdrawAction == null) return;
					withdrawListener.onWithdrawSelected(branchPlusWithdrawAction);
				}

			});

			// A tap anywhere on the card reports the investment's main action. With no listener or
			// no action, the tap is ignored.
			binding.getRoot().setOnClickListener((v) -> {
				if (actionListener != null) {
					ButtonAction action = investment.getAction();
					if (action == null) return;
					actionListener.onActionSelected(action);
				}
			});
		}

		@NonNull
		public ProgressCardBinding getBinding() {
			return binding;
		}
	}
}
