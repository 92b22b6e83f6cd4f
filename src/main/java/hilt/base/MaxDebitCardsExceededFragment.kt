/*
 * Shows a fixed message screen whose action bar title, header and body come from localized labels
 * stored in the account store, under the default views entry whose screen name matches this
 * fragment's screenName(). Each label is a JSON element in that entry's extras, parsed with Gson
 * into LocalizedLabels. The binding is inflated in onCreateView and must exist before
 * onViewCreated calls setupViews. The button logs a click and opens a deep link.
 */
package hilt.base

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
import co.dorrevia.core.data.remote.event.EventAction
import co.dorrevia.core.util.DeepLinkRouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MaxDebitCardsExceededFragment : HiltBaseFragment() {

    @Inject
    lateinit var gson : Gson
    @Inject
    @get:JvmName("getInjectedAccountStore")
    lateinit var sharedPreferences: AccountStore
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding : GuidelineBinding

    override fun screenName(): String
        = "investments_max_debit_cards_exceeded"

    override fun getSelectedIndex2(): Int
        = R.string.max_debit_cards_title

    override fun isSelected(): Boolean
        = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GuidelineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        (activity as AppCompatActivity).supportActionBar?.let {
            // If there are no default views, no matching entry or no "title" key, the chain yields
            // null and the title is cleared.
            it.title = sharedPreferences.investmentAccountDetails.defaultViews
                ?.firstOrNull { data -> data.screenName == screenName() }
                ?.extras?.get("title")
                ?.let { jsonElement ->
                    gson.fromJson<LocalizedLabels>(jsonElement, object : TypeToken<LocalizedLabels>() {}.type)
                }
                ?.localizedText
        }

        // Same lookup with the "header" key; a missing label sets the text to null, which shows as
        // empty.
        binding.titleText.text = sharedPreferences.investmentAccountDetails.defaultViews
            ?.firstOrNull { data -> data.screenName == screenName() }
            ?.extras?.get("header")
            ?.let { jsonElement ->
                gson.fromJson<LocalizedLabels>(jsonElement, object : TypeToken<LocalizedLabels>() {}.type)
            }
            ?.localizedText

        binding.bodyText.text = sharedPreferences.investmentAccountDetails.defaultViews
            ?.firstOrNull { data -> data.screenName == screenName() }
            ?.extras?.get("description")
            ?.let { jsonElement ->
                gson.fromJson<LocalizedLabels>(jsonElement, object : TypeToken<LocalizedLabels>() {}.type)
            }
            ?.localizedText

        binding.actionButton.setOnClickListener {
            analyticsHelper.uiEventTracker.trackElementClick(
                screenName(),
                "max_debit_cards_exceeded",
                ElementType.BUTTON
            )
            DeepLinkRouter.routeLink(context, "branch://customer-care", false)
        }
        // Runs on every view creation, so returning from the back stack logs another view.
        eventTracker.track(EventAction.VIEWED, screenName())

    }
}
