/*
 * Shows a list of Projection objects as GuidedCard rows in a RecyclerView. The adapter keeps a
 * list reference and inflates one card per view holder. On bind it passes the item together with
 * its position and the list size, so the holder can set each row's transparency by position.
 */
package app.lorladex.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GuidedCardBinding;

import co.dorrevia.investments.data.model.Projection;

import java.util.List;

public final class ProjectionAdapter extends RecyclerView.Adapter<ProjectionAdapter.ViewHolder> {
   private List<Projection> projections;

   public ProjectionAdapter(List<Projection> projections) {
      this.projections = projections;
   }

   @Override
   public ProjectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      GuidedCardBinding binding = GuidedCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new ProjectionAdapter.ViewHolder(binding);
   }

   @Override
   public void onBindViewHolder(ProjectionAdapter.ViewHolder holder, int position) {
      holder.bind(this.projections.get(position), position, this.projections.size());
   }

   public final void setProjections(List<Projection> projections) {
      // Only the reference is replaced and no notify call happens here, so the displayed rows
      // change only once the adapter is notified or rebinds.
      this.projections = projections;
   }

   @Override
   public int getItemCount() {
      return this.projections.size();
   }

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      private final GuidedCardBinding binding;

      public ViewHolder(GuidedCardBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final void bind(Projection projection, int position, int count) {
         // Alpha rises from 0 on the first row to 0.5 on the last row
         float alpha;
         if (position == 0) {
            alpha = 0.0F;
         } else {
            // For 5 rows, position 2 gives 2 / 4 * 0.5 = 0.25 and position 4 gives 0.5. Handling
            // position 0 separately also covers a one-row list, where count - 1 is 0 and the
            // division would give NaN.
            alpha = (float)position / ((float)count - 1) * 0.5F;
         }

         this.binding.contentLayout.setAlpha(alpha);
         this.binding.labelText.setText(projection.getPeriod());
         this.binding.valueText.setText(String.valueOf(projection.getValue()));
         this.binding.badgeText.setText(projection.getReturns());
      }
   }
}
