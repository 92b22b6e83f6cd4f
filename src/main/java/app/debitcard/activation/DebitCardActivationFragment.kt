/*
 * Fills the debit card activation screen from configuration stored with the branch debit card
 * account details. The toolbar title, the body title and two button labels are each read as a
 * typed extra of the view entry whose screen name matches screenName(). onViewCreated triggers
 * setupViews, which sets the toolbar and body text and then binds both buttons. Each button click
 * hands that button's action, possibly null, to performAction. Every lookup returns null when
 * nothing is configured, so the screen still renders, with blank text.
 */
package app.debitcard.activation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.dorrevia.core.data.model.BranchDebitCardAccountDetails
import co.dorrevia.core.data.model.LocalizedLabels
import co.dorrevia.core.data.model.SerializedButton
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.viewBinding
import com.melvavo.branch.branch_demo_android.R
import ui.binding.LinkCardBinding
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

class DebitCardActivationFragment :
    HiltFragment(R.layout.fragment_debit_card_activation),
    AlbeVelHost {

    /**
     * The binding is tied to the fragment's view, so it is only read from onViewCreated onwards.
     */
    private val binding by viewBinding(LinkCardBinding::bind)

    private fun setupViews() {
        setupToolbar()
        bindButtons()
    }

    private fun bindButtons() {
        val primary = findExtraForScreen<SerializedButton>("primary_button")
        val secondary = findExtraForScreen<SerializedButton>("secondary_button")

        binding.submitButton.apply {
            // A missing primary button config leaves the text null, and the click then passes a
            // null action.
            text = primary?.labels?.localizedText
            setOnClickListener { view -> onPrimaryButtonClick(primary, view) }
        }
        binding.linkView.apply {
            setLabel(secondary?.labels?.localizedText.orEmpty())
            setOnClickListener { view -> onSecondaryButtonClick(secondary, view) }
        }
    }

    private fun setupToolbar() {
        // The cast requires the host activity to be an AppCompatActivity. Without an action bar
        // the toolbar title is skipped, but the body title below is still set.
        val toolbar = (activity as AppCompatActivity).supportActionBar
        if (toolbar != null) {
            val toolbarLabels = findExtraForScreen<LocalizedLabels>("toolbar_labels")
            toolbar.setTitle(toolbarLabels?.localizedText)
        }

        val bodyLabels = findExtraForScreen<LocalizedLabels>("body_labels")
        binding.titleText.text = bodyLabels?.localizedText
    }

    // Reads the extra stored under the given key in this screen's default view configuration.
    private inline fun <reified T> findExtraForScreen(key: String): T? {
        val screen = screenName()
        val accountDetails: BranchDebitCardAccountDetails = sharedPreferences.branchDebitCardAccountDetails
        val defaultViews = accountDetails.defaultViews
        if (defaultViews.isNullOrEmpty()) {
            return null
        }
        val viewData = defaultViews.firstOrNull { it.screenName == screen } ?: return null
        // The anonymous TypeToken keeps the full reified type, including generic arguments, for
        // Gson.
        return gson.fromJson<T>(viewData.extras[key] as JsonElement?, object : TypeToken<T>() {}.type)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun onPrimaryButtonClick(button: SerializedButton?, view: View) {
        performAction(button?.action)
    }

    private fun onSecondaryButtonClick(button: SerializedButton?, view: View) {
        performAction(button?.action)
    }

    override fun screenName(): String {
        return "branch_debit_cards_activate_card"
    }

    companion object {
    }
}
