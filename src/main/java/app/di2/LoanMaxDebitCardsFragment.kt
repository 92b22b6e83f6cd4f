/*
 * Shows the maximum-debit-cards screen. onCreateView inflates the layout, then onViewCreated fills
 * the action bar title, heading and body and wires up the button. The labels come from the first
 * saved lending-account default view whose screenName matches this screen's name, and each label
 * is parsed as JSON from one key in that view's extras. The button records a click and opens the
 * customer-care link, and a viewed event is sent after binding.
 */
package app.di2

import com.melvavo.branch.branch_demo_android.R
import app.account.AccountStore
import app.analytics5.ElementType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import co.dorrevia.core.data.model.LocalizedLabels
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.util.DeepLinkRouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.binding.OnboardingBinding
import javax.inject.Inject
import app.deeplink.ResourceIds

/**
 * Screen telling the user that the maximum number of debit cards was reached.
 * Its labels come from the default view of the lending account matching this screen.
 */
class LoanMaxDebitCardsFragment : BaseHiltFragment() {

    override fun screenName(): String = SCREEN_NAME

    override fun isSelected(): Boolean = false

    override fun getSelectedIndex2(): Int = R.string.maxDebitCardsExceeded

    @Inject
    lateinit var accountStore: AccountStore

    @Inject
    lateinit var gson: Gson

    /**
     * Set in onCreateView and read by bindLabels, so it must be inflated first, which the
     * onViewCreated order ensures.
     */
    private lateinit var binding: OnboardingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = OnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindLabels()
    }

    /**
     * Each of the three chains repeats the same view lookup. When the view list is null or empty,
     * or no view matches, the chain yields null and that text is set to null.
     */
    private fun bindLabels() {
        (activity as AppCompatActivity).supportActionBar?.title = sharedPreferences.lendingAccountDetails.defaultViews
            ?.takeIf { it.isNotEmpty() }
            ?.firstOrNull { it.screenName == screenName() }
            ?.let { gson().fromJson<LocalizedLabels?>(it.extras["title"], TitleLabelsType().type) }
            ?.localizedText

        binding.titleText.text = sharedPreferences.lendingAccountDetails.defaultViews
            ?.takeIf { it.isNotEmpty() }
            ?.firstOrNull { it.screenName == screenName() }
            ?.let { gson().fromJson<LocalizedLabels?>(it.extras["header"], HeaderLabelsType().type) }
            ?.localizedText

        binding.bodyText.text = sharedPreferences.lendingAccountDetails.defaultViews
            ?.takeIf { it.isNotEmpty() }
            ?.firstOrNull { it.screenName == screenName() }
            ?.let { gson().fromJson<LocalizedLabels?>(it.extras["description"], DescriptionLabelsType().type) }
            ?.localizedText

        // The click is logged under this screen's name before the customer-care deep link is
        // routed.
        binding.actionButton.setOnClickListener {
            analyticsHelper.clickTracker.trackClick(screenName(), "max_debit_cards_exceeded", ElementType.BUTTON)
            DeepLinkRouter.routeLink(context, "branch://customer-care", false)
        }
        // Sent on every onViewCreated call, so recreating the view logs another view event.
        eventTracker.track(EventAction.VIEWED, screenName())
    }

    // Gson type tokens for the labels stored in a view's extras.
    private class TitleLabelsType : TypeToken<LocalizedLabels>()
    private class HeaderLabelsType : TypeToken<LocalizedLabels>()
    private class DescriptionLabelsType : TypeToken<LocalizedLabels>()

    private companion object {
        /**
         * Compared with each default view's screenName to pick the labels, and also used as the
         * analytics screen name.
         */
        private const val SCREEN_NAME = "loan_max_debit_cards_exceeded"
    }
}
