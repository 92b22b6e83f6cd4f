/*
 * Shows a list of fixed investments and a new-investment button, configuring both from JSON
 * strings held in the extras of the saved account view entry whose screen name matches this
 * screen. The screen name comes from the listener, so setListener should be called before the view
 * is created, or the lookups use the empty fallback name instead. Taps on cards, withdraw links
 * and the new-investment button are each logged to analytics and then passed to the listener as a
 * ButtonAction.
 */
package app.investments.ui

import com.melvavo.branch.branch_demo_android.R
import app.analytics5.ElementType
import app.analytics5.createPropertyMap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import co.dorrevia.core.data.model.ButtonAction
import co.dorrevia.core.data.model.LocalizedLabels
import co.dorrevia.core.util.viewBinding
import co.dorrevia.investments.data.model.FixedInvestment
import co.dorrevia.investments.databinding.FragmentActiveInvestmentsBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import analytics2.AppEvent
import javax.inject.Inject

internal class ActiveInvestmentsFragment : FirstTabBaseFragment(R.layout.fragment_active_investments), InvestmentAdapter.ActionListener, InvestmentAdapter.WithdrawListener {

    /**
     * Each extras value is decoded through a TypeToken, so generic targets such as
     * List<FixedInvestment> keep their element type.
     */
    @Inject lateinit var gson:Gson
    private           var listener:TabActionListener? = null
    /**
     * Created once per fragment with an empty list and filled in bindViews, so it outlives any
     * single view.
     */
    private val       adapter                         = InvestmentAdapter(emptyList())
    private val       binding                         : FragmentActiveInvestmentsBinding by viewBinding(FragmentActiveInvestmentsBinding::bind)

    interface TabActionListener {
        fun screenName():String
        fun onActionSelected(action:ButtonAction)
    }

    fun setListener(listener:TabActionListener?) {
        this.listener = listener
    }

    private fun bindViews() {
        (activity as AppCompatActivity).supportActionBar?.apply {
            // If no view entry matches or it has no title key, title stays null and the action bar
            // title is cleared.
            val title   = sharedPreferences.investmentAccountDetails.defaultViews?.firstOrNull { it.screenName == screenName() }?.let { viewData ->
                gson.fromJson<LocalizedLabels>(viewData.extras["title"], object : TypeToken<LocalizedLabels>() {}.type)
            }
            setTitle(title?.localizedText)
        }
        binding.recyclerView.adapter = adapter

        adapter.setActionListener(this)
        adapter.setWithdrawListener(this)

        // A non-empty list shows the recycler and hides the empty-state container, and an empty
        // list does the reverse. If the entry or key is missing, Gson returns null and neither
        // visibility is touched.
        sharedPreferences.investmentAccountDetails.defaultViews?.firstOrNull { it.screenName == screenName() }?.let { viewData ->
            gson.fromJson<List<FixedInvestment>>(viewData.extras["investments"], object : TypeToken<List<FixedInvestment>>() {}.type)?.apply {
                if (isNotEmpty()) {
                    adapter.setInvestments(this)
                    adapter.notifyDataSetChanged()
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.container.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.container.visibility = View.VISIBLE
                }
            }
        }

        sharedPreferences.investmentAccountDetails.defaultViews?.firstOrNull { it.screenName == screenName() }?.let { viewData ->
            gson.fromJson<String>(viewData.extras["new_investment_text"], object : TypeToken<String>() {}.type)?.apply {
                binding.actionButton.text = this
            }
        }

        // The button is only made visible when an action decodes, and its click hands on that same
        // decoded action.
        sharedPreferences.investmentAccountDetails.defaultViews?.firstOrNull { it.screenName == screenName() }?.let { viewData ->
            gson.fromJson<ButtonAction>(viewData.extras["new_investment_action"], object : TypeToken<ButtonAction>() {}.type)?.apply {
                binding.actionButton.visibility = View.VISIBLE
                binding.actionButton.setOnClickListener { onNewInvestmentClick(this) }
            }
        }
    }

    private fun onNewInvestmentClick(action:ButtonAction) {
        listener?.onActionSelected(action)
        // Runs after the listener is told, logging a deposit-initiated event tagged as a fixed
        // investment and then the button click.
        analyticsHelper.deviceEvents.trackEvent(AppEvent.INVESTMENT_DEPOSIT_INITIATED, createPropertyMap("investment_type", "Fixed Investment"))
        analyticsHelper.elementTracker().trackElementClick(screenName(), "new_fixed_investment", ElementType.BUTTON)
    }

    /**
     * Screen views are not reported from this fragment.
     */
    override fun trackScreenView() {
    }

    /**
     * Falls back to an empty name when no listener is set.
     */
    override fun screenName():String = listener?.screenName() ?: ""

    override fun onActionSelected(action: ButtonAction) {
        // The card's id is read from the action extras, with an empty string when the extras or
        // the id are absent.
        analyticsHelper.elementTracker().trackElementClick(screenName(), "fixed_investment", ElementType.CARD_VIEW, createPropertyMap("id", action.extras?.let{ it["id"]} ?: ""))
        listener?.onActionSelected(action)
    }

    override fun onWithdrawSelected(action: ButtonAction) {
        analyticsHelper.elementTracker().trackElementClick(screenName(), "withdraw_to_branch_wallet", ElementType.TEXT_VIEW)
        listener?.onActionSelected(action)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Wraps the inflater in the investments theme so the layout inflates with that style.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(ContextThemeWrapper(activity, R.style.investments_theme))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view binding can resolve against the created view.
        bindViews()
    }

}
