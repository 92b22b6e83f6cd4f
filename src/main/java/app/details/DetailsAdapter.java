/*
 * Shows a list of string pairs in a RecyclerView, one title-and-subtitle row per pair, with the
 * pair's first value as the title and its second as the subtitle.
 */
package app.details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleSubtitleBinding;

import java.util.List;

import kotlin.Pair;

public final class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.DetailViewHolder> {
    private List<Pair<String, String>> details;

    public DetailsAdapter(List<Pair<String, String>> details) {
        this.details = details;
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches item views itself.
        TitleSubtitleBinding inflate = TitleSubtitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DetailViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        holder.bind(this.details.get(position));
    }

    public static final class DetailViewHolder extends RecyclerView.ViewHolder {
        private final TitleSubtitleBinding binding;

        public DetailViewHolder(TitleSubtitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Pair<String, String> detail) {
            this.binding.titleText.setText(detail.getFirst());
            this.binding.subtitleText.setText(detail.getSecond());
        }
    }

    /**
     * Replaces only the list reference; getItemCount and onBindViewHolder read the new list on
     * their next calls.
     */
    public final void setDetails(List<Pair<String, String>> list) {
        this.details = list;
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size, so an empty list shows no rows.
        return this.details.size();
    }
}
