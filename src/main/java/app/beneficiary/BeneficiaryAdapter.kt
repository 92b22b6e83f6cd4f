/*
 * Shows beneficiary accounts in a RecyclerView, narrows them with a search filter and reports row
 * taps and search outcomes to a Listener. setAccounts makes the given list both the filter source
 * (allAccounts) and the displayed list, but does not refresh the view itself. The Filter builds a
 * match list from allAccounts, and publishResults makes it the displayed list, tells the listener
 * whether it is empty and posts a full refresh to the attached RecyclerView. Row binding and taps
 * both read the displayed list, so positions always refer to the current filter result.
 */
package app.beneficiary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.ui.views.ItemRowBinding
import co.dorrevia.core.util.IndexUtils
import co.dorrevia.feature.airtimedata.model.BeneficiaryAccount

class BeneficiaryAdapter : RecyclerView.Adapter<BeneficiaryAdapter.ViewHolder>(), Filterable {

    /**
     * Captured in onAttachedToRecyclerView so publishResults can post its refresh; while null, a
     * filter pass changes the data but nothing redraws.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * The rows currently shown, either the full list or the latest filter result; null counts as
     * zero rows.
     */
    private var accounts: List<BeneficiaryAccount>? = null
    private var listener: Listener? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    interface Listener {
        fun onAccountSelected(accountDetails: BeneficiaryAccount)
        /**
         * The empty default body means implementers only have to provide onAccountSelected.
         */
        fun onSearchResult(isEmpty: Boolean, inputString: String) {

        }
    }

    fun setAccounts(value: List<BeneficiaryAccount>) {
        accounts = value
        // Every later filter pass searches allAccounts, so a new list resets both the search
        // source and what is shown.
        allAccounts = value
    }

    /**
     * Public and settable, so assigning it directly changes what the filter searches without
     * changing the displayed rows.
     */
    var allAccounts: List<BeneficiaryAccount> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        accounts?.get(position)?.let { holder.bind(it) }
    }

    fun setDisplayedAccounts(accounts: List<BeneficiaryAccount>?) {
        this.accounts = accounts
    }

    override fun getItemCount(): Int {
        return accounts?.size ?: 0
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val input = constraint.toString()
                val filteredAccounts: List<BeneficiaryAccount>
                // An empty query returns the whole list, so clearing the search brings back every
                // row.
                if (input.isEmpty()) {
                    filteredAccounts = allAccounts
                } else {
                    val filtered = ArrayList<BeneficiaryAccount>()
                    for (beneficiary in allAccounts) {
                        // A match on either field is enough, and a null field never matches; the
                        // query "12" keeps an account numbered "0012345" whatever its name.
                        if (
                                beneficiary.accountName?.contains(input, ignoreCase = true) == true
                                || beneficiary.accountNumber?.contains(input, ignoreCase = true) == true) {
                            filtered.add(beneficiary)
                        }
                    }
                    filteredAccounts = filtered
                }
                val results = FilterResults()
                results.values = filteredAccounts
                return results
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                setDisplayedAccounts(results.values as List<BeneficiaryAccount>)
                // Passes the query text along with whether the new displayed list is empty.
                listener?.onSearchResult(accounts?.isEmpty() == true, constraint.toString())
                // The refresh is queued on the RecyclerView rather than run inside publishResults.
                recyclerView?.post {
                    notifyDataSetChanged()
                }
            }
        }
    }

    inner class ViewHolder(private val binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The tap is resolved against the displayed list, and only when
                // IndexUtils.isValidIndex accepts the position.
                val position = adapterPosition
                if (IndexUtils.isValidIndex(position)) {
                    accounts?.get(position)?.let { account ->
                        listener?.onAccountSelected(account)
                    }
                }
            }
        }

        fun bind(purchase: BeneficiaryAccount) {
            binding.subtitleText.text = purchase.accountName
            binding.valueText.text = purchase.accountNumber

            val stringBuilder = StringBuilder()
            // Names starting with "Unknown" show the icon instead of initials.
            if (purchase.accountName?.startsWith("Unknown") == true) {
                binding.titleText.visibility = View.GONE
                binding.iconImage.visibility = View.VISIBLE
            } else {
                if (!purchase.accountName.isNullOrEmpty()) {
                    val accountDetails = requireNotNull(purchase.accountName)
                    // Initials are the first character of each space-separated word, so "Main
                    // Savings" gives "MS"; a double space yields an empty part that adds nothing.
                    val split = accountDetails.split(" ")
                    // take first character to the string builder
                    split.forEach {
                        stringBuilder.append(it.take(1))
                    }
                    binding.titleText.text = stringBuilder.toString()
                    binding.titleText.visibility = View.VISIBLE
                    binding.iconImage.visibility = View.GONE
                } else {
                    binding.titleText.visibility = View.GONE
                    binding.iconImage.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Accepts null so the listener can be cleared; callbacks are skipped while it is null.
     */
    fun setListener(listener: Listener?) {
        this@BeneficiaryAdapter.listener = listener
    }
}
