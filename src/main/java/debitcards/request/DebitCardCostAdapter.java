/*
 * Shows debit card cost items in a RecyclerView, one HeaderTextsBinding row per item.
 * onCreateViewHolder inflates a row, and onBindViewHolder passes the item at that position to
 * CostViewHolder.bind. bind fills the label, the optional bonus value and the value, and strikes
 * through the value when a bonus is shown. The count and each bound item are read directly from
 * the list given to the constructor.
 */
package debitcards.request;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.dorrevia.core.util.ViewExtensionsKt;
import co.dorrevia.debitcards.data.model.DebitCardCostItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ui.binding.HeaderTextsBinding;

public final class DebitCardCostAdapter extends RecyclerView.Adapter<DebitCardCostAdapter.CostViewHolder> {

    /**
     * Kept as passed, so adapter positions index straight into this list.
     */
    private List<DebitCardCostItem> items;

    public final class CostViewHolder extends RecyclerView.ViewHolder {

        private final HeaderTextsBinding binding;

        public CostViewHolder(HeaderTextsBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final HeaderTextsBinding getBinding() {
            return binding;
        }

        public final void bind(DebitCardCostItem item) {
            Intrinsics.checkNotNullParameter(item, "item");

            binding.subtitleText.setText(item.getItemLabels().getLocalizedText());

            TextView textView = binding.titleText;
            String localizedText = item.getBonusValueLabels().getLocalizedText();
            // A null bonus text hides the title. Otherwise the title is made visible again, which
            // matters for a recycled row that an earlier item hid.
            if (localizedText == null) {
                ViewExtensionsKt.hide(textView);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(localizedText);
            }

            TextView textView2 = binding.valueText;
            textView2.setText(item.getValueLabels().getLocalizedText());
            // With a bonus value shown, the regular value is struck through.
            boolean isVisible = getBinding().titleText.getVisibility() == View.VISIBLE;
            // Both branches are needed because rows are recycled: clearing the flag stops a
            // strike-through carrying over to an item without a bonus. The OR and AND-NOT leave
            // all other paint flags as they were.
            if (isVisible) {
                textView2.setPaintFlags(textView2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                textView2.setPaintFlags(textView2.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }

    public DebitCardCostAdapter(List<DebitCardCostItem> items) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");

        this.items = items;
    }

    @Override
    public CostViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        HeaderTextsBinding inflate = HeaderTextsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        return new CostViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(CostViewHolder costViewHolder, int i) {
        Intrinsics.checkNotNullParameter(costViewHolder, "holder");

        DebitCardCostItem item = items.get(i);
        costViewHolder.bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
