/*
 * Shows the investment and secured-loan figures for one loan screen and runs a configured action
 * when its button is tapped. Labels and the button action come from the lending account's default
 * view whose screen name matches screenName(). That view's extras hold JSON strings that Gson
 * decodes. The figures come from JSON strings in the fragment arguments, which createArguments
 * builds from a string map. onViewCreated binds texts before listeners, and bindTexts sets
 * currencySymbol before either section is formatted.
 */
package lending.details

import analytics2.AppEvent
import androidx.appcompat.app.AppCompatActivity
import app.analytics5.ElementType
import android.os.Bundle
import android.view.View
import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.data.model.LendingAccountDetails
import co.dorrevia.core.data.model.LocalizedLabels
import co.dorrevia.core.data.model.SecuredLoanDetails
import co.dorrevia.core.data.model.SecuredLoanInvestmentDetails
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.CurrencyFormatter
import co.dorrevia.core.util.viewBinding
import com.melvavo.branch.branch_demo_android.R
import app.binding.NestedSecuredLoanBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.HashMap
import javax.inject.Inject

class InvestmentAndLoanDetailsFragment :
    InjectableSecuredLoanFragment(R.layout.fragment_investment_and_loan_details),
    AlbeVelHost {

    /**
     * Injected Gson used to decode both the screen extras and the argument JSON, and to re-encode
     * investment details for the action.
     */
    @Inject
    lateinit var gson: Gson

    private val binding by viewBinding(NestedSecuredLoanBinding::bind)

    override fun screenName(): String =
        "partially_secured_loan_investment_and_loan_details"

    /**
     * Assigned only in bindTexts; reading it earlier throws UninitializedPropertyAccessException,
     * so both section binders must run after that assignment.
     */
    private lateinit var currencySymbol: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTexts()
        setupListeners()
    }

    // Reads a typed extra from the default view configured for this screen.
    private inline fun <reified T> screenExtra(key: String): T? {
        val details: LendingAccountDetails = sharedPreferences.lendingAccountDetails
        val parser = gson
        val screen = screenName()
        if (details.defaultViews.isNullOrEmpty()) {
            return null
        }
        // Returns null when no default view carries this screen's name; if several match, the
        // first in list order wins.
        val viewData = details.defaultViews.firstOrNull { it.screenName == screen } ?: return null
        // The reified TypeToken keeps T's full type for Gson; a missing key gives a null JSON
        // string, for which Gson's fromJson returns null, so every label lookup is nullable.
        return parser.fromJson<T>(viewData.extras[key], object : TypeToken<T>() {}.type)
    }

    private fun bindTexts() {
        // Must come before bindInvestmentDetails and bindLoanDetails, which format amounts with
        // this symbol.
        currencySymbol = sharedPreferences.lendingAccountDetails.currencySymbol
        (activity as AppCompatActivity).supportActionBar?.title =
            screenExtra<LocalizedLabels>("toolbar_title")?.localizedText

        binding.actionButton.text =
            screenExtra<LocalizedLabels>("button_text")?.localizedText

        binding.titleText.text =
            screenExtra<LocalizedLabels>("footer_note")?.localizedText
        bindInvestmentDetails()
        bindLoanDetails()
    }

    private fun setupListeners() {
        binding.actionButton.setOnClickListener {
            onInvestAndClaimClicked()
        }
    }

    private fun getInvestmentDetails(): SecuredLoanInvestmentDetails? {
        // Absent arguments or key yield null, which makes the caller skip its section or ignore
        // the click.
        if (arguments == null || !requireArguments().containsKey("investment_details")) {
            return null
        }
        val detailsJson = arguments?.getString("investment_details")
        // A key stored with a null value reaches fromJson as null and also yields null.
        return gson.fromJson(detailsJson, SecuredLoanInvestmentDetails::class.java)
    }

    private fun getLoanDetails(): SecuredLoanDetails? {
        if (arguments == null || !requireArguments().containsKey("loan_details")) {
            return null
        }
        val detailsJson = arguments?.getString("loan_details")
        return gson.fromJson(detailsJson, SecuredLoanDetails::class.java)
    }

    private fun onInvestAndClaimClicked() {
        // The click is silently ignored unless both a configured action and investment details are
        // present.
        val action = screenExtra<ButtonAction>("button_action")
            ?: return
        val investmentDetails = getInvestmentDetails() ?: return

        // The action is freshly parsed on each click, so creating extras here mutates only this
        // copy; without it the put below would be skipped by the safe call.
        if (action.extras == null) {
            action.extras = HashMap()
        }
        // The investment details go back to JSON so the action receives the same string format the
        // arguments used.
        action.extras?.put("investment_details", gson.toJson(investmentDetails))

        // Both analytics calls run before performAction, so they are logged even if the action
        // navigates away.
        analyticsHelper.uiEventTracker.trackElement(
            screenName(),
            "invest_and_claim_my_loan",
            ElementType.BUTTON
        )

        analyticsHelper.appEventTracker.logEvent(AppEvent.SECURED_LOAN_DETAILS_CHECKED)

        performAction(action)
    }

    private fun bindInvestmentDetails() {
        val investmentDetails = getInvestmentDetails() ?: return

        // First section - Investment Details
        binding.firstSectionView.setSectionHeader(
            screenExtra<LocalizedLabels>("investment_details_title")?.localizedText
        )
        // Amounts are converted to Double before formatting, so any precision beyond Double is
        // lost.
        binding.firstSectionView.addItem(
            SecuredLoanSectionDetailsItem(
                investmentDetails.amountInvested.name.localizedText,
                CurrencyFormatter.formatAmount(
                    currencySymbol,
                    investmentDetails.amountInvested.amount.toDouble()
                ),
                false, true
            )
        )
        binding.firstSectionView.addItem(
            SecuredLoanSectionDetailsItem(
                investmentDetails.investmentReturn.name.localizedText,
                CurrencyFormatter.formatAmount(
                    currencySymbol,
                    investmentDetails.investmentReturn.amount.toDouble()
                ),
                false, true
            )
        )
    }

    private fun bindLoanDetails() {
        val loanDetails = getLoanDetails() ?: return

        // Second section - Secured Loan Details
        binding.secondSectionView.setSectionHeader(
            screenExtra<LocalizedLabels>("loan_details_title")?.localizedText
        )
        binding.secondSectionView.addItem(
            SecuredLoanSectionDetailsItem(
                loanDetails.principal.name.localizedText,
                CurrencyFormatter.formatAmount(currencySymbol, loanDetails.principal.amount.toDouble())
            )
        )
        binding.secondSectionView.addItem(
            SecuredLoanSectionDetailsItem(
                loanDetails.interest.name.localizedText,
                CurrencyFormatter.formatAmount(currencySymbol, loanDetails.interest.amount.toDouble())
            )
        )
        // Total due differs from principal and interest only in the two flags passed.
        binding.secondSectionView.addItem(
            SecuredLoanSectionDetailsItem(
                loanDetails.totalDue.name.localizedText,
                CurrencyFormatter.formatAmount(currencySymbol, loanDetails.totalDue.amount.toDouble()),
                true,
                true
            )
        )
        // The repayment schedule value is shown as given, without currency formatting.
        binding.secondSectionView.addItem(
            SecuredLoanSectionDetailsItem(
                loanDetails.repaymentSchedule.name.localizedText,
                loanDetails.repaymentSchedule.value,
                false, true
            )
        )
    }


    companion object {
        /**
         * Copies each map entry as a string argument; for example, a "loan_details" entry holding
         * JSON is what getLoanDetails later decodes. A null map yields an empty Bundle, so both
         * sections stay unbound.
         */
        fun createArguments(map: Map<String, String>?): Bundle {
            val bundle = Bundle()
            if (map != null) {
                for (key in map.keys) {
                    bundle.putString(key, map[key])
                }
            }
            return bundle
        }
    }
}
