/*
 * Builds an abstract pay-bill amount-entry screen whose subclasses supply onContinue and
 * onAmountValid. After the view is created, populateScreen finds the product's serialized view
 * whose screenName matches this fragment, reads its extras as AirtimeDataScreenExtras, fills the
 * toolbar, label, picker grid and reward hint, and wires the listeners. Each edit of the amount
 * runs validateAmount, which gates the action button and refreshes the reward badge. A picker
 * sheet set by a subclass reports back through onStatus, which copies the picked value's amount
 * into the field. The getters and setters let subclasses share pickerSheet, selectedPicker,
 * pickedValue and the extras map that getRequestParams returns.
 */
package app.rewards.badge

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics5.ElementType
import app.analytics5.putProperty
import app.base.StatusListener
import app.beneficiary.PickerAdapter
import app.dialog2.PickerDialogFragment
import co.dorrevia.core.data.model.AccountField
import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.data.model.PickerValue
import co.dorrevia.core.data.model.Product
import co.dorrevia.core.ui.AccountFieldInput
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.ProductFragmentHelper
import co.dorrevia.core.util.viewBinding
import com.melvavo.branch.branch_demo_android.R
import app.ui.views.SearchPickerBinding
import co.dorrevia.feature.airtimedata.model.ActionWrapper
import co.dorrevia.feature.airtimedata.model.v2.screenextras.AirtimeDataScreenExtras
import co.dorrevia.feature.airtimedata.model.v2.screenextras.RewardBadgeData
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

abstract class BasePayBillFragment : HiltRewardBadgeFragment(R.layout.fragment_pay_bill_enter_amount_data), AlbeVelHost,
        StatusListener, PickerAdapter.ItemSelectListener {
    val binding by viewBinding(SearchPickerBinding::bind)

    /**
     * Set by subclasses through setPickerSheet; onStatus reads it and then clears it to null
     * whatever the status.
     */
    private var pickerSheet: PickerDialogFragment? = null
    private var rewardBadgeData: RewardBadgeData? = null
    private var action: ActionWrapper? = null
    private var selectedPicker: PickerValue? = null
    private var pickedValue: PickerValue? = null
    private var amountField: AccountField? = null
    private var adapter: PickerAdapter? = null

    @Inject
    lateinit var screenExtraResolver: ProductFragmentHelper

    /**
     * Replaced in populateScreen by the screen extras' servicePicker, so it can become null.
     */
    private var servicePickerValues: List<PickerValue>? = emptyList()
    /**
     * Stays -1 until onStatus copies the sheet's index, which it does only when success is false.
     */
    private var selectedIndex = -1

    /**
     * One shared map: getRequestParams, getExtras and getExtrasMap all return it, so entries a
     * subclass puts in reach the request params.
     */
    private val extras = HashMap<String, String>()

    override fun getRequestParams(): Map<String, String> = extras

    abstract fun onContinue()
    abstract fun onAmountValid()

    /**
     * When amountField reports an error, the hint falls to zero points, the button is disabled and
     * onAmountValid is skipped. Otherwise the error clears and the button is enabled only for
     * non-empty text, so empty text with no client error still reaches onAmountValid while the
     * button stays disabled. A null amountField skips the check.
     */
    open fun validateAmount() {
        amountField?.let {
            val error = it.getClientValidationError(binding.searchField.text)
            if (error != null) {
                binding.searchField.error = error
                binding.hintText.text = formatZeroPoints(0)
                binding.actionButton.isEnabled = false
                return@validateAmount
            }
        }
        binding.searchField.error = ""
        binding.actionButton.isEnabled = !TextUtils.isEmpty(binding.searchField.text)
        updateRewardBadge()
        onAmountValid()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // hideServicePicker runs after populateScreen has set the adapter, so the grid starts
        // hidden unless a subclass overrides it.
        populateScreen()
        hideServicePicker()
    }

    private fun onContinueClicked(view: View) {
        analyticsHelper.uiEventTracker
            .trackElementClick(screenName(), "bill_pay_entered_amount", ElementType.BUTTON)
        onContinue()
    }

    fun populateScreen() {
        val resolver = screenExtraResolver
        val name = screenName()
        // A null product, a null or empty views list, or no view whose screenName matches all
        // leave screenExtras null.
        val product = resolver.product
        // The extras of the serialized view that belongs to this screen, re-read as AirtimeDataScreenExtras
        val screenExtras: AirtimeDataScreenExtras? = if (product != null) {
            val serializedViews = resolver.branchSupportUtility
                .getProductScreen(resolver.fragment.requireActivity(), product).serializedViews
            if (serializedViews != null) {
                val gson = resolver.gson
                if (serializedViews.isNotEmpty()) {
                    serializedViews.firstOrNull { it.screenName == name }?.let {
                        // The extras go out to JSON and back so that Gson can rebuild them as the
                        // typed AirtimeDataScreenExtras.
                        gson.fromJson<AirtimeDataScreenExtras>(gson.toJson(it.extras), ExtrasTypeToken().type)
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
        (activity as AppCompatActivity).supportActionBar?.title = screenExtras?.title.toString()
        (activity as AppCompatActivity).supportActionBar?.subtitle =
            screenExtras?.toolBarFooter?.localizedText.toString()
        binding.labelText.text = screenExtras?.description?.localizedText.toString()

        servicePickerValues = screenExtras?.servicePicker
        action = screenExtras?.action
        rewardBadgeData = screenExtras?.rewardBadgeData
        amountField = screenExtras?.amountField

        // Three picker values per row.
        val layoutManager = GridLayoutManager(activity, 3)
        binding.contactList.layoutManager = layoutManager
        adapter = PickerAdapter(servicePickerValues).apply { setListener(this@BasePayBillFragment) }
        binding.contactList.adapter = adapter

        // These only act while the field is empty: focus shows the badge text, and losing focus
        // shows zero points. Non-empty text leaves the hint to updateRewardBadge.
        binding.searchField.setOnFocusChangedListener(object :
            AccountFieldInput.FocusChangedListener {
            override fun onFocusGained(field: AccountFieldInput) {
                if (TextUtils.isEmpty(binding.searchField.text)) {
                    binding.hintText.text = rewardBadgeData?.text
                }
            }

            override fun onFocusLost(field: AccountFieldInput) {
                if (TextUtils.isEmpty(binding.searchField.text)) {
                    binding.hintText.text = formatZeroPoints(0)
                }
            }
        })

        updateCardVisibility(rewardBadgeData, binding.overlayLayout)
        binding.hintText.text = rewardBadgeData?.text
        // Every change to the amount text reruns validateAmount.
        binding.searchField.textView?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) = validateAmount()

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.actionButton.setOnClickListener { this.onContinueClicked(it) }

        // A null or non-positive maxLength adds no length filter.
        amountField?.maxLength?.let {
            if (it > 0)
                binding.searchField.setLengthFilter(it)
        }
    }

    /**
     * A non-null getBadgeText result goes into the hint and makes the overlay visible. A null
     * result makes the overlay INVISIBLE, which keeps its layout space. With no rewardBadgeData,
     * nothing changes.
     */
    open fun updateRewardBadge() {
        rewardBadgeData?.let {
            getBadgeText(it, binding.searchField)?.run {
                binding.hintText.text = this
                binding.overlayLayout.visibility = View.VISIBLE
            } ?: run {
                binding.overlayLayout.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * A non-null value is stored, shows the amount field and revalidates it. A null value hides
     * the field as GONE but leaves selectedPicker as it was.
     */
    override fun onItemSelected(value: PickerValue?, position: Int) {
        if (value != null) {
            selectedPicker = value
            binding.searchField.visibility = View.VISIBLE
            validateAmount()
            analyticsHelper.uiEventTracker
                .trackScreenWithProps(
                    screenName(),
                    "selected_data_bundle",
                    putProperty("picked value", value)
                )
        } else {
            binding.searchField.visibility = View.GONE
        }
    }

    /**
     * Only the success == false path reads the sheet. When its index is at least 0, the value is
     * stored and its display name shown, and an "amount" extra is written into the field. That
     * write fires the text watcher and then the explicit updateRewardBadge and validateAmount
     * calls. The analytics event is sent whenever a sheet exists, even when the index is below 0.
     */
    override fun onStatus(status: String?, success: Boolean) {
        if (!success) {
            pickerSheet?.let {
                selectedIndex = it.getSelectedIndex()
                if (selectedIndex >= 0) {
                    pickerSheet?.selectedValue?.let { value ->
                        pickedValue = value
                        binding.pickerField.text = value.displayName
                        value.extras?.get("amount")?.let { amount ->
                            binding.searchField.textView?.text = amount
                            updateRewardBadge()
                        }

                        validateAmount()
                    }
                }
                analyticsHelper.uiEventTracker
                    .trackScreenWithProps(
                        screenName(),
                        "selected_data_bundle",
                        putProperty("data_bundle", pickerSheet?.selectedValue)
                    )
            }
        }
        // Clearing the sheet keeps a later status from reading a sheet that has already been
        // handled.
        pickerSheet = null
    }

    /**
     * The !! throws when the arguments lack the screen name, so the fragment must be created with
     * createArguments.
     */
    override fun screenName(): String {
        return arguments?.getString(EXTRA_SCREEN_NAME)!!
    }

    fun getExtras(): HashMap<String, String> {
        return extras
    }

    fun getAction(): ActionWrapper? {
        return action
    }

    /** The request extras, as the pay-bill subclasses name them. */
    fun getExtrasMap(): HashMap<String, String> = extras

    /** Runs the action through this host, as the pay-bill subclasses name it. */
    fun onButtonAction(action: ButtonAction?) = performAction(action)

    /**
     * Exposes the inherited analyticsHelper to callers outside the class hierarchy.
     */
    fun getAnalyticsHelper() = analyticsHelper

    fun getPickerSheet(): PickerDialogFragment? {
        return pickerSheet
    }

    fun setPickerSheet(pickerSheet: PickerDialogFragment?) {
        this.pickerSheet = pickerSheet
    }

    fun getSelectedPicker(): PickerValue? {
        return selectedPicker
    }

    fun setSelectedPicker(selectedPicker: PickerValue?) {
        this.selectedPicker = selectedPicker
    }

    fun getPickedValue(): PickerValue? {
        return pickedValue
    }

    fun setPickedValue(pickedValue: PickerValue?) {
        this.pickedValue = pickedValue
    }

    fun getServicePickerValues(): List<PickerValue>? {
        return servicePickerValues
    }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    /**
     * Open so that a subclass can keep the service grid visible.
     */
    open fun hideServicePicker() {
        binding.contactList.setVisibility(View.GONE)
    }

    /**
     * Carries the full AirtimeDataScreenExtras type for the Gson call in populateScreen.
     */
    class ExtrasTypeToken : TypeToken<AirtimeDataScreenExtras?>()

    companion object {
        private const val EXTRA_SCREEN_NAME: String =
            "co.dorrevia.feature.airtimedata.fragment.v2.base.BasePayBillFragment.extras.screenName"

        /**
         * Bundles the screen name under EXTRA_SCREEN_NAME, which screenName reads back, and the
         * product's internal name under a second fixed key.
         */
        fun createArguments(screeName: String, product: Product): Bundle {
            return bundleOf(
                EXTRA_SCREEN_NAME to screeName,
                "co.dorrevia.core.util.ScreenExtraResolver.Product" to product.getInternalName()
            )
        }
    }
}
