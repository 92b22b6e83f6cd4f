/*
 * Backs a RecyclerView list of month headers and transactions that can be narrowed by a text
 * filter. items is the list on screen, and filteredItems keeps the full list given to setItems.
 * The filter always searches filteredItems and publishes into items, so each new query starts
 * again from the full list. View holders style rows with a typeface captured in onCreateViewHolder
 * and report taps to a listener set after construction.
 */
package co.dorrevia.core.ui.transaction_history

import com.melvavo.branch.branch_demo_android.R

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountStore
import app.analytics5.AnalyticsHelper
import app.ui.binding2.DetailCardBinding
import co.dorrevia.core.data.model.GroupItem
import co.dorrevia.core.data.remote.event.EventTracker
import androidx.core.content.res.ResourcesCompat

/**
 * The constructor is private, so instances come from getTransactionHistoryAdapter in the
 * companion.
 */
class TransactionHistoryAdapter private constructor() :
    RecyclerView.Adapter<TransactionHistoryAdapter.TransactionViewHolder?>(), Filterable {
    fun setListener(listener: OnTransactionClickListener?) {
        this.listener = listener
    }

    fun getListener(): OnTransactionClickListener? {
        return listener
    }

    interface OnTransactionClickListener {
        fun onTransactionClicked(transaction: GroupItem?)
    }

    private var items: List<GroupItem> = listOf()
    private var query: String? = null
    private var preferences: AccountStore? = null
    private var eventTracker: EventTracker? = null
    private var accountSettings: AnalyticsHelper? = null
    private var accountType: String? = null
    private var listener: OnTransactionClickListener? = null
    private var context: Context? = null
    private var typeface: Typeface? = null

    /**
     * Despite its name, this holds the unfiltered list from setItems and is the filter's only
     * source.
     */
    private var filteredItems: List<GroupItem> = listOf()

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // Positions index the currently published list, which may be a filtered subset.
        val item = items[position]
        when (item.groupItemType) {
            GroupItem.GroupItemType.Header -> holder.bindHeader(item)
            GroupItem.GroupItemType.Transaction -> holder.bindTransaction(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val binding = DetailCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // typeface stays null until the first holder is created; both bind methods read it.
        context = parent.context
        typeface = ResourcesCompat.getFont(parent.context, R.font.primary)
        return TransactionViewHolder(binding)
    }

    /**
     * Both lists are reset to the new value, which drops any active filter; nothing here notifies
     * the RecyclerView.
     */
    fun setItems(value: List<GroupItem>) {
        this.items = value
        this.filteredItems = value
    }

    fun getFilteredItems(): List<GroupItem> {
        return filteredItems
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class TransactionViewHolder(private val binding: DetailCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindHeader(headerItem: GroupItem) {
            binding.label3.setText(headerItem.displayText)
            binding.label3.setTypeface(typeface, Typeface.BOLD)
            // Holders are recycled between headers and transactions, so a header hides these views
            // and bindTransaction must make them visible again.
            binding.label2.visibility = View.GONE
            binding.label1.visibility = View.GONE
            binding.icon.visibility = View.GONE
            // Clearing the listener stops a recycled transaction holder's click handler from
            // firing on a header.
            binding.root.setOnClickListener(null)
        }

        fun bindTransaction(transaction: GroupItem) {
            binding.label2.text = transaction.dateText
            binding.label3.text = transaction.displayText
            binding.label1.text = transaction.amountText
            binding.label3.setTypeface(typeface, Typeface.NORMAL)
            binding.label2.visibility = View.VISIBLE
            binding.label1.visibility = View.VISIBLE
            binding.icon.visibility = View.VISIBLE
            // The listener field is read when the tap happens, so a listener set after binding
            // still receives it.
            binding.root.setOnClickListener {
                if (listener != null)
                    listener!!.onTransactionClicked(transaction = transaction)
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query restores the full list, headers included. Any other query drops
                // headers and keeps rows whose displayText contains it, ignoring case, so "cof"
                // keeps "Coffee Shop" and rows with null text are dropped.
                val result = if (charString.isEmpty()) {
                    filteredItems
                } else {
                    filteredItems.filter { it.groupItemType != GroupItem.GroupItemType.Header }
                        .filter {
                            it.displayText?.contains(charString, true) ?: false
                        }
                }
                val filteredResults = FilterResults()
                filteredResults.values = result
                return filteredResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Only items is replaced, so filtering "a" and then "ab" both search the full list
                // rather than the previous result.
                items = filterResults.values as List<GroupItem>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The factory fills the items and stored settings but no click listener; callers attach one
     * with setListener.
     */
    companion object TransactionHistoryAdapterFactory {
        fun getTransactionHistoryAdapter(
            transactions: List<GroupItem>,
            query: String?,
            preferences: AccountStore?,
            eventTracker: EventTracker?,
            accountType: String?,
            accountSettings: AnalyticsHelper?
        ): TransactionHistoryAdapter {
            val adapter = TransactionHistoryAdapter()
            adapter.setItems(transactions)
            adapter.query = query
            adapter.preferences = preferences
            adapter.eventTracker = eventTracker
            adapter.accountSettings = accountSettings
            adapter.accountType = accountType
            return adapter
        }
    }
}
