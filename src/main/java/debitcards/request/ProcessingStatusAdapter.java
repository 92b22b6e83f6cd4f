/*
 * Lists the processing stages of a debit card request, one ImageFrameBinding row per stage. Each
 * bind fades the row by the stage's opacity and fills the header and description texts. It also
 * tints the container background with the icon's colour and picks an icon drawable by name from a
 * fixed three-entry map. The count and bound items are read from the list passed to the
 * constructor.
 */
package debitcards.request;

import com.melvavo.branch.branch_demo_android.R;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;


import co.dorrevia.debitcards.data.model.DebitCardRequestProcessingStatusItem;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import ui.binding.ImageFrameBinding;

public final class ProcessingStatusAdapter extends RecyclerView.Adapter<ProcessingStatusAdapter.ProcessingStatusViewHolder> {
    private List<DebitCardRequestProcessingStatusItem> items;

    /**
     * Image names map to drawables by exact string match; bind shows the clock icon for any other
     * name.
     */
    private final Map<String, Integer> iconResourceMap = MapsKt.mapOf(TuplesKt.to("clock", R.drawable.clock_icon), TuplesKt.to("stars", R.drawable.stars_icon), TuplesKt.to("envelope", R.drawable.envelope_icon));

    public final class ProcessingStatusViewHolder extends RecyclerView.ViewHolder {

        private final ImageFrameBinding binding;

        public ProcessingStatusViewHolder(ImageFrameBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * MULTIPLY multiplies each channel of the drawable by the colour, so white takes the
         * colour exactly: white times #3366FF gives #3366FF, while darker pixels stay darker.
         * Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
         * fails the whole bind. A null drawable is skipped.
         */
        private final void tintDrawable(Drawable drawable, String color) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY));
            }
        }

        public final void bind(DebitCardRequestProcessingStatusItem itemRequestProcessing) {
            Intrinsics.checkNotNullParameter(itemRequestProcessing, "itemRequestProcessing");
            // Set on every bind, so a recycled row never keeps an earlier stage's alpha; View
            // alpha runs from 0 (invisible) to 1 (opaque).
            this.binding.getRoot().setAlpha(itemRequestProcessing.getOpacity());

            this.binding.detailText.setText(itemRequestProcessing.getHeaderLabels().getLocalizedText());
            this.binding.labelText.setText(itemRequestProcessing.getDescriptionLabels().getLocalizedText());
            // The colour string comes from the item's icon, so one stage's background and icon
            // share a colour source.
            this.tintDrawable(this.binding.container.getBackground(), itemRequestProcessing.getIcon().getBackgroundColor());

            AppCompatImageView actionIcon = this.binding.actionIcon;
            Integer num = ProcessingStatusAdapter.this.iconResourceMap.get(itemRequestProcessing.getIcon().getImage());
            // Unknown image names fall back to the clock icon.
            int intValue = num != null ? num.intValue() : R.drawable.clock_icon;
            actionIcon.setImageResource(intValue);
        }
    }

    public ProcessingStatusAdapter(List<DebitCardRequestProcessingStatusItem> itemRequestProcessingStages) {
        super();
        Intrinsics.checkNotNullParameter(itemRequestProcessingStages, "itemRequestProcessingStages");

        this.items = itemRequestProcessingStages;
    }

    @Override
    public ProcessingStatusViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // attachToParent is false because RecyclerView attaches the row itself.
        ImageFrameBinding inflate = ImageFrameBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        return new ProcessingStatusViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ProcessingStatusViewHolder processingStatusViewHolder, int i) {
        Intrinsics.checkNotNullParameter(processingStatusViewHolder, "holder");
        DebitCardRequestProcessingStatusItem item = this.items.get(i);
        processingStatusViewHolder.bind(item);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
