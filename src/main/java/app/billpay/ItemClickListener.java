/*
 * Callback that receives the adapter position of a clicked row.
 */
package app.billpay;

public interface ItemClickListener {
   void onItemClick(int position);
}
