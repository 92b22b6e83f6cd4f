/*
 * Shows a rewards claim screen with two themed Compose tiles, one for airtime and one for
 * investment. The tiles are built from the extras found in the rewards account details under this
 * screen's name. bindScreen picks the first default view whose screenName matches and converts its
 * untyped extras through a Gson JSON round trip. It then sets the toolbar title and two text
 * views, and puts a tile into each of two ComposeViews. Tapping a tile calls openAirtime or
 * openInvestment, which track the click and pass the stored action on only when one is present.
 * Binding needs the view binding from onCreateView, so it runs from onViewCreated.
 */
package app.rewards.screens

import com.melvavo.branch.branch_demo_android.R
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import app.analytics5.ElementType
import app.databinding2.ComposeCardBinding
import app.typography.AppTheme
import co.dorrevia.rewards.data.screenextras.ClaimRewardsScreenExtras
import com.google.gson.reflect.TypeToken
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import ui.align.AlignmentPosition
import ui.align.drawTileButton

internal class ClaimRewardsFragment internal constructor() : RewardsBaseFragment() {
    /**
     * Gives Gson the target type through the generic superclass, so fromJson can build the typed
     * extras.
     */
    class ClaimRewardsExtrasType : TypeToken<ClaimRewardsScreenExtras>() {
    }

    /**
     * Inflated in onCreateView. Because it is lateinit, reading it before that throws.
     */
    lateinit var binding: ComposeCardBinding

    override val layoutResId: Int
        get() = R.layout.pill_summary

    override fun screenName(): String? {
        return "rewards_claim"
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    private fun bindScreen() {
        var screenExtras: ClaimRewardsScreenExtras? = null
        val details = viewModel.getRewardsAccountDetailsApi()
        if (details != null) {
            val gson = getAdaptedGson()
            val name = screenName() ?: ""
            val defaultViews = details.defaultViews
            // The extras come from the default view registered for this screen
            if (!defaultViews.isNullOrEmpty()) {
                // When several views share the name, only the first one's extras are used.
                val albeVelData = defaultViews.firstOrNull { it.screenName == name }
                if (albeVelData != null) {
                    screenExtras =
                        gson.fromJson<ClaimRewardsScreenExtras?>(
                            gson.toJson(albeVelData.extras),
                            ClaimRewardsExtrasType().type
                        )
                }
            }
        }

        // Returns early when there are no details, no matching view or no parsed extras. Nothing
        // is bound in that case, and neither tile is set.
        val extras: ClaimRewardsScreenExtras = screenExtras ?: return

        // The cast throws if the hosting activity is not an AppCompatActivity.
        val toolbarModel = activity as AppCompatActivity

        toolbarModel.supportActionBar?.let { bar: ActionBar ->
            bar.title = extras.toolBar?.title
        }

        binding.titleText.text = extras.description
        binding.subtitleLabel.text = extras.ribbonLabel

        // Both labels are read once here, before the composables exist, so each tile shows the
        // title the extras held at bind time.
        val airtimeLabel = extras.buyAirtimeAction.title
        val investmentLabel = extras.buyInvestmentAction.title

        binding.chartView.setContent {
            // Wrapping the context in the airtime_card style means AppTheme gives this tile its
            // own theme, separate from the investment tile.
            val composeContext =
                ContextThemeWrapper(context, R.style.airtime_card)
            AppTheme(composeContext) {
                drawTileButton(
                    R.drawable.phone_high_res,
                    AlignmentPosition.START,
                    airtimeLabel.toString(),
                    Modifier.fillMaxWidth()
                ) { openAirtime(extras) }
            }
        }
        binding.summaryView.setContent {
            val composeContext =
                ContextThemeWrapper(context, R.style.investment_card)
            AppTheme(composeContext) {
                drawTileButton(
                    R.drawable.mags,
                    AlignmentPosition.START,
                    investmentLabel.toString(),
                    Modifier.fillMaxWidth()
                ) { openInvestment(extras) }
            }
        }
    }

    /**
     * Tracks and processes only when the airtime action is non-null, so a tile without an action
     * ignores taps.
     */
    private fun openAirtime(extras: ClaimRewardsScreenExtras) {
        extras.buyAirtimeAction.action?.let { action ->
            trackClick("rewards_airtime_data", ElementType.CARD_VIEW)
            processAction(action)
        }
    }

    /**
     * Same rule as openAirtime, but for the investment action and with its own tracking name.
     */
    private fun openInvestment(extras: ClaimRewardsScreenExtras) {
        extras.buyInvestmentAction.action?.let { action ->
            trackClick("rewards_investment", ElementType.CARD_VIEW)
            processAction(action)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding has to follow onCreateView, because bindScreen writes to binding and to both
        // ComposeViews.
        bindScreen()
    }

    companion object
}
