/*
 * Runs a dialog screen where the user picks the destination account for a withdrawal. It shows a
 * searchable list of recent and contact accounts, the user's own account, and two link rows that
 * start other transfer routes. Setup runs in a fixed order: onViewCreated calls setupToolbar,
 * which loads recentAccounts from the view model state before setupViews builds the adapter around
 * that list. Contacts arrive through the contacts LiveData once READ_CONTACTS is granted, and are
 * appended to the same list. Each click handler fills the shared extraData map, which
 * getRequestParams returns, before calling performAction, so keys written by one click can remain
 * for the next.
 */
package app.wallet.transfer

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.analytics5.ElementType
import app.analytics5.putProperty
import com.melvavo.branch.branch_demo_android.R as BrandR
import co.dorrevia.core.R as CoreR
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.ImageLoader
import co.dorrevia.core.util.StringUtilsKt.extractDigits
import co.dorrevia.core.util.CurrencyFormatter.formatAmount
import co.dorrevia.core.util.viewBinding
import co.dorrevia.feature.airtimedata.model.BeneficiaryAccount
import co.dorrevia.feature.airtimedata.viewmodel.ContactsViewModel
import com.melvavo.branch.branch_demo_android.R
import app.binding3.DetailScreenBinding
import co.dorrevia.wallets.ui.transfer.WithdrawalSelectAccountViewModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.melvavo.branch.branch_demo_android.R as DesignR

/**
 * Implements AccountSelectionListener so the adapter can report picks and filter results back
 * here.
 */
class SelectAccountsFragment : HiltInjectableLayoutDialogFragment(R.layout.fragment_select_accounts), AlbeVelHost,
    AccountListAdapter.AccountSelectionListener {
    lateinit var gson: Gson

    /**
     * Must be assigned before setupViews runs, because the adapter is built from it and reading an
     * unassigned lateinit property throws.
     */
    lateinit var imageUtility: ImageLoader
    /**
     * Stays null until setupViews; every use goes through ?., so calls made earlier do nothing.
     */
    private var adapter: AccountListAdapter? = null

    // Set when the field is filled in code, so the next text change does not filter the list
    private var skipTextWatch = false

    private val binding: DetailScreenBinding by viewBinding(DetailScreenBinding::bind)
    private val withdrawalViewModel: WithdrawalSelectAccountViewModel by viewModels()
    private val contactsViewModel: ContactsViewModel by viewModels()

    /**
     * Never cleared, so a key set by one handler stays until another handler overwrites or removes
     * it.
     */
    val extraData: HashMap<String, String> = HashMap()

    /**
     * Replaced wholesale in setupToolbar; onContactsLoaded appends to whichever list is current at
     * that point.
     */
    private var recentAccounts = mutableListOf<BeneficiaryAccount>()

    /**
     * Registered as a property initializer because AndroidX requires launchers to be registered
     * before the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        onPermissionResult(
            permissions
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
    }

    override fun onAccountSelected(account: BeneficiaryAccount) {
        analyticsHelper.tracker.trackElementClick(
            screenName(),
            "suggested_account",
            ElementType.LAYOUT,
            putProperty("account", account.toString())
        )

        // An account that carries an action works as a shortcut and leaves the search field and
        // panels untouched.
        if (account.action != null) {
            performAction(account.action)
        } else {
            // Raised just before the text is written, so the watcher skips exactly this one change
            // instead of filtering the list down to the picked number.
            skipTextWatch = true
            binding.searchField.textView?.text = account.accountNumber
            binding.footerLayout.visibility = View.VISIBLE
            binding.detailsLayout.visibility = View.GONE
            binding.totalText.visibility = View.GONE
            binding.itemList.visibility = View.GONE
            showRewardLink(account.showReward())
        }
    }

    override fun getRequestParams(): Map<String, String> {
        return extraData
    }

    override fun screenName(): String = withdrawalViewModel.uiState.screenName

    /**
     * Filtered means the list is swapped for the footer. The query, passed through extractDigits,
     * is checked against the account field's client rule, and a null or empty error counts as
     * valid. If fieldAccount is null the whole chain yields null, so the query is also treated as
     * valid.
     */
    override fun onFilterResult(filtered: Boolean, query: String) {
        if (filtered) {
            if (withdrawalViewModel.uiState.fieldAccount?.getClientValidationError(extractDigits(query))
                    .isNullOrEmpty()
            ) {
                binding.footerLayout.visibility = View.VISIBLE
                binding.summaryText.visibility = View.GONE
                showRewardLink(true)
            } else {
                binding.summaryText.text = withdrawalViewModel.uiState.fieldAccount?.getClientValidationError(extractDigits(query))
                binding.summaryText.visibility = View.VISIBLE
                binding.footerLayout.visibility = View.GONE
                showRewardLink(false)
            }
            binding.detailsLayout.visibility = View.GONE
            binding.totalText.visibility = View.GONE
            binding.itemList.visibility = View.GONE
        } else {
            // The user's own account row shows only while the search query is empty.
            binding.detailsLayout.visibility = if (query.isEmpty()) View.VISIBLE else View.GONE
            binding.footerLayout.visibility = View.GONE
            binding.totalText.visibility = View.VISIBLE
            binding.itemList.visibility = View.VISIBLE
            binding.summaryText.visibility = View.GONE
            showRewardLink(false)
        }
    }

    /**
     * Fetches contacts if READ_CONTACTS is held; otherwise it asks for it, and onPermissionResult
     * calls back here once the permission is granted.
     */
    private fun loadContacts(query: String) {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            contactsViewModel.fetchContacts(query, withdrawalViewModel.uiState.eligibleRewardAccounts)
        } else {
            permissionLauncher.launch(arrayOf(Manifest.permission.READ_CONTACTS))
        }
    }

    private fun setupViews() {
        adapter = AccountListAdapter(imageUtility)

        // The field's hint and input flags come from the server-described account field, not from
        // the layout.
        binding.searchField.hint = withdrawalViewModel.uiState.fieldAccount?.localizedLabel
        binding.searchField.applyInputFlags(withdrawalViewModel.uiState.fieldAccount?.inputFlags)

        withdrawalViewModel.uiState.numberLabel?.let {
            binding.noteText.text = it
        }

        withdrawalViewModel.uiState.userAccount?.let {
            binding.includedStep.titleView.text = it["account_name"]
            binding.includedStep.subtitleView.text = it["account_number"]
            binding.includedStep.imageView.setImageResource(CoreR.drawable.ic_account)
            binding.includedStep.frame.setBackgroundResource(DesignR.drawable.bg_icon_circle)
            binding.includedStep.label.visibility = View.GONE
            binding.includedStep.frame.visibility = View.VISIBLE
        } ?: run {
            binding.detailsLayout.visibility = View.GONE
        }

        binding.detailsLayout.setOnClickListener { view: View -> this.onAccountButtonClick(view) }

        binding.searchField.textView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (!skipTextWatch) {
                    if (editable != null) {
                        adapter?.filter?.filter(editable.toString())
                    }
                } else {
                    skipTextWatch = false
                }
            }
        })

        // The first transfer option labels the primary link and the second labels the secondary
        // link. The secondary row shows the transfer account when transferData exists and is
        // hidden otherwise.
        withdrawalViewModel.uiState.transferOptions?.let {
            binding.primaryLinkView.setLabel(it[0])
            binding.secondaryLinkView.setLabel(it[1])
            binding.primaryLinkView.setIconBackground(BrandR.drawable.bg_branch_icon)
            binding.secondaryLinkView.setIconBackground(DesignR.drawable.bg_icon_circle)
            withdrawalViewModel.uiState.transferData?.let { transferData ->
                binding.secondaryLinkView.setSecondaryInfo(
                    transferData.account,
                    R.drawable.ic_transfer_account,
                    CoreR.color.icon_tint
                )
            } ?: run {
                binding.secondaryLinkView.hideSecondaryRow()
            }
        }

        binding.primaryLinkView.setOnClickListener { view: View -> this.onBranchButtonClick(view) }
        binding.secondaryLinkView.setOnClickListener { view: View -> this.onMpesaButtonClick(view) }
        // The view lifecycle is the owner, so this observer lives as long as this fragment's view.
        contactsViewModel.contacts.observe(viewLifecycleOwner) { accounts ->
            this.onContactsLoaded(
                accounts
            )
        }
        // Null when there is no reward data.
        adapter?.query = withdrawalViewModel.uiState.rewardData?.beneficiary
        adapter?.setAccounts(recentAccounts)
        adapter?.listener = this
        binding.itemList.adapter = adapter
        // Must follow setAccounts so the section header matches the list it was given.
        updateRecentSection()

        binding.titleText.setOnClickListener { view: View -> this.onChangeAccountClick(view) }

        // An empty query starts the first contact fetch, or the permission request.
        loadContacts("")
    }

    private fun onBranchButtonClick(view: View) {
        analyticsHelper.tracker.trackElementClick(screenName(), "button_branch", ElementType.LAYOUT)
        withdrawalViewModel.uiState.branchButton?.let {
            extraData["bank_name"] = getString(CoreR.string.default_title)
            extraData["account_type"] = BeneficiaryAccount.BeneficiaryAccountType.BRANCH_BANK.toString()
            // extraData persists between clicks. If the field is blank, any account_number from an
            // earlier click is removed from the map.
            extraData.remove("account_owner_name")
            // A field holding only spaces counts as blank, so no account_number is sent in that
            // case.
            if (binding.searchField.text.isNullOrBlank().not()) {
                extraData["account_number"] = binding.searchField.text.toString()
            } else {
                extraData.remove("account_number")
            }
            performAction(it.action)
        }
    }

    private fun onMpesaButtonClick(view: View) {
        analyticsHelper.tracker.trackElementClick(screenName(), "button_mpesa", ElementType.LAYOUT)
        withdrawalViewModel.uiState.otherButton?.let {
            extraData["bank_name"] = getString(CoreR.string.mpesa)
            extraData["account_type"] = BeneficiaryAccount.BeneficiaryAccountType.MPESA.toString()
            // Only this handler writes user_owns and none removes it, so it stays in extraData for
            // any later request.
            extraData["user_owns"] = false.toString()
            extraData.remove("account_owner_name")
            if (binding.searchField.text.isNullOrBlank().not()) {
                extraData["account_number"] = binding.searchField.text.toString()
            } else {
                extraData.remove("account_number")
            }
            performAction(it.action)
        }
    }

    private fun onContactsLoaded(accounts: HashSet<BeneficiaryAccount>) {
        // The set removes duplicates within one emission only; entries already in the list are not
        // checked, so every emission appends all of its accounts.
        recentAccounts.addAll(accounts)
        adapter?.notifyDataSetChanged()
        updateRecentSection()
    }

    private fun onChangeAccountClick(view: View) {
        analyticsHelper.tracker.trackElementClick(screenName(), "button_change_account", ElementType.LAYOUT)
        withdrawalViewModel.uiState.changeAccountButton?.let {
            performAction(it.action)
        }
    }

    private fun onAccountButtonClick(view: View) {
        analyticsHelper.tracker.trackElementClick(
            screenName(),
            "suggested_account",
            ElementType.LAYOUT,
            putProperty("user_account", withdrawalViewModel.uiState.userAccount?.toString())
        )
        withdrawalViewModel.uiState.accountButton?.let {
            // Both values are read back from the row views that setupViews filled from the user
            // account's account_name and account_number entries.
            extraData["account_owner_name"] = binding.includedStep.titleView.text.toString()
            extraData["account_number"] = extractDigits(binding.includedStep.subtitleView.text.toString())
            performAction(it.action)
        }
    }

    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        // An empty result map, which an interrupted request gives, counts as not granted.
        val allGranted = permissions.isNotEmpty() && permissions.values.all { it == true }
        // A denied request does nothing further, so the list keeps only the recent accounts.
        if (allGranted) {
            loadContacts("")
        }
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).supportActionBar?.title = withdrawalViewModel.uiState.toolbarTitle
        (activity as AppCompatActivity).supportActionBar?.subtitle = getString(
            R.string.withdrawal_amount_subtitle, formatAmount(
                sharedPreferences.walletAccountDetails.currencySymbol,
                withdrawalViewModel.uiState.amount
            )
        )
        binding.subtitleText.text = withdrawalViewModel.uiState.description?.localizedText

        // Must run before setupViews, which hands this list to the adapter; a null list from state
        // becomes an empty one.
        recentAccounts = withdrawalViewModel.uiState.recentAccounts ?: mutableListOf()

        setupViews()
    }

    private fun showRewardLink(show: Boolean) {
        // The reward account appears under the primary link only when show is true and reward data
        // exists.
        if (!show) {
            binding.primaryLinkView.hideSecondaryRow()
        } else {
            withdrawalViewModel.uiState.rewardData?.let {
                binding.primaryLinkView.setSecondaryInfo(it.account, CoreR.drawable.ic_reward)
            } ?: run {
                binding.primaryLinkView.hideSecondaryRow()
            }
        }
    }

    private fun updateRecentSection() {
        // The header hides when there are no recent or contact accounts.
        binding.totalText.visibility =
            if (recentAccounts.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        fun createArguments(
            screenName: String?,
            extras: Map<String, JsonElement>,
            additionalData: Map<String, String?>
        ): Bundle {
            // putAll overwrites any screen_name or amount already in extras. For example, an
            // incoming amount key is replaced by additionalData's amount, and a missing or null
            // value becomes an empty JSON string.
            val allExtras = extras.toMutableMap()
            allExtras.putAll(
                mapOf(
                    Pair(
                        "screen_name",
                        JsonPrimitive(screenName ?: "")
                    ),
                    Pair("amount", JsonPrimitive(additionalData["amount"] ?: ""))
                )
            )
            // Stored as JSON, since the view model reads it back with Gson.
            return bundleOf("co.dorrevia.wallets.ui.transfer.WithdrawalSelectAccount.extras" to com.google.gson.Gson().toJson(allExtras))
        }
    }
}
