/*
 * Renders each menu item as a SproutLinkView row in a RecyclerView and reports taps to a
 * MenuActionListener. The owner first sets the listener, then swaps in items with setMenuItems and
 * calls notifyDataSetChanged, because setting the list alone does not refresh the rows. Each row
 * captures its item and the listener current at bind time, and a tap passes the item's action and
 * label text to onMenuAction.
 */
package app.lorladex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.LocalizedLabels;
import co.dorrevia.core.ui.widget.SproutLinkView;
import co.dorrevia.investments.data.model.MenuItem;
import app.databinding.SproutLinkBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
    /**
     * May be null; rows bound while it is null ignore taps until they are bound again.
     */
    private MenuActionListener clickListener;
    private List<MenuItem> menuItems;

    public interface MenuActionListener {
        void onMenuAction(ButtonAction action, String label);
    }

    /**
     * Starts with the given list; the fragment passes an empty list and replaces it later.
     */
    public MenuAdapter(List<MenuItem> menuItems) {
        Intrinsics.checkNotNullParameter(menuItems, "menuItems");
        this.menuItems = menuItems;
    }

    public static final class MenuViewHolder extends RecyclerView.ViewHolder {
        private final SproutLinkBinding binding;

        public MenuViewHolder(SproutLinkBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Does nothing when no listener was captured or the item has no action. A missing label or
         * label text is sent as "", so the listener always receives a non-null string.
         */
        private static void onItemClick(MenuActionListener menuActionListener, MenuItem menuItem, View view) {
            Intrinsics.checkNotNullParameter(menuItem, "$menuItem");
            if (menuActionListener != null) {
                ButtonAction buttonAction = menuItem.getAction();
                if (buttonAction == null) {
                    return;
                }
                LocalizedLabels label = menuItem.getLabel();
                String str = "";
                String localizedText = label != null ? label.getLocalizedText() : null;
                if (localizedText != null) {
                    str = localizedText;
                }
                menuActionListener.onMenuAction(buttonAction, str);
            }
        }

        /**
         * The label falls back to "" when the item has no label or no localized text.
         */
        public final void bind(MenuItem menuItem, MenuActionListener menuActionListener) {
            Intrinsics.checkNotNullParameter(menuItem, "menuItem");
            SproutLinkView sproutLinkView = this.binding.sproutLinkView;
            LocalizedLabels label = menuItem.getLabel();
            String str = "";
            String localizedText = label != null ? label.getLocalizedText() : null;
            if (localizedText != null) {
                str = localizedText;
            }
            sproutLinkView.setLabel(str);
            // The lambda captures this item and listener, so replacing either later affects this
            // row only after it is bound again.
            this.binding.sproutLinkView.setOnClickListener(view -> onItemClick(menuActionListener, menuItem, view));
        }
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // false leaves attaching the row to the RecyclerView, which does it itself.
        SproutLinkBinding inflate = SproutLinkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        return new MenuViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Passes the listener current at bind time, so setClickListener should come before rows
        // bind.
        holder.bind(this.menuItems.get(position), this.clickListener);
    }

    public final void setClickListener(MenuActionListener menuActionListener) {
        this.clickListener = menuActionListener;
    }

    /**
     * Swaps the reference only; the caller must notify the adapter for rows to update.
     */
    public final void setMenuItems(List<MenuItem> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.menuItems = list;
    }

    @Override
    public int getItemCount() {
        return this.menuItems.size();
    }
}
