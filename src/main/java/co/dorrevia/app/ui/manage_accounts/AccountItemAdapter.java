/*
 * Shows a list of ManageAccountItem objects in a RecyclerView, one ManageAccountItemView per row,
 * and passes the tapped row's item to the callback given at construction. The adapter holds the
 * caller's list by reference, so the row count and bound rows follow whatever that list contains
 * when the RecyclerView asks. A change to the list appears on screen only after the owner notifies
 * the adapter.
 */
package co.dorrevia.app.ui.manage_accounts;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountItemAdapter extends RecyclerView.Adapter<AccountItemAdapter.ItemViewHolder> {
    private final List<ManageAccountItem> items;
    private final Function1<ManageAccountItem, Unit> onItemSelected;

    public AccountItemAdapter(List<? extends ManageAccountItem> items,
            Function1<? super ManageAccountItem, Unit> onItemSelected) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        this.items = (List<ManageAccountItem>) items;
        this.onItemSelected = (Function1<ManageAccountItem, Unit>) onItemSelected;
    }

    @Override
    public AccountItemAdapter.ItemViewHolder
            onCreateViewHolder(ViewGroup view, int layout) {
        Intrinsics.checkNotNullParameter(view, "parent");
        ManageAccountItemView item = new ManageAccountItemView(view.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the list width and is as
        // tall as its content.
        item.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ItemViewHolder(item);
    }

    @Override
    public void onBindViewHolder(
            AccountItemAdapter.ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The RecyclerView supplies a position in 0..getItemCount()-1, which is the list size, so
        // it indexes the list directly.
        ManageAccountItem item = items.get(position);
        ManageAccountItemView view = ((ManageAccountItemView) holder.itemView);
        view.setItem(item);
        // The listener is replaced on every bind, so a recycled view reports the item it shows
        // now, not one it showed before.
        view.setOnClickListener(v -> onItemClicked(this, item, v));
    }

    /**
     * Runs on a row tap and hands the item captured at bind time to onItemSelected.
     */
    private static void onItemClicked(AccountItemAdapter this$0, ManageAccountItem $item, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($item, "$item");
        this$0.onItemSelected.invoke($item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
