/*
 * Shows up to two ways to fund a secured-loan investment, a wallet and a debit card. The labels
 * and options come from the cached lending account details entry whose screenName matches this
 * screen, and each extras value is parsed from JSON with Gson. The investment itself arrives as a
 * JSON string in the arguments under "investment_details" and feeds both the request params and
 * the wallet balance check. After the view is created, populateContent sets the toolbar title and
 * heading, then binds options by list position. Each click logs a deposit-initiated event and runs
 * the option's action through performAction.
 */
package lending.details

import app.analytics5.ElementType
import app.analytics5.putProperty
import analytics2.AppEvent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.dorrevia.core.data.model.FundingOptionMenu
import co.dorrevia.core.data.model.LocalizedLabels
import co.dorrevia.core.data.model.SecuredLoanInvestmentDetails
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.hide
import co.dorrevia.core.util.setTextOrHide
import co.dorrevia.core.util.show
import co.dorrevia.core.util.viewBinding
import com.melvavo.branch.branch_demo_android.R
import co.dorrevia.lending.databinding.FragmentInvestmentFundingOptionsBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class SecuredLoanFundingOptionsFragment :
    InjectableSecuredLoanDetailFragment(R.layout.fragment_investment_funding_options), AlbeVelHost {

    companion object {
        /**
         * Copies every entry of params into the Bundle as a string, so null params give an empty
         * Bundle; for example {"amount" to "500"} becomes key "amount" with value "500".
         */
        fun createBundle(params: Map<String, String>?): Bundle {
            val bundle = Bundle()
            params?.keys?.forEach { k ->
                bundle.putString(k, params[k])
            }
            return bundle
        }
    }

    /**
     * Parses both the investment details argument and every extras value read from the default
     * views.
     */
    @Inject
    lateinit var gson: Gson

    private var currencySymbol: String? = null

    private val binding by viewBinding(FragmentInvestmentFundingOptionsBinding::bind)

    /**
     * Without an investment details argument the parent's params are used; otherwise amount,
     * maturity duration and return amount are sent as strings.
     */
    override fun getRequestParams(): Map<String, String> {
        val details = getInvestmentDetails() ?: return super.getRequestParams()
        return mapOf(
            "amount" to details.amountInvested.amount,
            "maturity_date" to details.maturityDate.duration,
            "investment_return" to details.investmentReturn.amount
        )
    }

    /**
     * Also the key matched against each default view's screenName, and the screen reported to the
     * interaction tracker.
     */
    override fun screenName(): String = "partially_secured_loan_investment_funding_options"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateContent()
    }

    /**
     * Parses the JSON again on every call and returns null when arguments are absent or lack the
     * key.
     */
    private fun getInvestmentDetails(): SecuredLoanInvestmentDetails? {
        if (arguments != null && requireArguments().containsKey("investment_details")) {
            return gson.fromJson(
                arguments?.getString("investment_details"),
                SecuredLoanInvestmentDetails::class.java
            )
        }
        return null
    }

    private fun populateContent() {

        currencySymbol = sharedPreferences.lendingAccountDetails.currencySymbol

        (activity as AppCompatActivity).supportActionBar?.apply {
            val accountDetails = sharedPreferences.lendingAccountDetails
            val screen = screenName()
            val defaultViews = accountDetails.defaultViews
            val toolbarTitle: LocalizedLabels? = if (defaultViews.isNullOrEmpty()) {
                null
            } else {
                defaultViews.find {
                    it.screenName == screen
                }?.let { viewData ->
                    gson.fromJson<LocalizedLabels>(
                        viewData.extras["toolbar_title"],
                        object : TypeToken<LocalizedLabels>() {}.type
                    )
                }
            }
            title = toolbarTitle?.localizedText
        }

        val titleDetails = sharedPreferences.lendingAccountDetails
        val titleScreen = screenName()
        val titleViews = titleDetails.defaultViews
        // Same lookup as the toolbar title, reading the "fund_investment_title" extra instead.
        val fundInvestmentTitle: LocalizedLabels? = if (titleViews.isNullOrEmpty()) {
            null
        } else {
            titleViews.find {
                it.screenName == titleScreen
            }?.let { viewData ->
                gson.fromJson<LocalizedLabels>(
                    viewData.extras["fund_investment_title"],
                    object : TypeToken<LocalizedLabels>() {}.type
                )
            }
        }
        binding.titleText.text = fundInvestmentTitle?.localizedText

        val optionsDetails = sharedPreferences.lendingAccountDetails
        val optionsScreen = screenName()
        val optionsViews = optionsDetails.defaultViews
        // The "funding_options" extra holds a JSON array of FundingOptionMenu objects.
        val fundingOptions: ArrayList<FundingOptionMenu>? = if (optionsViews.isNullOrEmpty()) {
            null
        } else {
            optionsViews.find {
                it.screenName == optionsScreen
            }?.let { viewData ->
                gson.fromJson<ArrayList<FundingOptionMenu>>(
                    viewData.extras["funding_options"],
                    object : TypeToken<ArrayList<FundingOptionMenu>>() {}.type
                )
            }
        }

        // With no options, neither row is bound and both keep their inflated layout state.
        if (fundingOptions.isNullOrEmpty()) {
            return
        }

        // Position alone decides the channel: index 0 is the wallet and index 1 the debit card, so
        // in a list of three the third option is ignored.
        bindWalletOption(fundingOptions[0])

        if (fundingOptions.size > 1) {
            bindDebitCardOption(fundingOptions[1])
        }
    }


    // --- Wallet Option ---
    private fun bindWalletOption(fundingOption: FundingOptionMenu?) {
        // Gson can yield a null element from a JSON null entry, and that hides the whole wallet
        // row.
        if (fundingOption == null) {
            binding.fundingThroughWallet.root.hide()
            return
        }

        with(binding.fundingThroughWallet) {
            valueText.text = fundingOption.label.localizedText
            trailingIcon.setImageResource(R.drawable.WALLET_ICON)
            fundingOptionSubTextView.setTextOrHide(fundingOption.subText?.localizedText)

        }

        updateWalletOptionState(fundingOption)
    }

    private fun updateWalletOptionState(fundingOption: FundingOptionMenu) {
        // Returning here leaves the arrow, error text and click listener untouched, so the wallet
        // row gets no listener when either the argument or the balance is missing.
        val investmentDetailsArg = getInvestmentDetails() ?: return
        val accountDetails = sharedPreferences.lendingAccountDetails
        val screen = screenName()
        val defaultViews = accountDetails.defaultViews
        val walletBalanceText: String? = if (defaultViews.isNullOrEmpty()) {
            null
        } else {
            defaultViews.find {
                it.screenName == screen
            }?.let { viewData ->
                gson.fromJson<String>(
                    viewData.extras["wallet_balance"],
                    object : TypeToken<String>() {}.type
                )
            }
        }
        // The "wallet_balance" extra is a JSON string such as "\"250.00\"", which parses to 250.0.
        val walletBalance: Double = walletBalanceText?.toDouble() ?: return
        // If not enough funds → show error
        if (investmentDetailsArg.amountInvested.amount.toDouble() > walletBalance) {
            binding.fundingThroughWallet.fundingOptionErrorTextView.text = fundingOption.errorText?.localizedText
            binding.fundingThroughWallet.arrowImageView.hide()
            binding.fundingThroughWallet.fundingOptionErrorTextView.show()
        } else {
            // Show the arrow and make the option clickable
            binding.fundingThroughWallet.arrowImageView.show()
            binding.fundingThroughWallet.fundingOptionErrorTextView.hide()
            // This is the only place the wallet listener is set, so a wallet without enough funds
            // is not clickable.
            binding.fundingThroughWallet.root.setOnClickListener { view ->
                onWalletClicked(fundingOption, view)
            }
        }
    }

    private fun onWalletClicked(fundingOption: FundingOptionMenu, view: View) {
        // The "channel" property tells the two funding paths apart under the same event.
        trackDepositInitiated(
            putProperty("channel", "wallet")
        )
        performAction(fundingOption.action)
    }

    // --- Debit Card Option ---
    private fun bindDebitCardOption(fundingOption: FundingOptionMenu?) {
        if (fundingOption == null) {
            binding.fundingThroughDebitCard.root.hide()
            return
        }

        with(binding.fundingThroughDebitCard) {
            valueText.text = fundingOption.label.localizedText
            trailingIcon.setImageResource(R.drawable.ic_debit_card)
            fundingOptionSubTextView.setTextOrHide(fundingOption.subText?.localizedText)
        }

        // Unlike the wallet, the debit card row is clickable with no balance check.
        binding.fundingThroughDebitCard.root.setOnClickListener { view ->
            onDebitCardClicked(fundingOption, view)
        }
    }

    private fun onDebitCardClicked(fundingOption: FundingOptionMenu, view: View) {
        trackDepositInitiated(
            putProperty("channel", "debit_card")
        )
        performAction(fundingOption.action)
    }

    // --- Analytics ---
    private fun trackDepositInitiated(propertyMap: Map<String, Any?>) {
        // Sends the same property map to both trackers, the interaction tracker under this
        // screen's name and the app event tracker.
        analyticsHelper.interactionTracker.track(
            screenName(),
            "investment_deposit_initiated",
            ElementType.LAYOUT,
            propertyMap
        )
        analyticsHelper.appEventTracker.track(
            AppEvent.SECURED_LOAN_INVESTMENT_DEPOSIT_INITIATED,
            propertyMap
        )
    }
}
