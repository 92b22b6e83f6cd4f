/*
 * Shows a screen telling the user they have reached the maximum number of debit cards, with a
 * button that opens customer care. Once the view is created, the action bar title, header and body
 * are filled from localized labels. These labels sit as JSON extras in the stored wallet account
 * details, in the default-view entry whose screen name matches this screen. Showing the screen
 * records a viewed event, and pressing the button records a click and then routes a deep link.
 */
package app.hilt

import com.melvavo.branch.branch_demo_android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.account.AccountStore
import app.analytics5.ElementType
import app.binding3.GuidelineBinding
import co.dorrevia.core.data.model.LocalizedLabels
import co.dorrevia.core.data.model.WalletAccountDetails
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.util.DeepLinkRouter
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class WalletMaxDebitCardsExceededFragment : BaseHiltFragment() {
    private lateinit var binding: GuidelineBinding

    @Inject
    lateinit var gson: Gson

    @Inject
    @get:JvmName("getInjectedAccountStore")
    lateinit var sharedPreferences: AccountStore

    override fun getSelectedIndex2(): Int = R.string.max_debit_cards_exceeded

    /**
     * The same string is both the analytics screen name and the key that picks this screen's entry
     * from the default views, so changing it affects both.
     */
    override fun screenName(): String = "wallets_max_debit_cards_exceeded"

    override fun isSelected(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is created here and read in populateLabels, so onCreateView must run before
        // onViewCreated uses it.
        binding = GuidelineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateLabels()
    }

    private fun populateLabels() {
        // The cast throws if the host activity is not an AppCompatActivity.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        // A missing label gives null, which leaves the text empty.
        actionBar?.title = sharedPreferences.walletAccountDetails.getLabel(gson(), screenName(), "title")
        binding.titleText.text = sharedPreferences.walletAccountDetails.getLabel(gson(), screenName(), "header")
        binding.bodyText.text = sharedPreferences.walletAccountDetails.getLabel(gson(), screenName(), "description")
        binding.actionButton.setOnClickListener { onCustomerCareClicked() }
        // The viewed event fires each time the view is created, including after recreation.
        getEventTracker().track(EventAction.VIEWED, screenName())
    }

    // Reads the localized label stored under [key] in the extras of the default view for [screenName]
    private fun WalletAccountDetails.getLabel(gson: Gson, screenName: String, key: String): String? {
        val views = defaultViews
        if (views.isNullOrEmpty()) return null
        // Only the first entry with a matching screen name is used; later duplicates are ignored.
        val data = views.firstOrNull { it.screenName == screenName } ?: return null
        // A key missing from the extras passes null to Gson, which returns null, so the label
        // comes back null.
        val labels: LocalizedLabels? = gson.fromJson(
            data.extras[key] as JsonElement?,
            object : TypeToken<LocalizedLabels>() {}.type
        )
        return labels?.localizedText
    }

    private fun onCustomerCareClicked() {
        analyticsHelper.clickTracker.trackClick(
            this.screenName(),
            "max_debit_cards_exceeded",
            ElementType.BUTTON
        )
        val customerCareLink = "branch://customer-care"
        val launchedInChrome = false
        // The link is routed with launchedInChrome set to false.
        DeepLinkRouter.routeLink(hostContext, customerCareLink, launchedInChrome)
    }
}
