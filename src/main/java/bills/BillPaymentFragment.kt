/*
 * An abstract fragment that shows a bill-payment form with a picker field, a length-limited number
 * field, a contacts button and a list of recent beneficiaries, all filled from screen extras that
 * a subclass supplies. onCreateView inflates the binding first; onViewCreated then reads the
 * extras once, copies their account fields and contacts into fields, wires the listeners and
 * passes the extras to the subclass's bindScreenExtras. The picker and contact dialogs run as
 * child fragments and report back through onStatus, which writes the choice into the form and
 * recomputes whether submit is enabled. When contact permission is missing, a flag makes the next
 * onResume with permission granted open the contact picker.
 */
package bills

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import app.analytics5.ElementType
import app.analytics5.putProperty
import app.base.BaseViewFragment
import app.base.StatusListener
import app.beneficiary.BeneficiaryAdapter
import app.ui.views.ContactFormBinding

import airtime.R
import airtime.contacts.ContactPickerFragment
import app.dialog2.PickerDialogFragment

import co.dorrevia.core.data.model.AccountField
import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.data.model.Product
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.ui.AccountFieldInput
import co.dorrevia.core.ui.PickerField
import co.dorrevia.core.ui.serialized_view.ActionHandler
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.ProductFragmentHelper
import co.dorrevia.feature.airtimedata.model.ActionWrapper
import co.dorrevia.feature.airtimedata.model.BeneficiaryAccount
import co.dorrevia.feature.airtimedata.model.v1.screemextras.BillPaymentScreenExtras

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

abstract class BillPaymentFragment<T : BillPaymentScreenExtras> :
    BaseViewFragment(),
    AlbeVelHost,
    BeneficiaryAdapter.Listener,
    StatusListener {
    override fun onSearchResult(found: Boolean, query: String) {
        super.onSearchResult(found, query)
    }

    companion object {
        /**
         * Builds the argument bundle that screenName() reads back; the product is stored only by
         * its internalName.
         */
        fun createArgs(
            screeName: String,
            product: Product
        ): Bundle {
            return bundleOf(
                "com.branch.airtimedata.fragment.extras.screenName" to screeName,
                "co.dorrevia.core.util.ScreenExtraResolver.Product" to product.internalName
            )
        }
    }

    override fun screenName(): String {
        // Throws if the fragment has no arguments or the key is absent, so it relies on arguments
        // built by createArgs.
        return arguments?.getString("com.branch.airtimedata.fragment.extras.screenName")!!
    }

    override fun getSelectedIndex2(): Int
        = R.string.bill_payment_title

    override fun isSelected(): Boolean
        = true

    lateinit var binding: ContactFormBinding

    lateinit var gson: Gson

    lateinit var screenExtraResolver: ProductFragmentHelper

    private var actionWrapper: ActionWrapper? = null
    /**
     * bindExtras overwrites this and may set it to null when the extras carry no list; the adapter
     * call substitutes an empty list.
     */
    private var contactList: List<BeneficiaryAccount>? = emptyList()

    private var pickerAccountField: AccountField? = null
    private var numberAccountField: AccountField? = null

    /**
     * Non-null while a picker dialog is tracked; onSelectionChanged opens no second dialog until
     * onStatus clears it.
     */
    var pickerFragment: PickerDialogFragment? = null
    var contactFragment: ContactPickerFragment? = null
        private set

    /**
     * Set when contacts were requested without permission, so onResume can open the picker later.
     */
    private var resumePending = false
    private var requestParams: Map<String, String> = emptyMap()
    override fun getRequestParams(): Map<String, String> = requestParams

    fun setRequestParams(params: Map<String, String>) {
        requestParams = params
    }
    private var contactAdapter: BeneficiaryAdapter = BeneficiaryAdapter()
    /**
     * Stays -1 until a choice is made, and is handed to the picker dialog as its initial
     * selection.
     */
    var selectedIndex = -1
        private set

    /**
     * The subclass keeps the generic Map<String, String> type at runtime so Gson can deserialize
     * into it.
     */
    class AdditionalDataTypeToken : TypeToken<Map<String, String>>()

    open fun handleAction(action: ButtonAction?) {
        super.performAction(action)
    }

    abstract val extras: T?


    private fun bindExtras(extras: BillPaymentScreenExtras?) {
        (activity as AppCompatActivity).supportActionBar?.title = extras?.title

        actionWrapper = extras?.contact
        contactList = extras?.contactList
        pickerAccountField = extras?.pickerAccountField
        numberAccountField = extras?.numberAccountField
        // Gson returns null for a null JSON string, so a missing AdditionalData argument yields an
        // empty map; this also replaces any value set earlier through setRequestParams.
        requestParams = gson.fromJson(
            arguments?.getString("co.dorrevia.core.ui.serialized_view.SerializedNativeFragmentHolderActivity.AdditionalData"),
            AdditionalDataTypeToken().type
        ) ?: emptyMap()

        binding.pickerInput.setOnFocusChangedListener(object : AccountFieldInput.FocusChangedListener {
            override fun onFocusGained(styledFieldTextView: AccountFieldInput) {
            }

            // Losing focus fires the input's click listener via callOnClick.
            override fun onFocusLost(styledFieldTextView: AccountFieldInput) {
                binding.pickerInput.callOnClick()
            }
        })

        pickerAccountField?.let { field ->
            binding.pickerInput.setHint(field.title)
            binding.pickerInput.setListener(object : PickerField.SelectionListener {
                override fun onSelectionChanged(pickerEditText: PickerField) {
                    // Stops repeated selection events from stacking dialogs; the values are passed
                    // as JSON, and nothing opens when the field has no picker values.
                    if (pickerFragment == null) {
                        if (!field.pickerValues.isNullOrEmpty()) {
                            val args = Bundle()
                            args.putString("extra_title", field.title)
                            args.putString("extra_values", gson.toJson(field.pickerValues))
                            args.putInt(
                                "extra_selected_index",
                                selectedIndex
                            )

                            pickerFragment = PickerDialogFragment()
                            pickerFragment?.arguments = args
                            pickerFragment?.show(
                                childFragmentManager,
                                PickerDialogFragment::class.java.name
                            )
                        }
                    }
                }
            })
        }

        binding.numberInput.setHint(numberAccountField?.title)
        binding.numberInput.textView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }
        })

        // The max_length value is only used when it is a Double; for example 11.0 becomes
        // LengthFilter(11), and any other type leaves the length unlimited.
        val maxLen =
            (numberAccountField?.accountFieldValidations?.get("max_length")?.value as? Double?)
        if (maxLen != null) {
            binding.numberInput.textView?.filters = arrayOf(InputFilter.LengthFilter(maxLen.toInt()))
        }

        // Despite the handler's name, this button opens contacts or requests permission rather
        // than submitting.
        binding.contactsButton.setOnClickListener(::onSubmitClicked)

        contactAdapter.setAccounts(contactList ?: emptyList())
        contactAdapter.setListener(this)
        binding.recentList.adapter = contactAdapter;
    }

    fun filterAlphanumeric(value: String?): String? = value?.filter { it.isLetterOrDigit() }

    abstract fun bindScreenExtras(screenExtras: T)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ContactFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Both conditions are needed, so a plain resume without a pending request opens nothing.
        if (resumePending && contactPermission().isGranted()) {
            showContactPicker()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the abstract property once into a local gives one value for both calls and
        // allows the smart cast to T.
        val extras = extras
        bindExtras(extras)
        if (extras != null) {
            bindScreenExtras(extras)
        }
    }

    private fun onSubmitClicked(view: View) {
        if (contactPermission().isGranted()) {
            showContactPicker()
        } else {
            resumePending = true
            handleAction(actionWrapper?.action)
        }
    }

    private fun showContactPicker() {
        // This writes into the fragment's own arguments bundle, and the same bundle object becomes
        // the contact picker's arguments.
        arguments?.putString("extra_title", getString(R.string.airtime_contacts))
        contactFragment = ContactPickerFragment(this)
        contactFragment?.arguments = arguments
        contactFragment?.show(childFragmentManager, PickerDialogFragment::class.java.name)
        // Cleared so later resumes do not reopen the picker.
        resumePending = false
    }

    private fun applySelectedIndex(index: Int) {
        selectedIndex = index
        // A negative index, such as the initial -1, leaves the text and the submit state
        // unchanged.
        if (index >= 0) {
            binding.pickerInput.text = pickerAccountField?.pickerValues?.get(index)?.displayName
            updateSubmitState()
        }
    }

    private fun updateSubmitState() {
        // Without validations, submit is always enabled; otherwise it needs both inputs non-empty
        // and no client validation error on the number.
        val validations = numberAccountField?.accountFieldValidations
        if (validations != null) {
            binding.submitButton.isEnabled = !TextUtils
                .isEmpty(binding.pickerInput.text) &&
                    !TextUtils.isEmpty(binding.numberInput.text) &&
                    numberAccountField?.getClientValidationError(binding.numberInput.text) == null
        } else {
            binding.submitButton.isEnabled = true
        }
    }

    override fun onStatus(status: String?, success: Boolean) {
        val picker = pickerFragment;
        // Only runs when success is false, and the picker is checked first, so if both dialogs are
        // tracked the picker's selectedIndex is applied and the contact is ignored.
        if (!success && picker != null) {
            applySelectedIndex(picker.selectedIndex)

        } else if (!success && contactFragment != null) {
            // Fills the number field with the picked contact's phone number, which in turn fires
            // the text watcher and updates submit.
            binding.numberInput.textView?.text = contactFragment?.selectedContact?.phoneNumber
            analyticsHelper.uiEventTracker.trackEvent(
                screenName(),
                "contact_picked",
                putProperty("airtime_purchase", contactFragment?.selectedContact?.toString()),
                EventAction.CLICKED
            )
        }

        // Cleared on every status so the next selection change can open a fresh picker;
        // contactFragment is not cleared here.
        pickerFragment = null
    }

    override fun onAccountSelected(purchase: BeneficiaryAccount) {
        analyticsHelper.uiEventTracker.trackElementClick(
            screenName(),
            "recent_contact_transaction",
            ElementType.LAYOUT,
            putProperty("airtime_purchase", purchase.toString())
        )
        // A tapped recent beneficiary is logged and then handled through its own action, like any
        // other button action.
        handleAction(purchase.action)
    }

    override fun getActionHandler(): ActionHandler = super.getActionHandler()

    /**
     * Scans in order and returns the first match's action, or null when the list is null or
     * nothing matches; an entry with a null title never matches, even when the title argument is
     * null.
     */
    fun findAction(
        actions: List<ActionWrapper>?,
        title: String?
    ): ButtonAction? {
        actions?.let {
            for (action in it) {
                if (action.title?.equals(title) == true) {
                    return action.action
                }
            }
        }
        return null
    }
}
