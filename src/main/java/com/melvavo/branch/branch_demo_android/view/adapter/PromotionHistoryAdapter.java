/*
 * Shows one page of referral credits in a RecyclerView, optionally followed by a load-more row.
 * setPage copies a slice of the caller's list into credits. When another page exists it appends a
 * null, and that null is the only marker getItemViewType uses to pick the load-more type.
 * onCreateViewHolder and onBindViewHolder then build and fill holders by that type. A click on the
 * load-more button reaches the listener that was set at the time that row was bound.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LoadMoreItemBinding;
import app.binding2.PromoHistoryItemBinding;

import co.dorrevia.core.data.model.ReferralCredit;
import co.dorrevia.core.util.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

public final class PromotionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion();

    /**
     * Holds real credits, plus at most one trailing null that stands for the load-more row.
     */
    private List<ReferralCredit> credits = new ArrayList<>();
    private final String currencySymbol;
    private OnLoadMoreListener loadMoreListener;
    private static final int ITEM_TYPE_LOAD_MORE = 0;
    private static final int ITEM_TYPE_PROMO = 1;

    public PromotionHistoryAdapter(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public final String getCurrencySymbol() {
        return this.currencySymbol;
    }

    public final void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * The slice is startIndex inclusive to endIndex exclusive, and subList throws if the bounds
     * fall outside the list or start exceeds end. For example, 25 credits with start 10, end 20
     * and hasNextPage true give 10 credit rows plus one null, so getItemCount returns 11.
     */
    public final void setPage(List<? extends ReferralCredit> list, int startIndex, int endIndex, boolean hasNextPage) {
        credits.clear();
        credits.addAll(list.subList(startIndex, endIndex));
        if (hasNextPage) {
            credits.add(null);
        }
        // The whole content is replaced, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return credits.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (null == credits.get(position)) ? ITEM_TYPE_LOAD_MORE : ITEM_TYPE_PROMO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than ITEM_TYPE_PROMO gets a load-more holder.
        if (viewType == ITEM_TYPE_PROMO) {
            PromoHistoryItemBinding binding = PromoHistoryItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
            );
            holder = new PromotionHistoryViewHolder(binding);
        } else {
            LoadMoreItemBinding binding = LoadMoreItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
            );
            holder = new LoadMoreViewHolder(binding);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class. It matches the view type, because onCreateViewHolder
        // builds the classes that way.
        if (holder instanceof LoadMoreViewHolder) {
            ((LoadMoreViewHolder) holder).bindListener(loadMoreListener);
        } else {
            ReferralCredit credit = credits.get(position);
            // The null check skips the sentinel if it ever reaches a promo holder.
            if (credit != null) {
                ((PromotionHistoryViewHolder) holder).bind(credit);
            }
        }
    }

    /**
     * This is an inner, non-static class so that bind can read the outer adapter's currency
     * symbol.
     */
    public final class PromotionHistoryViewHolder extends RecyclerView.ViewHolder {
        private final PromoHistoryItemBinding binding;

        public PromotionHistoryViewHolder(PromoHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(ReferralCredit item) {
            binding.historyStatusTextView.setText(item.getStatus());
            // The amount is formatted with the symbol given to the adapter's constructor.
            binding.trxAmountTextView.setText(
                    CurrencyFormatter.formatAmount(getCurrencySymbol(), item.getAmount())
            );
            binding.historyDescriptionTextView.setText(item.getName());
        }
    }

    public static final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        private final LoadMoreItemBinding binding;

        public LoadMoreViewHolder(LoadMoreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bindListener(OnLoadMoreListener listener) {
            // The lambda captures the listener value passed at bind time. A listener set later
            // only takes effect once this row is rebound, and a null listener turns clicks into
            // no-ops.
            binding.loadMoreTransactionButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onLoadMore();
                }
            });
        }
    }

    /**
     * Has only a private constructor and no members. The static Companion field holds its single
     * instance.
     */
    public static final class Companion {
        private Companion() {}
    }
}
