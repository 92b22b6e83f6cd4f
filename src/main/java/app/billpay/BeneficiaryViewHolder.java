/*
 * Fills one beneficiary row: the service name goes in the subtitle, account name and number form
 * the title, and a click reports the row's position to the listener.
 */
package app.billpay;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.ListItemBinding;

import co.dorrevia.wallets.data.model.Beneficiary;

import java.util.List;

public final class BeneficiaryViewHolder extends RecyclerView.ViewHolder {
   private ListItemBinding binding;

   public BeneficiaryViewHolder(ListItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   private static final void notifyItemClick(ItemClickListener listener, int position, View view) {
      if (listener != null) {
         listener.onItemClick(position);
      }

   }

   public final void bind(int position, List<Beneficiary> adapterItems, ItemClickListener listener) {
      Beneficiary beneficiary = adapterItems.get(position);
      this.binding.subtitleText.setText(beneficiary.getServiceName());
      // A name "Ada" and number "0123" give "Ada 0123"; a null part is written as "null" by string
      // concatenation.
      String title = beneficiary.getAccountName() + " " + beneficiary.getAccountNumber();
      this.binding.titleText.setText(title);

      // The lambda keeps the position from bind time, so a moved row reports its old position
      // until it is bound again.
      this.binding.getRoot().setOnClickListener(view -> notifyItemClick(listener, position, view));
   }
}
