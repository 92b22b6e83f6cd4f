/*
 * Shows a list of beneficiary accounts in a RecyclerView and lets the user narrow it with a text
 * filter and pick one. setAccounts fills both the full list and the shown list, the Filter
 * rebuilds only the shown list from the full one, and binding always reads the shown list. Each
 * row's view holder picks an icon, title and subtitle by account kind and reports taps to the
 * listener. The listener also hears, after each filter pass, whether the result is empty and which
 * text produced it.
 */
package app.wallet.transfer

import com.melvavo.branch.branch_demo_android.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.net.Uri
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.api.getStringOrNull
import app.binding3.ItemRowBinding
import co.dorrevia.core.util.ImageLoader
import co.dorrevia.core.util.setTextOrHide
import co.dorrevia.core.util.toTitleCase
import co.dorrevia.feature.airtimedata.model.BeneficiaryAccount

class AccountListAdapter(val imageUtility: ImageLoader) :
    RecyclerView.Adapter<AccountListAdapter.AccountViewHolder>(), Filterable {

  /**
   * Full, unfiltered source for every filter pass; only setAccounts replaces it.
   */
  var allAccounts = listOf<BeneficiaryAccount>()
    private set
  /**
   * The list the rows are bound from and counted by; publishResults swaps it for each filter
   * result.
   */
  var shownAccounts = listOf<BeneficiaryAccount>()
  /**
   * Kept from onAttachedToRecyclerView so filter results can post their refresh onto the list;
   * stays null until attached.
   */
  private var recyclerView: RecyclerView? = null

  interface AccountSelectionListener {
    fun onAccountSelected(account: BeneficiaryAccount)

    fun onFilterResult(isEmpty: Boolean, filteredValue: String)
  }

  /**
   * Passed to each row and shown in the reward text when the account's showReward() is true.
   */
  var query: String? = null

  var listener: AccountSelectionListener? = null

  /**
   * Resets the shown list to the whole list. No notify call is made here, so it is meant to run
   * before the adapter is attached or before a later refresh.
   */
  fun setAccounts(value: List<BeneficiaryAccount>) {
    shownAccounts = value
    allAccounts = value
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    this.recyclerView = recyclerView
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = ItemRowBinding.inflate(inflater, parent, false)
    return AccountViewHolder(binding)
  }

  /**
   * The guard skips binding when the position is past the shown list, which can happen because
   * publishResults replaces the list before its posted refresh runs.
   */
  override fun onBindViewHolder(holder: AccountViewHolder, navigationBarPosition: Int) {
    if (navigationBarPosition < shownAccounts.size) {
      holder.bind(
          shownAccounts[navigationBarPosition],
          imageUtility,
          listener,
          query,
      )
    }
  }

  override fun getItemCount(): Int {
    return shownAccounts.size
  }

  override fun getFilter(): Filter {
    return object : Filter() {
      override fun performFiltering(constraint: CharSequence): FilterResults {
        val str = constraint.toString()
        // An empty constraint restores every account; otherwise the accounts for which
        // containsValue(str, true) holds are kept, in their original order.
        val filtered =
            if (str.isEmpty()) allAccounts else allAccounts.filter { it.containsValue(str, true) }
        return FilterResults().apply { values = filtered }
      }

      override fun publishResults(constraint: CharSequence, results: FilterResults) {
        // The shown list is replaced at once, but rows refresh only when the posted notify runs.
        shownAccounts = results.values as List<BeneficiaryAccount>

        // Posted, so the refresh runs after any layout pass; a list still scrolling is refreshed too
        recyclerView?.post { notifyDataSetChanged() }
        // Reports emptiness of the new shown list together with the constraint text, e.g. an empty
        // result for "abc" gives (true, "abc").
        listener?.onFilterResult(shownAccounts.isEmpty(), constraint.toString())
      }
    }
  }

  class AccountViewHolder(val binding: ItemRowBinding) :
      RecyclerView.ViewHolder(binding.root) {
    private val context = binding.root.context

    /**
     * Strips everything but digits before the phone lookup, so "+254 700-111" is searched as
     * "254700111". Returns the first match's display name, or null when there is no cursor or no
     * row.
     */
    private fun lookupContactName(phone: String, context: Context): String? {
      val digitsOnly = phone.filter { it.isDigit() }
      val uri =
          Uri.withAppendedPath(
              ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
              Uri.encode(digitsOnly),
          )
      val cursor =
          context.contentResolver.query(
              uri,
              arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME),
              null,
              null,
              null,
          )
      cursor?.use {
        if (it.moveToFirst()) {
          return it.getStringOrNull(ContactsContract.PhoneLookup.DISPLAY_NAME)
        }
      }
      return null
    }

    /**
     * Branches are tried in order, so an account that is a Branch user is never styled as a bank
     * or M-Pesa account. Reward text, subtitle and click handling are set for every kind after the
     * branch.
     */
    fun bind(
        account: BeneficiaryAccount,
        imageUtility: ImageLoader,
        listener: AccountSelectionListener?,
        query: String?,
    ) {
      when {
        account.isBranchUser -> {
          // A phone-book name, when found, is lowercased then title-cased; with no phone number or
          // no match the account name is shown.
          val contactName =
              account.phoneNumber?.let { lookupContactName(it, binding.root.context) }
          if (contactName != null) {
            binding.titleView.text = contactName.lowercase().toTitleCase()
          } else {
            binding.titleView.text = account.accountName
          }
          binding.imageView.setImageResource(R.drawable.branch_icon)
          binding.imageView.setColorFilter(
              ContextCompat.getColor(context, R.color.brand_color),
              PorterDuff.Mode.SRC_IN,
          )
          binding.frame.setBackgroundResource(R.drawable.background)
          binding.label.visibility = View.GONE
          binding.frame.visibility = View.VISIBLE
        }
        account.isBranchBank() -> {
          binding.titleView.text = account.accountName
          binding.imageView.setImageResource(R.drawable.branch_icon)
          binding.imageView.setColorFilter(
              ContextCompat.getColor(context, R.color.brand_color),
              PorterDuff.Mode.SRC_IN,
          )
          binding.frame.setBackgroundResource(R.drawable.background)
          binding.label.visibility = View.GONE
          binding.frame.visibility = View.VISIBLE
        }
        account.isMpesa() -> {
          binding.titleView.text = account.accountName
          binding.imageView.setImageResource(R.drawable.mpesa_icon)
          // The tint from the Branch branches is cleared, since a recycled row may still carry it.
          binding.imageView.clearColorFilter()
          binding.frame.setBackgroundResource(R.drawable.background)
          binding.label.visibility = View.GONE
          binding.frame.visibility = View.VISIBLE
        }
        else -> {
          // Initials taken from the bank name, or from the account name when there is no bank
          val name =
              if (account.bankName.isNullOrEmpty()) {
                // When both bank name and account name are empty, name stays null and the default
                // icon is shown.
                if (account.accountName.isNullOrEmpty()) null
                else
                    account.accountName
                        ?.split(*charArrayOf())
                        ?.mapNotNull { it.firstOrNull()?.toString() }
                        ?.joinToString("")
              } else {
                // Takes the first character of each piece the bank name splits into and joins them
                // as the label text.
                account.bankName
                    ?.split(*charArrayOf())
                    ?.mapNotNull { it.firstOrNull()?.toString() }
                    ?.joinToString("")
              }
          binding.titleView.text = account.accountName?.lowercase().toTitleCase()
          if (name.isNullOrEmpty()) {
            binding.label.visibility = View.GONE
            binding.imageView.setImageResource(R.drawable.default_icon)
            binding.imageView.visibility = View.VISIBLE
            binding.frame.visibility = View.VISIBLE
          } else {
            binding.label.text = name
            binding.label.visibility = View.VISIBLE
            // INVISIBLE keeps the icon frame's space in the layout while the initials label is
            // shown.
            binding.frame.visibility = View.INVISIBLE
          }
          account.imagePath?.let {
            if (it.isNotEmpty()) {
              // A successful load replaces the initials or default icon with the image; a failed
              // load leaves them as set above.
              imageUtility.loadImage(
                  it,
                  binding.imageView,
                  object : ImageLoader.ImageLoadCallback {
                    override fun onResult(success: Boolean, bitmap: Bitmap?) {
                      if (success) {
                        binding.label.visibility = View.GONE
                        binding.imageView.visibility = View.VISIBLE
                        binding.frame.visibility = View.VISIBLE
                      }
                    }
                  },
              )
            }
          }
        }
      }
      if (account.showReward()) {
        binding.includedBlock.textView.setTextOrHide(query)
      } else {
        binding.includedBlock.textView.visibility = View.GONE
      }
      // A user tag takes the place of the bank-and-number subtitle.
      val tag = account.userTag
      if (tag != null) {
        binding.subtitleView.text = tag
      } else {
        // Without a bank name only the account number shows; a bank name containing "-" is used as
        // is, otherwise it is lowercased and title-cased. Two spaces separate the bank name from
        // the number.
        binding.subtitleView.text =
            if (account.bankName.isNullOrEmpty()) account.accountNumber
            else if (account.bankName?.contains("-") == true)
                "${account.bankName}  ${account.accountNumber}"
            else "${account.bankName?.lowercase().toTitleCase()}  ${account.accountNumber}"
      }

      binding.root.setOnClickListener { view -> onItemClick(listener, account, view) }
    }

    private fun onItemClick(
        listener: AccountSelectionListener?,
        account: BeneficiaryAccount,
        view: View,
    ) {
      listener?.onAccountSelected(account)
    }
  }
}
