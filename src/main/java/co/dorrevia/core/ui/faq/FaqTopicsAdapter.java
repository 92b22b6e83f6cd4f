/*
 * Binds FaqTopicItem entries to FaqSectionView rows, creating each row in code at full width and
 * wrapped height. FaqTopicsView creates a new adapter on every setFaqTopics call instead of
 * updating this one's list.
 */
package co.dorrevia.core.ui.faq;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class FaqTopicsAdapter extends RecyclerView.Adapter<FaqTopicsAdapter.FaqTopicsAdapterViewHolder> {

	private final List<FaqTopicItem> items;

	public FaqTopicsAdapter(List<FaqTopicItem> items) {
		this.items = items;
	}

	@Override
	public void onBindViewHolder(@NonNull FaqTopicsAdapterViewHolder holder, int position) {
		// The cast below holds because every row comes from onCreateViewHolder as a
		// FaqSectionView.
		FaqTopicItem item = items.get(position);
		((FaqSectionView) holder.itemView).setItem(item);
	}

	@NonNull
	@Override
	public FaqTopicsAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View child = new FaqSectionView(parent.getContext());
		child.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return new FaqTopicsAdapterViewHolder(child);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	class FaqTopicsAdapterViewHolder extends RecyclerView.ViewHolder {
		public FaqTopicsAdapterViewHolder(@NonNull View itemView) {
			super(itemView);
		}
	}

}
