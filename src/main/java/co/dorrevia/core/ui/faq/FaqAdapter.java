/*
 * Binds a list of FaqItem entries to FaqItemView rows in a RecyclerView, one row per item, with
 * each row's id taken from its item.
 */
package co.dorrevia.core.ui.faq;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqAdapterViewHolder> {

	private final List<FaqItem> items;

	public FaqAdapter(List<FaqItem> items) {
		this.items = items;
		// RecyclerView accepts this flag only before observers are registered, so it is set in the
		// constructor; ids come from FaqItem.getId, which FaqView sets to the list index.
		setHasStableIds(true);
	}

	@Override
	public void onBindViewHolder(@NonNull FaqAdapterViewHolder holder, int position) {
		// The cast below holds because every row comes from onCreateViewHolder as a FaqItemView.
		FaqItem item = items.get(position);
		((FaqItemView) holder.itemView).setItem(item);
	}

	@NonNull
	@Override
	public FaqAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View child = new FaqItemView(parent.getContext());
		child.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return new FaqAdapterViewHolder(child);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public long getItemId(int position) {
		return items.get(position).getId();
	}

	class FaqAdapterViewHolder extends RecyclerView.ViewHolder {
		public FaqAdapterViewHolder(@NonNull View itemView) {
			super(itemView);
		}
	}

}
