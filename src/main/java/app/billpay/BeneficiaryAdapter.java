/*
 * Shows a list of beneficiaries in a RecyclerView. Each holder gets its own inflated list-item
 * binding, and each bind passes the whole list, the position and the current click listener to the
 * holder.
 */
package app.billpay;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.ListItemBinding;

import co.dorrevia.wallets.data.model.Beneficiary;

import java.util.List;

public final class BeneficiaryAdapter extends RecyclerView.Adapter<BeneficiaryViewHolder> {
   private List<Beneficiary> items;
   private ItemClickListener listener;

   public BeneficiaryAdapter(List<Beneficiary> adapterItems) {
      super();
      // Keeps the given list itself; getItemCount and binding read it directly.
      this.items = adapterItems;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public BeneficiaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ListItemBinding binding = ListItemBinding.inflate(inflater, parent, false);
      return new BeneficiaryViewHolder(binding);
   }

   @Override
   public void onBindViewHolder(BeneficiaryViewHolder holder, int position) {
      // The listener is read at bind time, so setListener affects only rows bound afterwards; a
      // null listener makes clicks do nothing.
      holder.bind(position, this.items, this.listener);
   }

   public final void setListener(ItemClickListener listener) {
      this.listener = listener;
   }
}
