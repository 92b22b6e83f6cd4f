/*
 * Feeds a RecyclerView with preview pages: onCreateViewHolder builds a LorlaDexPreviewView that
 * fills its parent, and each holder's bind turns one Preview into the amount, frequency and
 * projections that setProjections expects. The list is kept by reference and the item count
 * follows its size.
 */
package app.lorladex.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.dorrevia.investments.data.model.Preview;
import co.dorrevia.investments.data.model.Projection;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Shows one full-size LorlaDexPreviewView per Preview, in list order.
 */
public final class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.PreviewViewHolder> {
    private final List<Preview> previews;

    public PreviewAdapter(List<Preview> previews) {
        this.previews = previews;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public PreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Mask 6 makes the constructor use a null attribute set and style 0; the trailing null is
        // only the marker argument.
        LorlaDexPreviewView lorlaDexPreviewView = new LorlaDexPreviewView(context, null, 0, 6, null);
        // -1 is MATCH_PARENT for both width and height.
        lorlaDexPreviewView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return new PreviewViewHolder(lorlaDexPreviewView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(PreviewViewHolder holder, int position) {
        holder.bind(this.previews.get(position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.previews.size();
    }

    public static final class PreviewViewHolder extends RecyclerView.ViewHolder {
        private final LorlaDexPreviewView previewView;

        /**
         * A null amount or frequency becomes an empty string and null projections an empty list,
         * so setProjections never receives null; with both strings empty, indexOf returns 0 and
         * the highlight covers one character.
         */
        public final void bind(Preview preview) {
            LorlaDexPreviewView lorlaDexPreviewView = this.previewView;
            String amount = preview.getAmount();
            if (amount == null) {
                amount = "";
            }
            String frequency = preview.getFrequency();
            String frequencyText = frequency != null ? frequency : "";
            List<Projection> projections = preview.getProjections();
            if (projections == null) {
                projections = CollectionsKt.emptyList();
            }
            lorlaDexPreviewView.setProjections(amount, frequencyText, projections);
        }

        public PreviewViewHolder(LorlaDexPreviewView root) {
            super(root);
            this.previewView = root;
        }
    }
}
