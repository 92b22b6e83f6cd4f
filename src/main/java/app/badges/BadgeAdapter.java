package app.badges;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.databinding.CardRowBinding;
import uimodel.BadgeUiModel;
import uimodel.DataPanelUiModel;

/**
 * The data panel grid of an overview card: one card_row per DataPanelUiModel, with the label as
 * title, the value below it in the panel's text color, and the badge beside the value when the
 * panel has one. Colors are color ints; a null color keeps the layout's.
 */
public final class BadgeAdapter extends RecyclerView.Adapter<BadgeAdapter.ViewHolder> {

    private final List<DataPanelUiModel> items;

    public BadgeAdapter(List<DataPanelUiModel> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(CardRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        private final CardRowBinding binding;
        private final ColorStateList defaultDetailTextColors;
        private final ColorStateList defaultBadgeTextColors;
        private final ColorStateList defaultBadgeBackgroundTint;

        ViewHolder(CardRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultDetailTextColors = binding.detailText.getTextColors();
            this.defaultBadgeTextColors = binding.badgeText.getTextColors();
            this.defaultBadgeBackgroundTint = ViewCompat.getBackgroundTintList(binding.badgeText);
        }

        void bind(DataPanelUiModel panel) {
            binding.titleText.setText(panel.label());
            binding.detailText.setText(panel.value());
            if (panel.textColor() != null) {
                binding.detailText.setTextColor(panel.textColor());
            } else {
                binding.detailText.setTextColor(defaultDetailTextColors);
            }
            BadgeUiModel badge = panel.badgeUiModel();
            if (badge == null) {
                binding.badgeText.setVisibility(View.GONE);
                return;
            }
            binding.badgeText.setVisibility(View.VISIBLE);
            binding.badgeText.setText(badge.text());
            if (badge.textColor() != null) {
                binding.badgeText.setTextColor(badge.textColor());
            } else {
                binding.badgeText.setTextColor(defaultBadgeTextColors);
            }
            if (badge.backgroundColor() != null) {
                ViewCompat.setBackgroundTintList(binding.badgeText, ColorStateList.valueOf(badge.backgroundColor()));
            } else {
                ViewCompat.setBackgroundTintList(binding.badgeText, defaultBadgeBackgroundTint);
            }
        }
    }
}
