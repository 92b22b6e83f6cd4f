/*
 * Shows an investment info banner and a ribbon pill, filled from the extras that the rewards
 * account details hold for this screen's name. All of the lookup and binding happens in
 * onViewCreated. It takes the first default view whose screenName matches and converts its extras
 * into the typed class through a Gson JSON round trip. It then sets the toolbar title, composes a
 * themed info banner and sets the pill text. Tapping the banner tracks the click and hands the
 * investment action to processAction.
 */
package app.rewards.screens

import com.melvavo.branch.branch_demo_android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import app.analytics5.ElementType
import app.banner2.showInfoBanner
import app.databinding2.PillComposeBinding
import app.typography.AppTheme
import co.dorrevia.rewards.data.screenextras.InvestmentInfoScreenExtras
import com.google.gson.reflect.TypeToken

internal class InvestmentInfoFragment internal constructor() : RewardsBaseFragment() {
    /**
     * Lets Gson recover the generic target type through the type property when parsing the extras.
     */
    class InvestmentInfoExtrasType : TypeToken<InvestmentInfoScreenExtras>() {
    }

    /**
     * Assigned in onCreateView before onViewCreated reads it. As a lateinit property, earlier
     * access throws.
     */
    lateinit var binding: PillComposeBinding

    override val layoutResId: Int
        get() = R.layout.pill_summary

    override fun screenName(): String? {
        return "rewards_investment_info"
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PillComposeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val details = viewModel.getRewardsAccountDetailsApi()

        var extras: InvestmentInfoScreenExtras? = null
        if (details != null) {
            val gson = getAdaptedGson()
            val name = screenName() ?: ""
            val defaultViews = details.defaultViews
            // The extras come from the default view registered for this screen
            if (!defaultViews.isNullOrEmpty()) {
                // The chain gives null when no view matches, so extras stays null and nothing
                // below is bound.
                extras = defaultViews.firstOrNull { it.screenName == name }
                    ?.let { albeVelData ->
                        gson.fromJson<InvestmentInfoScreenExtras>(
                            gson.toJson(albeVelData.extras),
                            InvestmentInfoExtrasType().type
                        )
                    }
            }
        }

        // Everything in this block is skipped when extras is null, which leaves the toolbar,
        // banner and pill untouched.
        extras?.let {screenExtras ->
            (activity as AppCompatActivity).supportActionBar?.let { bar: ActionBar ->
                bar.title = screenExtras.toolBar?.title
            }

            binding.composeView.setContent {
                val composeContext =
                    androidx.appcompat.view.ContextThemeWrapper(activity, R.style.investment_card)
                AppTheme(composeContext) {

                    // The description is converted with toString. The info field goes through as
                    // is, and the trailing lambda is the banner's click handler.
                    showInfoBanner(
                        R.drawable.ic_info_icon,
                        screenExtras.description.toString(),
                        screenExtras.info
                    ) { openInvestmentInfo(screenExtras) }
                }
            }

            binding.pill.setText(screenExtras.ribbonLabel)
        }
    }

    /**
     * Unlike the other rewards screens, this tracks the click and forwards the action without
     * checking for null first.
     */
    private fun openInvestmentInfo(extras: InvestmentInfoScreenExtras) {
        trackClick("rewards_investment_info_selected", ElementType.CARD_VIEW)
        processAction(extras.buyInvestmentAction.action)
    }

    companion object
}
