/*
 * Renders the manage-card screen entirely from the state published by ManageCardViewModel. On each
 * emission it sets the toolbar title, the card number and expiry texts, the stacked link buttons
 * and the primary button. Each render step shows or hides its views depending on whether its part
 * of the state is null, so the layout follows the state rather than fixed visibility. Clicks on
 * links and on the primary button are passed to performAction, and link clicks are tracked for
 * analytics first.
 */
package co.dorrevia.debitcards.ui.managecard

import com.melvavo.branch.branch_demo_android.R
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.analytics5.ElementType
import co.dorrevia.core.data.model.SerializedButton
import co.dorrevia.core.data.model.SerializedLinkView
import co.dorrevia.core.ui.serialized_view.AlbeVelHost
import co.dorrevia.core.util.LabelViewBinder
import co.dorrevia.core.util.viewBinding
import ui.binding.StackedButtonsBinding
import androidx.core.content.ContextCompat.getColor

class ManageCardFragment : HiltLabeledFragment(R.layout.manage_card), AlbeVelHost {

    private val binding by viewBinding(StackedButtonsBinding::bind)

    private val viewModel: ManageCardViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) { state ->
            (activity as AppCompatActivity).supportActionBar?.title = state.toolbarLabels?.localizedText
            renderAccountTexts(
                state.cardActive,
                state.displayedCardNumber,
                state.expiry,
            )
            renderLinks(state.stackedButtons)
            renderButton(state.primaryButton)
        }
    }

    private fun renderAccountTexts(isActive: Boolean?, cardLabelText: String?, expiryLabelText: String?) {
        // Only an explicit false greys the card; both null and true get the active background.
        if (isActive == false) {
            binding.contentFrame.setBackgroundResource(R.drawable.inactive)
            binding.messageText.setTextColor(getColor(requireContext(), R.color.disabled_text))
            binding.titleText.setTextColor(getColor(requireContext(), R.color.disabled_text))
        } else {
            binding.contentFrame.setBackgroundResource(R.drawable.active)
        }

        if (cardLabelText != null) {
            binding.messageText.text = cardLabelText
        } else {
            binding.messageText.visibility = View.GONE
        }

        if (expiryLabelText != null) {
            val displayText = getString(R.string.expiry_format, expiryLabelText)
            binding.titleText.text = displayText
        } else {
            binding.titleText.visibility = View.GONE
        }
    }

    private fun renderButton(button: SerializedButton?) {
        if (button == null) {
            binding.cancelButton.visibility = View.GONE
        } else {
            binding.cancelButton.text = button.text
            // The listener captures this button's action, and the next render with a new state
            // replaces it.
            binding.cancelButton.setOnClickListener { performAction(button.action) }
            binding.cancelButton.visibility = View.VISIBLE
        }
    }

    private fun renderLinks(links: List<SerializedLinkView>?) {
        if (links == null) {
            binding.buttonGroup.visibility = View.GONE
        } else {
            binding.buttonGroup.setButtons(links) { view, labels ->
                LabelViewBinder.applyLabel(context, view, labels, requestParams)
            }
            binding.buttonGroup.setListener { position, buttonAction ->
                analyticsHelper.uiEventTracker.trackElementClick(screenName(), links[position / 2].text, ElementType.BUTTON)
                performAction(buttonAction)
            }
            binding.buttonGroup.visibility = View.VISIBLE
        }
    }

    /**
     * This is the name under which this screen's click events are recorded in trackElementClick.
     */
    override fun screenName() = "branch_debit_cards_manage_card"

    companion object
}
