/*
 * Shows a list of BlockReason rows in a RecyclerView with single selection. selectedPosition holds
 * the chosen row, or -1 for none. onBindViewHolder tells each row whether it matches, and the view
 * holder paints the background, selected state and right icon from that flag. A click updates
 * selectedPosition, asks for the affected rows to be rebound and reports to the listener whether
 * the click cleared the selection. getSelectedBlockReason reads the current choice back.
 */
package app.blockreason;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ContextUtilsKt;
import co.dorrevia.core.ui.widget.SproutLinkView;
import co.dorrevia.debitcards.data.model.BlockReason;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ui.binding.LinkBinding;

public final class BlockReasonAdapter extends RecyclerView.Adapter<BlockReasonAdapter.BlockReasonViewHolder> {
    /**
     * The list is held by reference, not copied, and selectedPosition indexes into it.
     */
    private List<BlockReason> blockReasons;
    private OnReasonClickListener clickListener;
    /**
     * A value of -1 means nothing is selected, and any other value is an adapter position.
     */
    private int selectedPosition;

    public BlockReasonAdapter(List<BlockReason> list, OnReasonClickListener onReasonClickListener) {
        Intrinsics.checkNotNullParameter(list, "blockReasons");
        Intrinsics.checkNotNullParameter(onReasonClickListener, "reasonClickListener");
        this.blockReasons = list;
        this.clickListener = onReasonClickListener;
        this.selectedPosition = -1;
    }

    // Toggles the clicked row; selecting a new row also refreshes the previously selected one.
    private static final void onItemClicked(BlockReasonAdapter blockReasonAdapter, BlockReasonViewHolder blockReasonViewHolder, View view) {
        Intrinsics.checkNotNullParameter(blockReasonAdapter, "this$0");
        Intrinsics.checkNotNullParameter(blockReasonViewHolder, "$holder");
        // wasSelected is true when the clicked row was already selected, so the click deselects it.
        boolean wasSelected = blockReasonAdapter.selectedPosition == blockReasonViewHolder.getAdapterPosition();
        if (!wasSelected) {
            // Rebinds the previously selected row so it loses its highlight.
            blockReasonAdapter.notifyItemChanged(blockReasonAdapter.selectedPosition);
        }
        // Example: with row 2 selected, clicking row 2 sets -1 and reports true. Clicking row 4
        // instead rebinds row 2, sets 4 and reports false.
        blockReasonAdapter.selectedPosition = wasSelected ? -1 : blockReasonViewHolder.getAdapterPosition();
        blockReasonAdapter.notifyItemChanged(blockReasonViewHolder.getAdapterPosition());
        blockReasonAdapter.clickListener.onReasonClick(wasSelected);
    }

    @Override
    public void onBindViewHolder(BlockReasonViewHolder blockReasonViewHolder, int i) {
        Intrinsics.checkNotNullParameter(blockReasonViewHolder, "holder");
        blockReasonViewHolder.bind(this.blockReasons.get(i), this.selectedPosition == i);
        // A new listener is set on every bind, and it reads the holder's adapter position when the
        // click happens, not the index i it was bound with.
        blockReasonViewHolder.itemView.setOnClickListener(view -> onItemClicked(this, blockReasonViewHolder, view));
    }

    @Override
    public BlockReasonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LinkBinding binding = LinkBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new BlockReasonViewHolder(binding);
    }

    public final BlockReason getSelectedBlockReason() {
        int i = this.selectedPosition;
        if (i != -1) {
            return this.blockReasons.get(i);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return this.blockReasons.size();
    }

    public interface OnReasonClickListener {
        void onReasonClick(boolean z);
    }

    public static final class BlockReasonViewHolder extends RecyclerView.ViewHolder {
        private final LinkBinding binding;

        public BlockReasonViewHolder(LinkBinding linkBinding) {
            super(linkBinding.getRoot());
            Intrinsics.checkNotNullParameter(linkBinding, "binding");
            this.binding = linkBinding;
        }

        /**
         * When z is true the row gets the selected colour and the right icon. When it is false the
         * background is set to 0, which is fully transparent, and the icon is hidden. A null
         * localized text becomes an empty label.
         */
        public final void bind(BlockReason blockReason, boolean z) {
            String str;
            Intrinsics.checkNotNullParameter(blockReason, "blockReason");
            if (z) {
                this.binding.getRoot().setSelected(true);
                View root = this.binding.getRoot();
                Context context = this.binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                root.setBackgroundColor(ContextUtilsKt.getColor(context, R.color.selected_background));
                this.binding.linkView.setRightIconVisibility(true);
            } else {
                this.binding.getRoot().setSelected(false);
                this.binding.getRoot().setBackgroundColor(0);
                this.binding.linkView.setRightIconVisibility(false);
            }
            SproutLinkView sproutLinkView = this.binding.linkView;
            String localizedText = blockReason.getLabels().getLocalizedText();
            if (localizedText == null) {
                str = "";
            } else {
                str = localizedText;
            }
            sproutLinkView.setLabel(str);
        }
    }
}
