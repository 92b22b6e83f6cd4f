/*
 * Shows a rewards screen offering airtime or data purchases, filled from the extras that the
 * rewards account details carry for this screen's name. Once the view exists, bindScreen finds the
 * first default view whose screenName matches and passes its extras through Gson into the typed
 * extras class. It then sets the toolbar title, description, ribbon label and two clickable rows.
 * Each row click is tracked and its action handed to processAction.
 */
package app.rewards.screens

import android.os.Bundle
import com.melvavo.branch.branch_demo_android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.analytics5.ElementType
import app.databinding2.PillSummaryBinding
import co.dorrevia.rewards.data.screenextras.AirtimeDataOptionScreenExtras
import com.google.gson.reflect.TypeToken

internal class AirtimeDataOptionFragment internal constructor() : RewardsBaseFragment() {
    /**
     * Subclassing TypeToken lets Gson read the target type from the generic superclass through the
     * type property.
     */
    class AirtimeDataOptionExtrasType : TypeToken<AirtimeDataOptionScreenExtras>() {
    }

    /**
     * Assigned in onCreateView, so reading it before that throws because it is lateinit.
     */
    lateinit var binding: PillSummaryBinding

    override val layoutResId: Int
        get() = R.layout.pill_summary

    override fun screenName(): String? {
        return "rewards_bill_payment_airtime_data"
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    private fun bindScreen() {
        var screenExtras: AirtimeDataOptionScreenExtras? = null
        val details = viewModel.getRewardsAccountDetailsApi()
        if (details != null) {
            val gson = getAdaptedGson()
            val name = screenName() ?: ""
            val defaultViews = details.defaultViews
            // The extras come from the default view registered for this screen
            if (!defaultViews.isNullOrEmpty()) {
                // Only the first match is used. Its extras are written back to JSON and parsed
                // into the typed class, so only fields that class declares carry over.
                defaultViews.firstOrNull { it.screenName == name }?.let { albeVelData ->
                    screenExtras = gson.fromJson<AirtimeDataOptionScreenExtras>(
                        gson.toJson(albeVelData.extras),
                        AirtimeDataOptionExtrasType().type
                    )
                }
            }
        }
        // Without details, a matching view or parsed extras, binding stops here and the inflated
        // views stay as they are. The activity cast below throws if the host is not an
        // AppCompatActivity.
        val model = screenExtras ?: return
        (activity as AppCompatActivity).supportActionBar?.let {
            it.title = model.toolBar?.title
        }
        binding.valueText.setText(model.description)
        binding.pill.setText(model.ribbonLabel)
        binding.label.apply {
            text = model.airtimeAction.title
            setOnClickListener {
                // The click is tracked only when an action exists, so a row without one does
                // nothing when tapped.
                model.airtimeAction.action?.let { action ->
                    trackClick("rewards_airtime", ElementType.LAYOUT)
                    processAction(action)
                }
            }
        }
        binding.detailText.apply {
            text = model.dataAction.title
            setOnClickListener {
                model.dataAction.action?.let { action ->
                    trackClick("rewards_data", ElementType.LAYOUT)
                    processAction(action)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PillSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has assigned binding, which bindScreen depends on.
        bindScreen()
    }

    companion object
}
