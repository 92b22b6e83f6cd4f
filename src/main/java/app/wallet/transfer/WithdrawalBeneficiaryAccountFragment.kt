/*
 * Lets the user choose where a wallet withdrawal goes: their own saved account, a recent
 * beneficiary from a filterable list, or a new account number plus a bank chosen from a picker
 * dialog. onViewCreated copies the actions, accounts and picker values out of viewModel.uiState
 * into fields, then bindScreen fills the views and wires the listeners. Each click first writes
 * the chosen account into accountFields, which getRequestParams exposes, and then calls
 * performAction with the matching ButtonAction. Contact permission callbacks and filter results
 * feed back into refreshAccountList and showInlineMessage, which switch which groups are visible.
 */
package app.wallet.transfer

import android.Manifest
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.analytics5.ElementType
import app.analytics5.propertiesOf
import com.melvavo.branch.branch_demo_android.R as AttrsR
import app.base.StatusListener
import app.binding3.PickerFormBinding
import app.dialog2.PickerDialogFragment
import app.extensions.hideKeyboard
import com.melvavo.branch.branch_demo_android.R
import com.melvavo.branch.branch_demo_android.R as ThemeR
import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.data.model.PickerValue
import co.dorrevia.core.ui.PickerField
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.CurrencyFormatter
import co.dorrevia.core.util.ImageLoader
import co.dorrevia.core.util.PermissionHelper
import co.dorrevia.feature.airtimedata.model.BeneficiaryAccount
import co.dorrevia.wallets.ui.transfer.WithdrawalAccountViewModel
import co.dorrevia.wallets.ui.transfer.WithdrawalBeneficiaryAccountViewModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import javax.inject.Inject

/**
 * Acts as its own listener for the adapter's selection and filter callbacks, the permission helper
 * and the picker dialog's status, so all of these flow back through the overrides below.
 */
class WithdrawalBeneficiaryAccountFragment :
    HiltInjectableDialogFragment(),
    AlbeVelHost,
    StatusListener,
    AccountListAdapter.AccountSelectionListener,
    PermissionHelper.PermissionCallback {
    private lateinit var binding: PickerFormBinding
    private var adapter: AccountListAdapter? = null
    /**
     * Filled once in onViewCreated; refreshAccountList reads it, so it must be set before
     * bindScreen runs.
     */
    private var accounts: List<BeneficiaryAccount> = emptyList()
    private var showBranchContacts: Boolean = false
    private var pickerFragment: PickerDialogFragment? = null
    private var pickerValues: List<PickerValue>? = emptyList()
    /**
     * The map returned by getRequestParams, so each later saveAccountDetails call changes what
     * callers of that method see.
     */
    private val accountFields = mutableMapOf<String, String>()
    private var newAccountAction: ButtonAction? = null
    private var beneficiaryAction: ButtonAction? = null
    private var branchAccountAction: ButtonAction? = null
    private var transferAction: ButtonAction? = null
    /**
     * Index into pickerValues of the chosen bank; -1 means none has been chosen, and onStatus only
     * accepts values of 0 or more.
     */
    private var selectedIndex = -1
    private val viewModel by viewModels<WithdrawalBeneficiaryAccountViewModel>()

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var imageUtility: ImageLoader
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ::onPermissionsChanged,
        )

    /**
     * Pushes the current accounts into the adapter and, when showBranchContacts is set, either
     * appends the rows from WithdrawalAccountViewModel or starts the contacts permission request.
     */
    private fun refreshAccountList() {
        adapter?.setAccounts(accounts)
        adapter?.listener = this
        binding.recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
        // The recent-accounts group is hidden when there are no saved beneficiaries, although rows
        // added from WithdrawalAccountViewModel can still reach the adapter.
        binding.secondGroup.visibility = if (accounts.isEmpty()) View.GONE else View.VISIBLE
        if (showBranchContacts) {
            if (networkHelper.shouldShowRationale()) {
                val accountsViewModel by viewModels<WithdrawalAccountViewModel>()
                accountsViewModel.getAccounts().observe(viewLifecycleOwner) { list ->
                    adapter?.setAccounts(accounts + list)
                    adapter?.notifyDataSetChanged()
                }
            } else {
                // The outcome comes back through onPermissionDenied or onPermissionGranted, which
                // call this method again.
                networkHelper.requestPermissions(
                    this,
                    sharedPreferences,
                    arrayOf(Manifest.permission.READ_CONTACTS),
                )
            }
        }
    }

    companion object {
        /**
         * Builds the argument bundle as a single string entry: the extras map with "screen_name"
         * and, when present, "amount" added, turned into text with the map's toString.
         */
        fun createArguments(
            screenName: String?,
            extras: Map<String, JsonElement>,
            additionalData: Map<String, String>,
        ): Bundle = bundleOf(
            "co.dorrevia.wallets.ui.transfer.WithdrawalBeneficiaryAccountFragment.extras" to
                extras.toMutableMap().apply {
                        // A null screenName is stored as an empty JsonPrimitive, so the key is
                        // always present.
                        this["screen_name"] = JsonPrimitive(screenName ?: "")
                        // The amount is copied only when the key exists, so an extras entry named
                        // "amount" is kept when additionalData lacks one.
                        if (additionalData.containsKey("amount")) {
                            put("amount", JsonPrimitive(additionalData["amount"]))
                        }
                    }.toString(),
        )
    }

    private fun bindScreen() {
        (activity as AppCompatActivity).supportActionBar?.title = viewModel.uiState.toolbarTitle
        (activity as AppCompatActivity).supportActionBar?.subtitle = viewModel.uiState.subtitle
        binding.titleView.text = viewModel.uiState.headerText
        // With an amount, the subtitle is the description followed by the amount formatted with
        // the wallet's currency symbol; without one, only the description is shown.
        when (viewModel.uiState.amount != null) {
            true -> {
                binding.subtitleView.text =
                    "${viewModel.uiState.description} ${viewModel.uiState.amount?.let {
                        CurrencyFormatter.formatAmount(sharedPreferences.walletAccountDetails.currencySymbol, it)
                    }}"
            }

            false -> {
                binding.subtitleView.text = viewModel.uiState.description
            }
        }
        binding.footerButton.text = viewModel.uiState.transferAction?.text
        binding.firstButton.text = viewModel.uiState.newAccountAction?.text
        binding.styledField.hint = viewModel.uiState.fieldAccountNumber?.fieldHint?.labels?.localizedText
        showBranchContacts = viewModel.uiState.showWalletBranchContacts
        // Click handlers are set here, after the texts, so a tap always uses the actions already
        // copied in onViewCreated.
        binding.footerButton.setOnClickListener(::onTransferClick)
        binding.firstButton.setOnClickListener(::onNewAccountClick)
        // A new adapter is created on each bind; refreshAccountList then attaches it to the
        // recycler view.
        adapter = AccountListAdapter(imageUtility)
        binding.styledField.textView?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun onTextChanged(
                    sequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Each edit re-filters the account list; the adapter reports back through
                    // onFilterResult, which changes the inline message and the visible groups.
                    adapter?.filter?.filter(editable.toString())
                }
            },
        )
        // bindUserAccount runs before refreshAccountList, and the later showInlineMessage calls
        // can still hide primaryLayout afterwards.
        bindUserAccount()
        refreshAccountList()
        binding.styledField.requestFocus()
        binding.pickerField.hint =
            getString(
                R.string.select_bank_account,
            )
        binding.pickerField.setListener(
            object : PickerField.SelectionListener {
                override fun onSelectionChanged(pickerEditText: PickerField) {
                    context?.run {
                        hideKeyboard(binding.pickerField)
                    }
                    // Opens a picker only when none is pending, so repeated selection events while
                    // the dialog is showing create no duplicates.
                    if (pickerFragment == null) {
                        val bundle =
                            Bundle()
                        bundle.putString(
                            "extra_title",
                            getString(R.string.select_bank_account),
                        )
                        // The picker receives the bank list as JSON and the current selectedIndex,
                        // so it opens on the bank chosen earlier.
                        bundle.putString("extra_values", gson.toJson(pickerValues))
                        bundle.putInt("extra_selected_index", selectedIndex)
                        bundle.putBoolean("extra_filterable", true)
                        pickerFragment =
                            PickerDialogFragment()
                        pickerFragment?.arguments = bundle
                        pickerFragment?.show(childFragmentManager, PickerDialogFragment::class.java.name)
                    }
                }
            },
        )
    }

    /**
     * Saves the typed account number and the bank chosen in the picker, with no owner name, before
     * running the new-account action.
     */
    private fun onNewAccountClick(view: View) {
        analyticsHelper.uiEventTracker.trackElementClick(screenName(), "new_account", ElementType.BUTTON)
        val accountNumber = binding.styledField.text.toString()
        val bankName = pickerValues?.get(selectedIndex)?.displayName.toString()
        val bankUuid = pickerValues?.get(selectedIndex)?.value.toString()
        saveAccountDetails(accountNumber, bankName, bankUuid, "")
        performAction(newAccountAction)
    }

    /**
     * Saves only the typed account number; the bank fields are reset to empty, replacing anything
     * left by an earlier selection.
     */
    private fun onTransferClick(view: View) {
        analyticsHelper.uiEventTracker.trackElementClick(screenName(), "transfer", ElementType.BUTTON)
        val accountNumber = binding.styledField.text.toString()
        val bankName = ""
        val bankUuid = ""
        saveAccountDetails(accountNumber, bankName, bankUuid, "")
        performAction(transferAction)
    }

    /**
     * Shows the user's own account row from the userAccount map, or hides the whole row when there
     * is none.
     */
    private fun bindUserAccount() {
        viewModel.uiState.userAccount?.let {
            binding.includedRow.titleView.text = it["account_name"]
            binding.includedRow.subtitleView.text = it["account_number"]
            // A bank name other than "Branch" (in any case) is shown as initials in a text label;
            // an empty name or Branch gets the bank icon on the theme's default background
            // instead.
            if (!it["bank_name"].isNullOrEmpty() && !it["bank_name"].equals("Branch", true)) {
                // Initials of the bank name words
                val initials =
                    it["bank_name"]
                        ?.split(' ')
                        ?.mapNotNull { it.firstOrNull()?.toString() }
                        ?.joinToString("")
                // Example: "First  City Bank" splits into "First", "", "City", "Bank"; the empty
                // part has no first character and is dropped, giving "FCB".
                binding.includedRow.label.text = initials
                binding.includedRow.label.visibility = View.VISIBLE
                binding.includedRow.frame.visibility = View.INVISIBLE
            } else {
                binding.includedRow.imageView.setImageResource(ThemeR.drawable.bank_icon)
                binding.includedRow.imageView.setColorFilter(
                    ContextCompat.getColor(requireContext(), ThemeR.color.bank_icon_tint),
                    PorterDuff.Mode.SRC_IN,
                )
                val typedValue = TypedValue()
                // default_background is resolved from the current theme so that the frame follows
                // the active theme's background.
                requireContext().theme.resolveAttribute(AttrsR.attr.default_background, typedValue, true)
                binding.includedRow.frame.setBackgroundResource(typedValue.resourceId)
                binding.includedRow.label.visibility = View.GONE
                binding.includedRow.frame.visibility = View.VISIBLE
            }
        } ?: run {
            binding.primaryLayout.visibility = View.GONE
        }
        // Both listeners are set even when primaryLayout has been hidden.
        binding.secondaryLayout.setOnClickListener(::onChangeAccountClick)
        binding.primaryLayout.setOnClickListener(::onOwnAccountClick)
    }

    private fun onChangeAccountClick(view: View) {
        analyticsHelper.uiEventTracker.trackElementClick(screenName(), "Change Own Account", ElementType.BUTTON)
        performAction(viewModel.uiState.changeAccountButton?.action)
    }

    private fun onOwnAccountClick(view: View) {
        analyticsHelper.uiEventTracker.trackElementClick(screenName(), "Own Account", ElementType.BUTTON)
        performAction(viewModel.uiState.accountButton?.action)
    }

    /**
     * Overwrites all four keys every time, so no value from an earlier choice remains.
     */
    private fun saveAccountDetails(
        accountNumber: String,
        bankName: String,
        bankUuid: String,
        accountOwnerName: String,
    ) {
        accountFields["account_number"] = accountNumber
        accountFields["bank_name"] = bankName
        accountFields["bank_uuid"] = bankUuid
        accountFields["account_owner_name"] = accountOwnerName
    }

    /**
     * Shows the message in fieldLabel, or hides the label when the message is empty, then applies
     * the picker visibility and one shared visibility to the list, footer button and own-account
     * row.
     */
    private fun showInlineMessage(
        message: String,
        accountVisibility: Int,
        managePayVisibility: Int,
    ) {
        when (message.isNotEmpty()) {
            true -> {
                binding.fieldLabel.text = message
                binding.fieldLabel.visibility = View.VISIBLE
            }

            false -> {
                binding.fieldLabel.visibility = View.GONE
            }
        }
        binding.pickerGroup.visibility = accountVisibility
        binding.secondGroup.visibility = managePayVisibility
        binding.footerButton.visibility = managePayVisibility
        binding.primaryLayout.visibility = managePayVisibility
    }

    override fun screenName(): String {
        return "wallets_withdrawal_beneficiary_account"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PickerFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // All actions and lists are copied out of uiState before bindScreen, which reads accounts
        // and pickerValues.
        newAccountAction = viewModel.uiState.newAccountAction
        transferAction = viewModel.uiState.transferAction
        accounts = viewModel.uiState.accounts
        beneficiaryAction = viewModel.uiState.beneficiaryAccountAction
        branchAccountAction = viewModel.uiState.branchAccountAction
        pickerValues = viewModel.uiState.pickerValues
        bindScreen()
    }

    override fun onAccountSelected(account: BeneficiaryAccount) {
        analyticsHelper.uiEventTracker.trackElementClick(
            screenName(),
            "recent_account",
            ElementType.LAYOUT,
            propertiesOf("account", account.toString()),
        )
        // Each nullable property is turned into text with toString, so a null one is saved as the
        // text "null" and never as an empty value.
        saveAccountDetails(account.accountNumber.toString(), account.bankName.toString(), account.bankUuid.toString(), account.accountName.toString())
        // Branch users and other beneficiaries go to different actions, with the same saved
        // fields.
        if (account.isBranchUser) {
            performAction(branchAccountAction)
        } else {
            performAction(beneficiaryAction)
        }
    }

    /**
     * Returns the live accountFields map itself, so its contents depend on the last click or
     * selection.
     */
    override fun getRequestParams(): Map<String, String> = accountFields

    override fun onPermissionDenied(permissionsToRequest: Array<String>) {
        // Asks the system for the permissions; the result arrives in onPermissionsChanged.
        permissionLauncher.launch(permissionsToRequest)
    }

    override fun onPermissionGranted() {
        // If the rationale check still fails after the request, branch contacts are turned off so
        // that refreshAccountList does not ask again in a loop.
        if (networkHelper.shouldShowRationale().not()) {
            showBranchContacts = false
        }
        refreshAccountList()
    }

    override fun onDismiss2() {
        analyticsHelper.accountEvents.logEvent(screenName(), "denied_permission_permanently_dialog")
        // Rebuilds the list after the dialog closes; if showBranchContacts is still set, this can
        // start the permission flow again.
        refreshAccountList()
    }

    private fun onPermissionsChanged(permissions: Map<String, Boolean>) {
        // The granted map is not read; every result goes through onPermissionGranted, which
        // re-checks through networkHelper.
        onPermissionGranted()
    }

    override fun onFilterResult(
        hasResults: Boolean,
        inputString: String,
    ) {
        // With hasResults true: digits with no validation error show the not-in-list message and
        // the bank picker; digits with an error show that error; other text shows the name
        // message, and the last two hide everything. With hasResults false the message is cleared
        // and the list, footer and own-account row are shown.
        if (hasResults) {
            if (TextUtils.isDigitsOnly(inputString) && viewModel.uiState.fieldAccountNumber?.getClientValidationError(inputString) == null) {
                showInlineMessage(getString(R.string.account_number_not_in_list), View.VISIBLE, View.GONE)
            } else if (TextUtils.isDigitsOnly(inputString) &&
                viewModel.uiState.fieldAccountNumber?.getClientValidationError(inputString) != null
            ) {
                showInlineMessage(
                    viewModel.uiState.fieldAccountNumber?.getClientValidationError(inputString)
                        ?: getString(R.string.enter_digital_number),
                    View.GONE,
                    View.GONE,
                )
            } else {
                when (TextUtils.isDigitsOnly(inputString)) {
                    true -> showInlineMessage(getString(R.string.enter_digital_number), View.GONE, View.GONE)
                    false -> showInlineMessage(getString(R.string.name_not_in_list), View.GONE, View.GONE)
                }
            }
        } else {
            showInlineMessage("", View.GONE, View.VISIBLE)
        }
    }

    override fun onStatus(
        status: String,
        success: Boolean,
    ) {
        if (!success) {
            if (pickerFragment != null) {
                selectedIndex = pickerFragment!!.selectedIndex
                if (selectedIndex >= 0) {
                    binding.pickerField.text = pickerValues?.get(selectedIndex)?.displayName
                    // The new-account button is enabled only once both a bank and an account
                    // number are present.
                    if (binding.styledField.text.isNullOrEmpty().not()) {
                        binding.firstButton.isEnabled = true
                    }
                }
                analyticsHelper.uiEventTracker.trackEvent(
                    screenName(),
                    "selected_bank_account",
                    propertiesOf("bank_account", pickerFragment?.selectedValue),
                )
            }
        }
        // Cleared whatever the status, so the next pickerField selection can open a fresh dialog.
        pickerFragment = null
    }
}
