/*
 * Shows a list of beneficiaries and a continue button, both set up from the default view
 * registered for this screen's name in the stored wallet account details. onViewCreated reads the
 * title, button text, button action and beneficiary list through defaultViewExtra, and only then
 * calls setupViews, which builds the adapter from that list. Tapping a row runs that beneficiary's
 * action, and the button runs the stored button action.
 */
package app.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.analytics5.ElementType
import app.analytics5.putProperty
import app.binding3.RecyclerScreenBinding
import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.data.model.WalletAccountDetails
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.wallets.data.model.Beneficiary
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

class BillPaymentSelectBeneficiaryFragment : BaseHiltFragment(), AlbeVelHost,
    ItemClickListener {
    private lateinit var binding: RecyclerScreenBinding
    override fun screenName(): String {
        // The arguments must come from createArguments, or the !! throws here and every later step
        // that needs the screen name fails.
        return arguments?.getString(EXTRA_SCREEN_NAME)!!
    }

    private lateinit var adapter: BeneficiaryAdapter
    private var buttonText: String? = null
    var buttonAction: ButtonAction? = null
        private set
    /**
     * Stays null when no default view matches the screen name or it has no "beneficiaries" extra,
     * so readers fall back to an empty list.
     */
    private var beneficiaries: List<Beneficiary>? = emptyList()
    private var additionalData: Map<String, String> = emptyMap()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.supportActionBar?.title =
            sharedPreferences().walletAccountDetails.defaultViewExtra<String>(gson(), screenName(), "title")
        buttonText =
            sharedPreferences().walletAccountDetails.defaultViewExtra<String>(gson(), screenName(), "button_text")
        buttonAction =
            sharedPreferences().walletAccountDetails.defaultViewExtra<ButtonAction>(gson(), screenName(), "button_action")
        // Gson returns null for null input, so a missing argument ends as an empty map.
        additionalData = gson().fromJson(
            arguments?.getString(
                "co.dorrevia.core.ui.serialized_view.SerializedNativeFragmentHolderActivity.AdditionalData"
            ), object : TypeToken<Map<String, String>>() {}.type
        ) ?: emptyMap()
        beneficiaries =
            sharedPreferences().walletAccountDetails.defaultViewExtra<List<Beneficiary>>(gson(), screenName(), "beneficiaries")

        setupViews()
        eventTracker.track(EventAction.VIEWED, screenName())
        analyticsHelper.screenTracker.trackScreenView(screenName())
    }

    private fun setupViews() {
        // Leaves the layout's own button text when the extra is absent.
        if (buttonText != null) {
            binding.continueButton.text = buttonText
        }

        // The click does nothing, not even tracking, while buttonAction is null.
        binding.continueButton.setOnClickListener {
            if (buttonAction != null) {
                analyticsHelper.interactionTracker().trackElementClick(screenName(), "new_bill_pay_transaction", ElementType.BUTTON)
                performAction(buttonAction)
            }
        }

        // The adapter holds the same list that onItemClick indexes, so each adapter position maps
        // to the same beneficiary.
        adapter = BeneficiaryAdapter(beneficiaries ?: emptyList())
        adapter.setListener(this)
        binding.itemList.adapter = adapter
    }

    override fun onItemClick(position: Int) {
        val beneficiary = beneficiaries?.get(position)
        // The selection is tracked before the null check, so a null entry is logged as the text
        // "null".
        analyticsHelper.interactionTracker().trackSelectionWithProps(screenName(), "beneficiary", beneficiary.toString(), putProperty("selected_beneficiary", beneficiary.toString()))
        beneficiary?.let {
            performAction(beneficiary.action)
        }
    }

    companion object {
        private const val EXTRA_SCREEN_NAME =
            "co.dorrevia.wallets.ui.paybill.electricity.BillPaymentSelectBeneficiaryFragment.extras.screenName"

        fun createArguments(screenName: String): Bundle {
            return bundleOf(EXTRA_SCREEN_NAME to screenName)
        }
    }
}

// Reads the extra stored under [key] for the default view registered for [screenName].
private inline fun <reified T> WalletAccountDetails.defaultViewExtra(
    gson: Gson,
    screenName: String,
    key: String
): T? {
    // With no default views at all, every extra read returns null.
    if (defaultViews.isNullOrEmpty()) {
        return null
    }
    // If several views share the screen name, only the first is used. A missing key passes a null
    // JsonElement, which Gson turns into null.
    return defaultViews.firstOrNull { it.screenName == screenName }?.let {
        // The reified T lets the TypeToken keep generic arguments such as List<Beneficiary>.
        gson.fromJson<T>(it.extras[key] as JsonElement?, object : TypeToken<T>() {}.type)
    }
}
