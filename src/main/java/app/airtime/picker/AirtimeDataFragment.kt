/*
 * Builds a recipient picker screen from the serialized view config of the current product. It
 * lists the configured suggested accounts and, once READ_CONTACTS is granted, appends the device
 * contacts that ContactsViewModel emits. Typing in the input filters that list through the
 * adapter's filter, and the onSearchResult callback then picks between the continue button and the
 * empty group, checking digit-only input against the phone field's validation. Each way of
 * choosing (a typed number, a list entry or the user's own contact row) writes contact values into
 * the primary action's extras and calls performAction. The arguments must carry screen_name and
 * amount before the view is created, since both are read with !!.
 */
package app.airtime.picker

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.analytics5.ElementType
import app.analytics5.putProperty
import app.base.StatusListener
import app.beneficiary.BeneficiaryAdapter
import app.ui.views.DetailScreenBinding
import app.dialog2.PickerDialogFragment
import co.dorrevia.core.data.model.Product
import co.dorrevia.core.data.model.AccountField
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.CurrencyFormatter
import co.dorrevia.core.util.ProductFragmentHelper
import co.dorrevia.core.util.hide
import co.dorrevia.core.util.show
import co.dorrevia.feature.airtimedata.model.ActionWrapper
import co.dorrevia.feature.airtimedata.model.BeneficiaryAccount
import co.dorrevia.feature.airtimedata.model.BillPayAirtimeDataUiState
import co.dorrevia.feature.airtimedata.viewmodel.ContactsViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * Serves as the adapter's listener for account taps and search results, and as a StatusListener.
 * All view state is set up again in populateScreen on each onViewCreated.
 */
internal class AirtimeDataFragment : HiltGeneratedFragment(), AlbeVelHost,
    BeneficiaryAdapter.Listener, StatusListener {

    /**
     * Read from the arguments on every access, so a missing amount throws; buildArgs must
     * therefore get an amount entry in additionalData.
     */
    private val amount: String
        get() = arguments?.getString("amount")!!

    private val contactsViewModel by viewModels<ContactsViewModel>()

    // Screen
    @Inject
    lateinit var screenExtraResolver: ProductFragmentHelper

    @Inject
    lateinit var gson: Gson

    private lateinit var binding: DetailScreenBinding

    private var serviceField: AccountField? = null
    private var phoneField: AccountField? = null
    /**
     * Holds the button title and the action that every selection path fills in and performs. It is
     * null when the config has no primary button.
     */
    private var primaryAction: ActionWrapper? = null
    /**
     * Starts as the configured suggestions, and loaded contacts are appended to it; nothing in
     * this class clears it.
     */
    private var suggestedList: MutableList<BeneficiaryAccount> = mutableListOf()
    private var adapter = BeneficiaryAdapter()
    private var pendingRequest: PickerDialogFragment? = null
    /**
     * -1 means no selection; only a non-negative value makes setSelectedIndex re-check the
     * continue button.
     */
    private var selectedIndex: Int = -1
    /**
     * Registered as a field initializer because an activity result launcher must be registered
     * before the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions: Map<String, Boolean> ->
        onPermissionResult(permissions)
    }

    /**
     * Subclassing TypeToken keeps the generic type at runtime, so Gson can deserialize straight
     * into BillPayAirtimeDataUiState.
     */
    private class BillPayStateTypeToken : TypeToken<BillPayAirtimeDataUiState>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DetailScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateScreen()
    }

    private fun populateScreen() {
        val resolver = screenExtraResolver
        val screenName = screenName()
        // Reads this screen's extras from the product's serialized view config
        val uiStateString: BillPayAirtimeDataUiState? = resolver.product?.let { product ->
            resolver.branchSupportUtility
                .getProductScreen(resolver.fragment.requireActivity(), product)
                .serializedViews
        }?.let { views ->
            val resolverGson = resolver.gson
            // Takes the first serialized view whose screenName matches this screen's argument and
            // round-trips its untyped extras through JSON to get the typed UI state. If there is
            // no product or no matching view, the state is null and every field below gets its
            // null or empty default.
            views.firstOrNull { it.screenName == screenName }?.let { data ->
                resolverGson.fromJson<BillPayAirtimeDataUiState>(
                    resolverGson.toJson(data.extras),
                    BillPayStateTypeToken().type
                )
            }
        }
        (activity as AppCompatActivity).supportActionBar?.title = uiStateString?.toolbarTitle
        (activity as AppCompatActivity).supportActionBar?.subtitle = uiStateString?.toolbarSubtitle?.localizedText
        // A null state gives an empty mutable list, so contacts can still be appended later.
        suggestedList = uiStateString?.suggestedList?.toMutableList() ?: ArrayList()
        serviceField = uiStateString?.serviceField
        phoneField = uiStateString?.phoneNumberField

        binding.titleText.text = uiStateString?.description?.localizedText?.let {
            // The config description is used as a format string, and its specifier receives the
            // amount formatted with the wallet's currency symbol. A missing description leaves the
            // title null.
            String.format(
                it, CurrencyFormatter.formatAmount(
                    sharedPreferences.walletAccountDetails.currencySymbol, amount
                )
            )
        }
        binding.inputField.setHint(uiStateString?.searchFieldHint)

        primaryAction = uiStateString?.primaryButton
        // The button is made visible only for a non-empty title; otherwise it keeps the visibility
        // set in the layout.
        if (!primaryAction?.title.isNullOrEmpty()) {
            binding.continueButton.text = primaryAction?.title
            binding.continueButton.visibility = View.VISIBLE
        }
        binding.continueButton.setOnClickListener { view ->
            analyticsHelper.clickTracker.trackClick(screenName(), "new_transaction", ElementType.BUTTON)
            // Whatever text is in the input goes to the action as phone_number; onSearchResult
            // decides whether the button is enabled at this point.
            applyPhoneNumber(binding.inputField.text.toString())
        }

        adapter.setAccounts(suggestedList)
        adapter.setListener(this)
        binding.recyclerView.setAdapter(adapter)
        // Hides the subtitle at once when the config supplied no suggestions.
        updateEmptyState()

        val successObserver = Observer<HashSet<BeneficiaryAccount>> { contact -> onContactsLoaded(contact) }
        // The view is the lifecycle owner, so this observer is removed when this view is
        // destroyed.
        contactsViewModel.contacts.observe(viewLifecycleOwner, successObserver)

        val accountDetails = sharedPreferences.userAccountDetails
        if (accountDetails != null) {
            binding.labelText.text = accountDetails.legalName
            binding.footerText.text = accountDetails.customerContacts?.firstOrNull()?.getContactInfo()
            // Builds initials from the first character of each space-separated word, so a
            // three-word name gives three letters. A double space produces an empty word, whose
            // null firstOrNull is dropped by mapNotNull.
            binding.secondText.text = accountDetails.legalName?.split(' ')
                ?.mapNotNull { it.firstOrNull()?.toString() }
                ?.joinToString("")
        }

        binding.inputField.getTextView()?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Each edit re-runs the adapter's filter, which in turn reports back through
                // onSearchResult.
                adapter.filter.filter(editable.toString())
            }
        })

        binding.thirdLayout.setOnClickListener { view -> onMyContactClicked(view) }
        // Runs after the observer is attached, so the contacts this fetch produces reach
        // onContactsLoaded.
        loadContacts()
    }

    private fun onContactsLoaded(contacts: HashSet<BeneficiaryAccount>) {
        // Appends after the configured suggestions, then refreshes the list and the subtitle
        // visibility.
        suggestedList.addAll(contacts)
        adapter.notifyDataSetChanged()
        updateEmptyState()
    }

    /**
     * With permission granted, it asks the view model to fetch. Without it, it starts the
     * permission request, whose callback returns here only if every requested permission was
     * granted, so a denial ends the chain without asking again.
     */
    private fun loadContacts(phoneNumber: String = "") {
        val hasPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED

        if (hasPermission) {
            contactsViewModel.fetchContacts(phoneNumber, null)
        } else {
            permissionLauncher.launch(arrayOf(Manifest.permission.READ_CONTACTS))
        }
    }

    private fun onPermissionResult(permission: Map<String, Boolean>) {
        // An empty permission result is not treated as granted.
        val granted = permission.isNotEmpty() && permission.values.all { it }
        if (granted) {
            loadContacts()
        }
    }

    private fun onMyContactClicked(view: View) {
        analyticsHelper.clickTracker.trackClick(screenName(), "selected_my_contact", ElementType.BUTTON)
        // Puts the user's own name and contact, as currently shown in the header row, into both
        // the action's extras and its response handler action's extras, under the same keys as
        // applyPhoneNumber.
        primaryAction?.action?.extras?.put("contact_name", binding.labelText.text.toString())
        primaryAction?.action?.extras?.put("phone_number", binding.footerText.text.toString())
        primaryAction?.action?.responseHandler?.action?.extras?.put("phone_number", binding.footerText.text.toString())
        primaryAction?.action?.responseHandler?.action?.extras?.put("contact_name", binding.labelText.text.toString())
        performAction(primaryAction?.action)
    }

    override fun onSearchResult(hasResult: Boolean, inputString: String) {
        if (hasResult) {
            // Digits-only input shows continue, enabled only when the phone field accepts it, and
            // any other text shows the empty group instead.
            if (TextUtils.isDigitsOnly(inputString) && phoneField?.getClientValidationError(inputString) == null) {
                binding.continueButton.isEnabled = true
                hide(binding.groupEmpty)
                show(binding.continueButton)
            } else if (TextUtils.isDigitsOnly(inputString) && phoneField?.getClientValidationError(inputString) != null) {
                binding.continueButton.isEnabled = false
                hide(binding.groupEmpty)
                show(binding.continueButton)
            } else {
                binding.continueButton.isEnabled = false
                show(binding.groupEmpty)
                hide(binding.continueButton)
            }
            // The subtitle is hidden whenever the filter has results.
            binding.subtitleText.visibility = View.GONE
        } else {
            // With no results, the empty group is hidden and the subtitle shown again; the
            // continue button keeps its last state.
            hide(binding.groupEmpty)
            binding.subtitleText.visibility = View.VISIBLE
        }
    }

    private fun updateEmptyState() {
        binding.subtitleText.visibility =
            if (suggestedList.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun updateContinueButton() {
        // When the phone field has validations, the button needs non-empty input. Without
        // validations, or without a phone field, it is always enabled.
        if (phoneField?.accountFieldValidations != null) {
            binding.continueButton.isEnabled = !TextUtils.isEmpty(binding.inputField.getText())
        } else {
            binding.continueButton.isEnabled = true
        }
    }

    private fun setSelectedIndex(i: Int) {
        selectedIndex = i
        if (selectedIndex >= 0) {
            updateContinueButton()
        }
    }

    private fun applyPhoneNumber(phone: String) {
        // Writes the number at both action levels so that the action and its response handler see
        // the same phone_number.
        primaryAction?.action?.responseHandler?.action?.extras?.put("phone_number", phone)
        primaryAction?.action?.extras?.put("phone_number", phone)
        performAction(primaryAction?.action)
    }

    companion object ArgsFactory {
        /**
         * These keys match the ones read by screenName() and the amount property. A missing amount
         * in additionalData stores null, and reading amount then throws.
         */
        fun buildArgs(screeName: String, product: Product, additionalData: Map<String, String>): Bundle =
            bundleOf(
                "screen_name" to screeName,
                "co.dorrevia.core.util.ScreenExtraResolver.Product" to product.internalName,
                "amount" to additionalData["amount"]
            )
    }

    override fun onStatus(message: String?, success: Boolean) {
        // On a failed status, restores the selection held by the pending picker. Whether the
        // status succeeds or fails, the pending request is then cleared.
        if (!success && pendingRequest != null) {
            this.setSelectedIndex(pendingRequest!!.selectedIndex)
        }
        pendingRequest = null
    }

    override fun screenName(): String {
        // Throws if the arguments lack screen_name, and every click tracker call here reads it.
        return arguments?.getString("screen_name")!!
    }

    override fun onAccountSelected(purchase: BeneficiaryAccount) {
        analyticsHelper.clickTracker.trackElementClick(screenName(), "recent_contact_transaction", ElementType.LAYOUT,
            putProperty("selected_contact", purchase.toString())
        )
        // An account's own action takes precedence. Otherwise its accountNumber is sent like a
        // typed number, and if both are null the tap is only tracked.
        val action = purchase.action
        if (action != null) {
            performAction(action)
        } else {
            purchase.accountNumber?.let { applyPhoneNumber(it) }
        }
    }
}
