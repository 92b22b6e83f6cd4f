/*
 * Shows a list of PickerValue items as rows with a title and an icon, and tracks one selected row.
 * onCreateViewHolder inflates each row, and onBindViewHolder fills it through the holder's bind
 * and paints the selected or unselected background. A row click records its position, tells the
 * optional ItemSelectListener and redraws every row, so only the new selection stays highlighted.
 * Icons come from NetworkCodeMap, keyed by the item's icon name or, when that is absent, by its
 * display name.
 */
package app.beneficiary;

import com.melvavo.branch.branch_demo_android.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.telco.NetworkCodeMap;
import app.ui.views.TextImageRowBinding;

import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.core.util.IndexUtils;

import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.PickerViewHolder> {

    private ItemSelectListener listener;

    private List<? extends PickerValue> items;

    /**
     * Position of the highlighted row. The value -1 matches no adapter position, so every row
     * starts unselected.
     */
    private int selectedPosition;

    public PickerAdapter(List<? extends PickerValue> items) {
        this.items = items;
        selectedPosition = -1;
    }

    @Override
    public void onBindViewHolder(@NonNull PickerViewHolder holder, int position) {
        holder.bind(items == null ? null : items.get(position));
        // The background is set on every bind because holders are recycled; a reused holder must
        // drop a highlight left over from its previous position.
        if (selectedPosition == position) {
            holder.getBinding().getRoot().setBackgroundResource(R.drawable.selected_background);
        } else {
            holder.getBinding().getRoot().setBackgroundResource(R.drawable.unselected_background);
        }
    }

    @NonNull
    @Override
    public PickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextImageRowBinding rowBinding = TextImageRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PickerViewHolder(rowBinding);
    }

    public final ItemSelectListener getListener() {
        return listener;
    }

    public final List<PickerValue> getItems() {
        return (List<PickerValue>) items;
    }

    public final void setListener(PickerAdapter.ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not reached for it.
        return items == null ? 0 : items.size();
    }

    public interface ItemSelectListener {
        void onItemSelected(PickerValue value, int position);
    }

    public final class PickerViewHolder extends RecyclerView.ViewHolder {

        private final TextImageRowBinding binding;

        public PickerViewHolder(@NonNull TextImageRowBinding rowBinding) {
            super(rowBinding.getRoot());
            this.binding = rowBinding;
            rowBinding.getRoot().setOnClickListener(v -> {
                {
                    // The position is read when the click happens, not when the row was bound, so
                    // it follows moved rows; the click is ignored unless IndexUtils accepts the
                    // position.
                    int itemPosition = getAdapterPosition();
                    if (IndexUtils.isValidIndex(itemPosition)) {
                        selectedPosition = itemPosition;
                        if (listener != null) {
                            listener.onItemSelected(items == null ? null : items.get(itemPosition), itemPosition);
                        }
                        // A full refresh rebinds every row, which clears the old highlight and
                        // draws the new one; the listener has already been called by this point.
                        PickerAdapter.this.notifyDataSetChanged();
                    }
                }
            });
        }

        public final void bind(PickerValue value) {
            binding.titleText.setText(value == null ? null : value.getDisplayName());
            // An explicit icon name takes priority. Otherwise the display name, lowercased with
            // spaces removed, is the lookup key, so "My Net" looks up "mynet". A null value leaves
            // the image unchanged.
            if (value != null ? value.getIcon() != null : false) {
                if (value != null) {
                    String icon = value.getIcon();
                    if (icon != null) {
                        getBinding().iconImage.setImageResource(iconResourceFor(icon.toLowerCase(Locale.ROOT)));
                    }
                }
            } else {
                if (value != null) {
                    String displayName = value.getDisplayName();
                    if (displayName != null) {
                        getBinding().iconImage.setImageResource(iconResourceFor(StringsKt.replace(displayName.toLowerCase(Locale.ROOT), " ", "", false)));
                    }
                }
            }
        }

        /**
         * Maps a key to a drawable id through NetworkCodeMap's network names. An unknown key falls
         * back to default_icon, so a non-null key always yields a usable drawable.
         */
        private final int iconResourceFor(String value) {
            Object iconResource = NetworkCodeMap.INSTANCE.getNetworkNames().get(value);
            if (iconResource == null) {
                iconResource = R.drawable.default_icon;
            }
            return ((Number) iconResource).intValue();
        }

        public final TextImageRowBinding getBinding() {
            return binding;
        }
    }
}
