/*
 * Builds the opening screen of the debit card request from server-driven content kept in shared
 * preferences. Each setup step finds the first default view whose screen name equals SCREEN_NAME
 * and parses one of its extras with Gson into a button, a cost table or a label set. The results
 * fill the toolbar title, several text views, a cost item list and the primary button. When no
 * matching view or extra exists, the fields receive null text and the list is empty.
 */
package debitcards.request

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import co.dorrevia.core.data.model.LocalizedLabels
import co.dorrevia.core.data.model.SerializedButton
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.viewBinding
import com.melvavo.branch.branch_demo_android.R
import co.dorrevia.debitcards.data.model.DebitCardCostItem
import co.dorrevia.debitcards.data.model.DebitCardCostTable
import ui.binding.TextListBinding
import com.google.gson.reflect.TypeToken
import analytics2.AppEvent

/**
 * Also acts as an AlbeVelHost, which supplies the performAction call used by the primary button.
 */
class StartDebitCardRequestFragment : HiltFragmentWrapperWithInjector(R.layout.fragment_start_debit_card_request), AlbeVelHost {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that the view exists when the binding is first read.
        setupViews()
    }

    /**
     * BindingFactory turns the fragment's root view into a TextListBinding.
     */
    private val binding by viewBinding(BindingFactory)

    /**
     * The three steps are independent, and each reads the preferences again on its own.
     */
    private fun setupViews() {
        setupToolbar()
        setupLabels()
        setupPrimaryButton()
    }

    /**
     * If no view matches, or its extra does not parse into a button, the button has null text, but
     * its click listener is still attached.
     */
    private fun setupPrimaryButton() {
        // Parses the extra of this screen's default view, if there is one
        val button: SerializedButton? = run {
            val screenName = screenName()
            val details = sharedPreferences.branchDebitCardAccountDetails
            val gson = this.gson
            val defaultViews = details.defaultViews
            // A null or empty list skips the search and yields no button.
            if (defaultViews.isNullOrEmpty()) {
                null
            } else {
                // When several views share the screen name, only the first is used.
                defaultViews.firstOrNull { it.screenName == screenName }?.let {
                    gson.fromJson<SerializedButton>(it.extras[PRIMARY_BUTTON_KEY], object :
                        TypeToken<SerializedButton>() {}.type)
                }
            }
        }
        binding.actionButton.apply {
            text = button?.labels?.localizedText
            setOnClickListener {
                // The action is performed before the analytics event is tracked, and it receives
                // null when no button was parsed.
                performAction(button?.action)
                analyticsHelper.deviceEvents.trackEvent(AppEvent.DEBIT_CARD_REQUEST_STARTED, null)
            }
        }
    }

    private fun setupLabels() {
        // The table is parsed once and then feeds the second label, the first label and the cost
        // list.
        val table: DebitCardCostTable? = run {
            val screenName = screenName()
            val details = sharedPreferences.branchDebitCardAccountDetails
            val gson = this.gson
            val defaultViews = details.defaultViews
            if (defaultViews.isNullOrEmpty()) {
                null
            } else {
                defaultViews.firstOrNull { it.screenName == screenName }?.let {
                    gson.fromJson<DebitCardCostTable>(it.extras[TABLE_KEY], object :
                        TypeToken<DebitCardCostTable>() {}.type)
                }
            }
        }
        // Each label block repeats the lookup with its own key: badge labels go to nameText,
        // header labels to thirdLabel and body labels to codeText.
        binding.nameText.text = run {
            val screenName = screenName()
            val details = sharedPreferences.branchDebitCardAccountDetails
            val gson = this.gson
            val defaultViews = details.defaultViews
            val labels: LocalizedLabels? = if (defaultViews.isNullOrEmpty()) {
                null
            } else {
                defaultViews.firstOrNull { it.screenName == screenName }?.let {
                    gson.fromJson<LocalizedLabels>(it.extras[BADGE_LABELS_KEY], object :
                        TypeToken<LocalizedLabels>() {}.type)
                }
            }
            labels
        }?.localizedText
        binding.thirdLabel.text = run {
            val screenName = screenName()
            val details = sharedPreferences.branchDebitCardAccountDetails
            val gson = this.gson
            val defaultViews = details.defaultViews
            val labels: LocalizedLabels? = if (defaultViews.isNullOrEmpty()) {
                null
            } else {
                defaultViews.firstOrNull { it.screenName == screenName }?.let {
                    gson.fromJson<LocalizedLabels>(it.extras[HEADER_LABELS_KEY], object :
                        TypeToken<LocalizedLabels>() {}.type)
                }
            }
            labels
        }?.localizedText
        binding.codeText.text = run {
            val screenName = screenName()
            val details = sharedPreferences.branchDebitCardAccountDetails
            val gson = this.gson
            val defaultViews = details.defaultViews
            val labels: LocalizedLabels? = if (defaultViews.isNullOrEmpty()) {
                null
            } else {
                defaultViews.firstOrNull { it.screenName == screenName }?.let {
                    gson.fromJson<LocalizedLabels>(it.extras[BODY_LABELS_KEY], object :
                        TypeToken<LocalizedLabels>() {}.type)
                }
            }
            labels
        }?.localizedText
        binding.secondLabel.text = table?.titleLabels?.localizedText
        binding.firstLabel.text = table?.footerLabels?.localizedText
        // Falling back to an empty list means an adapter is set even when the table is missing.
        populateCostItems(
            list = table?.lineItems ?: emptyList()
        )
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).supportActionBar?.apply {
            val screenName = screenName()
            val details = sharedPreferences.branchDebitCardAccountDetails
            // A qualified this is needed because, inside apply, a plain this refers to the
            // ActionBar.
            val gson = this@StartDebitCardRequestFragment.gson
            val defaultViews = details.defaultViews
            val labels: LocalizedLabels? = if (defaultViews.isNullOrEmpty()) {
                null
            } else {
                defaultViews.firstOrNull { it.screenName == screenName }?.let {
                    gson.fromJson<LocalizedLabels>(it.extras[TOOLBAR_KEY], object :
                        TypeToken<LocalizedLabels>() {}.type)
                }
            }
            // The title is set to null when no toolbar labels were found.
            setTitle(labels?.localizedText)
        }
    }

    private fun populateCostItems(list: List<DebitCardCostItem>) {
        binding.resultList.apply {
            // Each call creates a new adapter and layout manager for the list.
            adapter = DebitCardCostAdapter(list)
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * This value is what every lookup compares against the default views' screen names.
     */
    override fun screenName() = SCREEN_NAME

    companion object {
        const val SCREEN_NAME = "branch_debit_cards_request_start"
        /**
         * The keys below select entries in the matching default view's extras.
         */
        const val PRIMARY_BUTTON_KEY = "primary_button"
        const val TABLE_KEY = "table"
        const val HEADER_LABELS_KEY = "header_labels"
        const val BODY_LABELS_KEY = "body_labels"
        const val BADGE_LABELS_KEY = "badge_labels"
        const val TOOLBAR_KEY = "toolbar_labels"
    }

    private object BindingFactory : (View) -> TextListBinding by TextListBinding::bind
}
